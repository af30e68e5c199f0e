/*
 * Runs an Alipay order on a new thread and reports the result to an ActivityCallback on the UI
 * thread. It shows the shared loading dialog, then passes ThirdInfo's sorted order string to
 * Alipay's payV2. Back on the UI thread it closes the dialog and turns resultStatus into one
 * callback call.
 */
package com.lanvorio.sdk.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.lanvorio.sdk.common.ThirdInfo;
import com.lanvorio.sdk.common.manager.ThirdManager;
import com.lanvorio.sdk.wx.ActivityCallback;

import java.util.Map;

/**
 * 支付宝支付
 *
 */
public final class AliPayManager {
	private static final AliPayManager instance = new AliPayManager();

	public static AliPayManager getInstance() {
		return instance;
	}

	public void pay(final Activity activity, final ThirdInfo payInfo, final ActivityCallback callback) {
		ThirdManager.getInstance().showLoading(activity);
		new Thread(new Runnable() {
			@Override
			public void run() {
				// payV2 is called on this worker thread so that the UI thread is not held while it
				// waits.
				Map<String, String> result = new PayTask(activity).payV2(payInfo.getOrderInfo(), true);
				final String status = result.get("resultStatus");
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ThirdManager.getInstance().closeLoading();
						// Only "9000" counts as paid. Any other status, including null from a
						// result without resultStatus, ends in payResult with a null order ID and
						// false.
						if ("9000".equals(status)) {
							callback.paySucc();
						} else if ("6001".equals(status)) {
							// 用户取消
							callback.payResult(null, false, "1022");
						} else if ("6002".equals(status)) {
							// 网络错误
							callback.payResult(null, false, "1025");
						} else {
							// Any status other than 9000, 6001 or 6002 ends here as 1023.
							callback.payResult(null, false, "1023");
						}
					}
				});
			}
		}).start();
	}
}
