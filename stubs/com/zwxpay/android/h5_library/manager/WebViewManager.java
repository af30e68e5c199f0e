// Stand-in for zwxpay's WeChat H5 pay page: shows nothing and takes no money.
package com.zwxpay.android.h5_library.manager;

import android.app.Activity;

public class WebViewManager {
	public WebViewManager(Activity activity, boolean isTest) {
	}

	public void showWeiXinView(String orderInfo) {
	}
}
