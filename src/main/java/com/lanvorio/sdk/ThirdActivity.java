/*
 * Hosts one payment. onCreate reads the serialized ThirdInfo from the launching intent, registers
 * itself with ThirdManager so the payment managers can call back, and starts the payment chosen by
 * its pay type. Results arrive through payResult, paySucc or onActivityResult, and failures go
 * through failPay. The callback field must be non-null before any result arrives, since every
 * result path calls it directly. When payResult sets the flag, the next onResume queries the order
 * state through PayStateListener and then finishes.
 */
package com.lanvorio.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.pribetra.plugin.exception.CrashHandler;
import com.lanvorio.sdk.alipay.AliPayManager;
import com.lanvorio.sdk.common.ThirdInfo;
import com.lanvorio.sdk.common.manager.ThirdManager;
import com.lanvorio.sdk.common.utils.AppCheckUtils;
import com.lanvorio.sdk.wx.ActivityCallback;
import com.lanvorio.sdk.wx.WXPayManager;
import com.zwxpay.android.h5_library.manager.CheckOderManager;

/**
 * 第三方Activity
 *
 */
public class ThirdActivity extends Activity implements ActivityCallback {
	IThirdCallback callback;
	boolean paySucceeded = false;
	private String orderId = null;
	private String extraInfo = null;
	private ThirdInfo payInfo;

	/** 支付失败 */
	final void failPay(String code) {
		ThirdManager.getInstance().closeLoading();
		callback.onPayFailed(code);
		finish();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null result intent finishes without notifying the callback.
		if (data == null) {
			finish();
		} else if (resultCode == 4128) {
			Bundle extras = data.getExtras();
			String respCode = extras.getString("respCode");
			if (!TextUtils.isEmpty(respCode)) {
				if ("01".equals(respCode)) {
					callback.onPaySuccess();
					finish();
				}
				if ("00".equals(respCode)) {
					failPay("1012");
				}
				if ("-1".equals(respCode)) {
					failPay("1013");
				}
			}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		CrashHandler.getInstance().init(this);
		// payInfo must be present in the intent, because startPay reads its pay type right away.
		payInfo = (ThirdInfo)getIntent().getSerializableExtra("payInfo");
		ThirdManager.getInstance().setThirdCallback(this);
		paySucceeded = false;
		startPay(payInfo.getPayType());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Set by payResult. When an order id was also given, the order state is queried and
		// PayStateListener reports the outcome; either way the activity then finishes.
		if (paySucceeded) {
			if (!TextUtils.isEmpty(orderId)) {
				new CheckOderManager().checkState(this, orderId,
						new PayStateListener(this));
			}
			finish();
		}
	}

	/**
	 * Stores the order id and flag for onResume. A failure code from the listed set fails the
	 * payment at once, while any other code, or none, leaves the outcome to onResume.
	 */
	@Override
	public void payResult(String orderId, boolean paySucceed,
						  String failedCode) {
		this.orderId = orderId;
		paySucceeded = paySucceed;
		if (!TextUtils.isEmpty(failedCode)) {
			if (failedCode.equals("1013")) {
				failPay(failedCode);
			} else if (failedCode.equals("1002")) {
				failPay(failedCode);
			} else if (failedCode.equals("1003")) {
				failPay(failedCode);
			} else if (failedCode.equals("1005")) {
				failPay(failedCode);
			} else if (failedCode.equals("1004")) {
				failPay(failedCode);
			} else if (failedCode.equals("1022")) {
				failPay(failedCode);
			} else if (failedCode.equals("1023")) {
				failPay(failedCode);
			} else if (failedCode.equals("1025")) {
				failPay(failedCode);
			}
		}
	}

	@Override
	public void paySucc() {
		callback.onPaySuccess();
		finish();
	}

	@Override
	public void setPayCallback(IThirdCallback payCallback) {
		callback = payCallback;
	}

	/**
	 * Each supported branch first checks that the matching app package is installed and fails with
	 * its own code if not; a type matching no branch fails with a separate code.
	 */
	protected void startPay(String payType) {
		if ("".equals(payType)) {
			// 微信支付
			if (AppCheckUtils.checkApp(this, "com.tencent.mm")) {
				WXPayManager.getInstance().sendRequest(this, payInfo, this);
			} else {
				failPay("1011");
			}
		} else if ("".equals(payType)) {
			// 支付宝
			if (AppCheckUtils.checkApp(this, "com.eg.android.AlipayGphone")) {
				AliPayManager.getInstance().pay(this, payInfo, this);
			} else {
				failPay("1021");
			}
		}
		else {
			// 不支持的支付类型
			failPay("1000");
		}
	}
}
