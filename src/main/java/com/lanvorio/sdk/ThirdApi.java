/*
 * Public entry point of the payment SDK, reached as a single lazily created instance. Each call
 * validates the parameter map with ParamUtils on the caller's thread. It then hands the context,
 * the map and, for payments, the callback and test flag to a task run on a new thread: InitTask
 * for init, and PayTask, WxPayTask or AliPayTask for the payment calls. The constants are the map
 * keys that callers fill in.
 */
package com.lanvorio.sdk;

import android.content.Context;

import com.lanvorio.sdk.common.ThirdException;
import com.lanvorio.sdk.common.utils.ParamUtils;

import java.util.Map;

/**
 * SDK调用入口
 *
 */
public final class ThirdApi {
	/**
	 * 应用ID KEY
	 */
	public static final String APP_ID = "appId";
	/**
	 * 应用名称 KEY
	 */
	public static final String APP_NAME = "appName";
	/**
	 * 应用包名 KEY
	 */
	public static final String PACKAGE_NAME = "packageName";
	/**
	 * 应用版本号 KEY
	 */
	public static final String APP_VERSION = "appVersion";
	/**
	 * 渠道名称 KEY
	 */
	public static final String QD = "";
	/**
	 * 应用渠道ID KEY
	 */
	public static final String CHANNEL_ID = "channelId";

	/**
	 * 计费点名称 KEY
	 */
	public static final String PRICE_POINT_NAME = "pricePointName";
	/**
	 * 计费点描述 KEY
	 */
	public static final String PRICE_POINT_DESC = "pricePointDec";
	/**
	 * 计费点价格 KEY
	 */
	public static final String MONEY = "money";
	/**
	 * 计费点订单号 KEY
	 */
	public static final String CP_PARAM = "cpParam";

	/**
	 * 时间 KEY
	 */
	public static final String TIME = "time";
	/**
	 * 签名 KEY
	 */
	public static final String SIGN = "sign";

	private static ThirdApi instance = null;

	/**
	 * Creation happens under the class lock, so concurrent first calls share one instance, and the
	 * read after the block sees the value written inside it.
	 */
	public static ThirdApi getInstance() {
		synchronized (ThirdApi.class) {
			if (instance == null) {
				instance = new ThirdApi();
			}
		}
		return instance;
	}

	private ThirdApi() {

	}

	/**
	 * 初始化
	 *
	 * @param params
	 *            数据集合
	 */
	public final void init(Context context, Map<String, String> params) {
		try {
			// Validation runs before any thread is started. A ThirdException is only printed, so a
			// rejected map starts no task and the caller gets no signal.
			ParamUtils.getInstance().checkParams(context, params);
			Thread thread = new Thread(new InitTask(this, context, params));
			thread.start();
		} catch (ThirdException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 支付入口
	 *
	 * @param params
	 *            数据集合
	 * @param callback
	 *            支付回调
	 */
	public final void pay(Context context, Map<String, String> params,
			IThirdCallback callback, boolean isTest) {
		try {
			ParamUtils.getInstance().checkParams(context, params);
			// As with init, a rejected map means no task runs, and this method never calls the
			// callback given here.
			Thread thread = new Thread(new PayTask(this, context, params, callback, isTest));
			thread.start();
		} catch (ThirdException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 微信支付
	 *
	 * @param params
	 *            数据集合
	 * @param callback
	 *            支付回调
	 */
	public final void wxPay(Context context, Map<String, String> params,
			IThirdCallback callback, boolean isTest) {
		try {
			ParamUtils.getInstance().checkParams(context, params);
			Thread thread = new Thread(new WxPayTask(this, context, params, callback, isTest));
			thread.start();
		} catch (ThirdException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 支付宝支付
	 *
	 * @param params
	 *            数据集合
	 * @param callback
	 *            支付回调
	 */
	public final void aliPay(Context context, Map<String, String> params,
			IThirdCallback callback, boolean isTest) {
		try {
			ParamUtils.getInstance().checkParams(context, params);
			Thread thread = new Thread(new AliPayTask(this, context, params, callback, isTest));
			thread.start();
		} catch (ThirdException e) {
			e.printStackTrace();
		}
	}
}
