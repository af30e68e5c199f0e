/*
 * Pay task built through PayTask's ThirdApi form, so its pay type is empty.
 */
package com.lanvorio.sdk;

import android.content.Context;

import java.util.Map;

/**
 * 微信支付任务
 *
 */
final class WxPayTask extends PayTask {
	WxPayTask(ThirdApi api, Context context, Map<String, String> params,
			IThirdCallback callback, boolean isTest) {
		super(api, context, params, callback, isTest);
	}
}
