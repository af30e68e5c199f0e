/*
 * Robolectric tests that call ThirdApi and record what reaches the callback. The test class is its
 * own IThirdCallback: success adds "success" and failure adds the code, so each test compares an
 * ordered list. Pay calls start their screen off the test thread, so nextScreen polls for the
 * started intent before ThirdActivity is built from it. Installing com.tencent.mm makes WeChat
 * look present. CheckOderManager's order state is set per test and put back to NOTPAY afterwards.
 */
package com.lanvorio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.lanvorio.sdk.common.ThirdException;
import com.lanvorio.sdk.common.utils.ParamUtils;
import com.pribetra.plugin.ids.IdResolver;
import com.zwxpay.android.h5_library.manager.CheckOderManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ThirdApiTest implements IThirdCallback {
	private final Application app = RuntimeEnvironment.getApplication();
	private final List<String> results = new ArrayList<>();

	@Override
	public void onPaySuccess() {
		results.add("success");
	}

	@Override
	public void onPayFailed(String code) {
		results.add(code);
	}

	/** The pay screen that a pay task started, once its thread has run. */
	public static Intent nextScreen() throws InterruptedException {
		// Polls up to 500 times at 10 ms, about five seconds, and fails if no activity was
		// started.
		for (int i = 0; i < 500; i++) {
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intent != null) {
				return intent;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("no pay screen started");
	}

	public static void installWeChat() {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.tencent.mm";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	private Map<String, String> params() {
		Map<String, String> params = new HashMap<>();
		params.put(ThirdApi.APP_ID, "2843");
		params.put(ThirdApi.PACKAGE_NAME, app.getPackageName());
		params.put(ThirdApi.CP_PARAM, "order-1");
		return params;
	}

	@After
	public void unpaid() {
		// The order state is static, so without this reset one test's state would carry into the
		// next.
		CheckOderManager.setState("NOTPAY");
	}

	@Test
	public void payWithoutWeChatFails() throws Exception {
		// Without com.tencent.mm installed, the screen ends the pay with 1011.
		ThirdApi.getInstance().pay(app, params(), this, true);
		Intent intent = nextScreen();
		// Only the NEW_TASK bit is checked, since the Application context needs it.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
		Robolectric.buildActivity(ThirdActivity.class, intent).setup();
		assertEquals(Arrays.asList("1011"), results);
	}

	@Test
	public void wxPayOfUnpaidOrderFails() throws Exception {
		installWeChat();
		ThirdApi.getInstance().wxPay(app, params(), this, true);
		Robolectric.buildActivity(ThirdActivity.class, nextScreen()).setup();
		assertEquals(Arrays.asList("1012"), results);
	}

	@Test
	public void orderStatesEndThePay() throws Exception {
		installWeChat();
		// The four states map, in order, to success, 1014, 1013 and 1013, so PAYERROR and REFUND
		// share a code.
		for (String state : new String[] {"SUCCESS", "CLOSED", "PAYERROR", "REFUND"}) {
			CheckOderManager.setState(state);
			ThirdApi.getInstance().pay(app, params(), this, true);
			Robolectric.buildActivity(ThirdActivity.class, nextScreen()).setup();
		}
		assertEquals(Arrays.asList("success", "1014", "1013", "1013"), results);
	}

	@Test
	public void pluginResultEndsThePay() throws Exception {
		installWeChat();
		ThirdApi.getInstance().pay(app, params(), this, true);
		ThirdActivity activity = Robolectric.buildActivity(ThirdActivity.class, nextScreen()).create().get();
		for (String respCode : new String[] {"01", "00", "-1"}) {
			// Each result carries respCode under request code 0 and result code 4128. "01", "00"
			// and "-1" map, in order, to success, 1012 and 1013, and each one reaches the
			// callback.
			activity.onActivityResult(0, 4128, new Intent().putExtra("respCode", respCode));
		}
		assertEquals(Arrays.asList("success", "1012", "1013"), results);
	}

	@Test
	public void aliPayTypeIsNotOnTheScreen() throws Exception {
		// The alipay type ends on the screen with 1000 alone.
		ThirdApi.getInstance().aliPay(app, params(), this, true);
		Robolectric.buildActivity(ThirdActivity.class, nextScreen()).setup();
		assertEquals(Arrays.asList("1000"), results);
	}

	@Test
	public void initResolvesAndCachesDeviceId() throws Exception {
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		ThirdApi.getInstance().init(app, params());
		// cachedId is private and static, so it is read through reflection. The loop polls because
		// init resolves the ID off the test thread.
		Field cachedId = IdResolver.class.getDeclaredField("cachedId");
		cachedId.setAccessible(true);
		for (int i = 0; i < 500 && cachedId.get(null) == null; i++) {
			Thread.sleep(10);
		}
		assertEquals("device-1", cachedId.get(null));
	}

	@Test
	public void badParamsStartNothing() throws Exception {
		Map<String, String> noAppId = params();
		noAppId.put(ThirdApi.APP_ID, "");
		Map<String, String> otherPackage = params();
		otherPackage.put(ThirdApi.PACKAGE_NAME, "com.other");
		// A null map, an empty app ID and a foreign package each fail the check. Passing them to
		// pay starts no screen and calls no callback.
		for (Map<String, String> params : Arrays.asList(null, noAppId, otherPackage)) {
			assertThrows(ThirdException.class, () -> ParamUtils.getInstance().checkParams(app, params));
			ThirdApi.getInstance().pay(app, params, this, true);
		}
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals(0, results.size());
	}
}
