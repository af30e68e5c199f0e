/*
 * Device ID sources, tried in declaration order: first the telephony device ID, then the
 * Settings.Secure ANDROID_ID. Each getId returns a non-empty ID or throws DeviceIdException.
 */
package com.pribetra.plugin.ids;

import android.Manifest;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.pribetra.plugin.exception.DeviceIdException;

// 设备ID来源，按顺序尝试
enum IdSource
{
	TELEPHONY
	{
		@Override
		String getId(Context context) throws DeviceIdException
		{
			try
			{
				// A missing READ_PHONE_STATE permission shows up as a SecurityException. It is
				// turned into DeviceIdException so the next source can be tried.
				IdResolver.checkPermission(context, Manifest.permission.READ_PHONE_STATE);
				TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				return check(manager.getDeviceId());
			}
			catch (SecurityException e)
			{
				throw new DeviceIdException();
			}
		}
	},
	ANDROID_ID
	{
		@Override
		String getId(Context context) throws DeviceIdException
		{
			return check(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
		}
	};

	static IdSource[] candidates()
	{
		// values() keeps the declaration order, which is the order the sources are tried in.
		return values();
	}

	abstract String getId(Context context) throws DeviceIdException;

	static String check(String id) throws DeviceIdException
	{
		// Both null and "" count as no ID.
		if (TextUtils.isEmpty(id)) throw new DeviceIdException();
		return id;
	}
}
