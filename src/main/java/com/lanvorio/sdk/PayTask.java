/*
 * Runnable that starts the pay screen. It first stores the caller's callback in the shared
 * ThirdManager, then starts ThirdActivity with a ThirdInfo under the extra "payInfo". The
 * ThirdInfo is built once, at construction, from the pay type, the parameters and the test flag.
 */
package com.lanvorio.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanvorio.sdk.common.ThirdInfo;
import com.lanvorio.sdk.common.manager.ThirdManager;

import java.util.Map;

/**
 * 支付任务：启动支付界面
 *
 */
class PayTask implements Runnable {
	private final Context context;
	private final IThirdCallback callback;
	private final ThirdInfo payInfo;

	/**
	 * This form sets an empty pay type, so it can be told apart from the "alipay" form.
	 */
	PayTask(ThirdApi api, Context context, Map<String, String> params,
			IThirdCallback callback, boolean isTest) {
		// 微信支付
		this("", context, params, callback, isTest);
	}

	PayTask(String payType, Context context, Map<String, String> params,
			IThirdCallback callback, boolean isTest) {
		this.context = context;
		this.callback = callback;
		this.payInfo = new ThirdInfo(payType, params, isTest);
	}

	@Override
	public void run() {
		// Store the callback before the screen starts: setThirdCallback later hands out whatever
		// was stored last, so a newer task replaces an older one's callback.
		ThirdManager.getInstance().setCallback(callback);
		Intent intent = new Intent(context, ThirdActivity.class);
		intent.putExtra("payInfo", payInfo);
		// A context that is not an Activity, such as the Application, needs FLAG_ACTIVITY_NEW_TASK
		// to start an activity; ThirdApiTest checks this flag.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
