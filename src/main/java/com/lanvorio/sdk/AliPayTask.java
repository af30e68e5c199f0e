/*
 * Pay task that fixes the pay type to "alipay" and otherwise behaves as PayTask.
 */
package com.lanvorio.sdk;

import android.content.Context;

import java.util.Map;

/**
 * 支付宝支付任务
 *
 */
final class AliPayTask extends PayTask {
	AliPayTask(ThirdApi api, Context context, Map<String, String> params,
			IThirdCallback callback, boolean isTest) {
		super("alipay", context, params, callback, isTest);
	}
}
