/*
 * Serializable pay description that travels in an Intent extra. It holds the pay type, a test flag
 * and a sorted copy of the caller's parameters.
 */
package com.lanvorio.sdk.common;

import com.lanvorio.sdk.ThirdApi;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

/**
 * 支付信息
 *
 */
public class ThirdInfo implements Serializable {
	private final String payType;
	private final TreeMap<String, String> params;
	private final boolean isTest;

	public ThirdInfo(String payType, Map<String, String> params, boolean isTest) {
		this.payType = payType;
		// TreeMap sorts the keys, so getOrderInfo does not depend on the caller's map order. A
		// null map, or a null key, throws here.
		this.params = new TreeMap<>(params);
		this.isTest = isTest;
	}

	public String getPayType() {
		return payType;
	}

	public boolean isTest() {
		return isTest;
	}

	public String getOrderId() {
		return params.get(ThirdApi.CP_PARAM);
	}

	/** 订单信息：按键排序的 key=value，以 & 连接 */
	public String getOrderInfo() {
		StringBuilder orderInfo = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (orderInfo.length() > 0) {
				orderInfo.append('&');
			}
			// Example: {money=6, appId=2843} gives "appId=2843&money=6". Values are written as
			// they are, and a null value is written as "null".
			orderInfo.append(entry.getKey()).append('=').append(entry.getValue());
		}
		return orderInfo.toString();
	}
}
