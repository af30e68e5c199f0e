/*
 * Receives the outcome of one pay: success, or failure with a code.
 */
package com.lanvorio.sdk;

/**
 * 支付回调
 *
 */
public interface IThirdCallback {
	void onPaySuccess();

	void onPayFailed(String code);
}
