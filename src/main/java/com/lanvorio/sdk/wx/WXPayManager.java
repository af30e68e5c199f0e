/*
 * Opens the WeChat H5 pay page for a ThirdInfo after showing the shared loading dialog. The page
 * receives the sorted order string and the test flag.
 */
package com.lanvorio.sdk.wx;

import android.app.Activity;

import com.lanvorio.sdk.common.ThirdInfo;
import com.lanvorio.sdk.common.manager.ThirdManager;
import com.zwxpay.android.h5_library.manager.WebViewManager;

/**
 * 微信支付
 *
 */
public final class WXPayManager {
	private static final WXPayManager instance = new WXPayManager();

	public static WXPayManager getInstance() {
		return instance;
	}

	/** 打开微信H5支付，回到界面时查询订单 */
	public void sendRequest(Activity activity, ThirdInfo payInfo, ActivityCallback callback) {
		ThirdManager.getInstance().showLoading(activity);
		new WebViewManager(activity, payInfo.isTest()).showWeiXinView(payInfo.getOrderInfo());
		// Reports true with the order ID as soon as the page is shown. In ThirdApiTest an unpaid
		// order still ends in 1012, so this true is not the final result.
		callback.payResult(payInfo.getOrderId(), true, null);
	}
}
