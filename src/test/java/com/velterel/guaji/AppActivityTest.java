/*
 * Robolectric tests that start the game activity and pay through JNI, reusing ThirdApiTest's
 * polling and WeChat helpers. They check the keep-screen-on flag and the SDK parameters set at
 * start. They check that a game pay reaches ThirdActivity with the order in its ThirdInfo and ends
 * in a toast showing the failure code. They check that the device ID comes from ANDROID_ID.
 */
package com.velterel.guaji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.WindowManager;

import com.lanvorio.sdk.ThirdActivity;
import com.lanvorio.sdk.ThirdApi;
import com.lanvorio.sdk.ThirdApiTest;
import com.lanvorio.sdk.common.ThirdInfo;
import com.velterel.guaji.util.JNI;
import com.velterel.guaji.util.SDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void startKeepsScreenOnAndSetsSdkParams() {
        int flags = activity.getWindow().getAttributes().flags;
        // The bit is masked because other window flags may be set too.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals("2843", SDK.map.get(ThirdApi.APP_ID));
        assertEquals("com.velterel.guaji", SDK.map.get(ThirdApi.PACKAGE_NAME));
        assertEquals("3.0.0", SDK.map.get(ThirdApi.APP_VERSION));
    }

    private String payFromGame() throws InterruptedException {
        // Pays with money "6" and order "order-1", which must show up in the started intent's
        // ThirdInfo.
        JNI.pay("gems", "60 gems", "6", "order-1", "secret");
        Intent intent = ThirdApiTest.nextScreen();
        ThirdInfo payInfo = (ThirdInfo) intent.getSerializableExtra("payInfo");
        assertEquals("order-1", payInfo.getOrderId());
        assertTrue(payInfo.getOrderInfo().contains("money=6"));
        Robolectric.buildActivity(ThirdActivity.class, intent).setup();
        // The screen shows the outcome as a toast, so the latest toast text is the result code.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void payFromGameEndsInToast() throws Exception {
        // Without WeChat installed the pay ends in 1011.
        assertEquals("1011", payFromGame());
        // MD5 of appId + money + key, the blank values left out
        assertEquals("aefd24fc19f6b0fe3e16eea99b0bd44b", SDK.map.get(ThirdApi.SIGN));
        ThirdApiTest.installWeChat();
        // With WeChat installed, the order still reports NOTPAY, so the pay ends in 1012.
        assertEquals("1012", payFromGame());
    }

    @Test
    public void deviceIdIsAndroidId() {
        // The value is written under Settings.System's ANDROID_ID key, and JNI.getDeviceId must
        // return it.
        Settings.System.putString(activity.getContentResolver(), Settings.System.ANDROID_ID, "android-1");
        assertEquals("android-1", JNI.getDeviceId());
    }
}
