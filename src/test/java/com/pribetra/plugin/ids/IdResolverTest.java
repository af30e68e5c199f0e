/*
 * Checks that resolve throws while no source gives an ID, falls back to ANDROID_ID once it is set,
 * and keeps returning the first ID found after the setting changes.
 */
package com.pribetra.plugin.ids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.provider.Settings;

import com.pribetra.plugin.exception.DeviceIdException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdResolverTest
{
	@Test
	public void resolveFallsBackToAndroidIdAndCachesIt() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		// No ANDROID_ID has been set yet, and no source yields an ID here.
		assertThrows(DeviceIdException.class, () -> IdResolver.resolve(context, false));
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
		assertEquals("android-1", IdResolver.resolve(context, false));
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "android-2");
		// The changed setting is ignored because the first ID found is cached.
		assertEquals("android-1", IdResolver.resolve(context, false));
	}
}
