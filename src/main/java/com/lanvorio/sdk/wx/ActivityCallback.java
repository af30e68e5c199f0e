/*
 * Interface a pay screen implements. The Alipay and WeChat managers report results through it, and
 * ThirdManager hands it the app's callback.
 */
package com.lanvorio.sdk.wx;

import com.lanvorio.sdk.IThirdCallback;

/**
 * 支付界面回调
 *
 */
public interface ActivityCallback {
	void payResult(String orderId, boolean paySucceed, String failedCode);

	void paySucc();

	void setPayCallback(IThirdCallback payCallback);
}
