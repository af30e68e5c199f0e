/*
 * Process-wide holder for the latest pay callback and the current loading dialog. A pay task
 * stores the callback before its screen starts, and setThirdCallback later hands it to an
 * ActivityCallback.
 */
package com.lanvorio.sdk.common.manager;

import android.app.Activity;
import android.app.ProgressDialog;

import com.lanvorio.sdk.IThirdCallback;
import com.lanvorio.sdk.wx.ActivityCallback;

/**
 * 保存支付回调，管理加载框
 *
 */
public final class ThirdManager {
	private static final ThirdManager instance = new ThirdManager();
	private IThirdCallback callback;
	private ProgressDialog loading;

	public static ThirdManager getInstance() {
		return instance;
	}

	public void setCallback(IThirdCallback callback) {
		this.callback = callback;
	}

	/** 支付界面注册时交给它支付回调 */
	public void setThirdCallback(ActivityCallback activityCallback) {
		activityCallback.setPayCallback(callback);
	}

	public void showLoading(Activity activity) {
		// Each call replaces the reference, so closeLoading can close only the most recent dialog.
		loading = ProgressDialog.show(activity, null, null);
	}

	public void closeLoading() {
		// This is safe to call when no dialog was shown, or when the dialog is already gone.
		if (loading != null && loading.isShowing()) {
			loading.dismiss();
		}
	}
}
