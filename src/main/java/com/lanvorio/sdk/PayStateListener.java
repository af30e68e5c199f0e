/*
 * Turns the order-state string from an order query into the outcome on the owning ThirdActivity:
 * SUCCESS, ignoring case, reports success through its callback, and every other state fails
 * through failPay with a code picked per state.
 */
package com.lanvorio.sdk;

import com.zwxpay.android.h5_library.manager.CheckOderManager;

final class PayStateListener implements CheckOderManager.QueryPayListener {
	final ThirdActivity activity;

	PayStateListener(ThirdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void getPayState(String payState) {
		if ("SUCCESS".equalsIgnoreCase(payState)) {
			activity.callback.onPaySuccess();
		} else if ("NOTPAY".equalsIgnoreCase(payState)) {
			activity.failPay("1012");
		} else if ("CLOSED".equalsIgnoreCase(payState)) {
			activity.failPay("1014");
		} else if ("PAYERROR".equalsIgnoreCase(payState)) {
			activity.failPay("1013");
		} else {
			activity.failPay("1013");
		}
		// Cleared after each result so the activity's flag no longer reads as set.
		activity.paySucceeded = false;
	}
}
