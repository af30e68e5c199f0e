/*
 * Resolves a device id once per process and caches it in a volatile static field. Double-checked
 * locking means only the first caller to find the cache empty runs the sources.
 */
package com.pribetra.plugin.ids;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pribetra.plugin.exception.DeviceIdException;

public class IdResolver
{
	private static volatile String cachedId;

	public static String resolve(Context context, boolean useSerial) throws DeviceIdException
	{
		String result = cachedId;

		// 二次锁检查
		if (result == null)
		{
			synchronized (IdResolver.class)
			{
				result = cachedId;
				if (result == null)
				{
					// Sources are tried in the order candidates() returns. One that throws is
					// skipped, and the first non-null id stops the loop. If none gives an id,
					// DeviceIdException is thrown with no id cached, so the next call tries again.
					for (IdSource source : IdSource.candidates())
					{
						try
						{
							result = source.getId(context);
							cachedId = result;
						}
						catch (DeviceIdException e)
						{
							// Keep trying.
						}
						if (result != null) break;
					}
					if (result == null) throw new DeviceIdException();
				}
			}
		}

		return result;
	}

	// 检查应用是否已获得所需权限
	static void checkPermission(Context context, String permission)
	{
		// Throws SecurityException when the named permission is not granted to this app's package.
		if (context.getPackageManager().checkPermission(permission, context.getPackageName()) != PackageManager.PERMISSION_GRANTED)
		{
			throw new SecurityException("Permission " + permission + " is required");
		}
	}
}
