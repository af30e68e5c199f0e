// Stand-in for zwxpay's order-state service: every order is unpaid ("NOTPAY")
// unless a test's own call sets another state.
package com.zwxpay.android.h5_library.manager;

import android.content.Context;

public class CheckOderManager {
	private static String state = "NOTPAY";

	public interface QueryPayListener {
		void getPayState(String payState);
	}

	public static void setState(String payState) {
		state = payState;
	}

	public void checkState(Context context, String orderId, QueryPayListener listener) {
		listener.getPayState(state);
	}
}
