/*
 * Checks pay parameters in a fixed order and throws ThirdException at the first problem. The order
 * is: a null map, an empty app ID, then a package name that differs from the app's own.
 */
package com.lanvorio.sdk.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lanvorio.sdk.ThirdApi;
import com.lanvorio.sdk.common.ThirdException;

import java.util.Map;

/**
 * 参数校验
 *
 */
public final class ParamUtils {
	private static final ParamUtils instance = new ParamUtils();

	public static ParamUtils getInstance() {
		return instance;
	}

	public final void checkParams(Context context, Map<String, String> params) throws ThirdException {
		if (params == null) {
			throw new ThirdException("params is null");
		}
		if (TextUtils.isEmpty(params.get(ThirdApi.APP_ID))) {
			throw new ThirdException("appId is empty");
		}
		// Calling equals on the context's package name means that a missing PACKAGE_NAME entry
		// fails the check rather than throwing NullPointerException.
		if (!context.getPackageName().equals(params.get(ThirdApi.PACKAGE_NAME))) {
			throw new ThirdException("packageName is not " + context.getPackageName());
		}
	}
}
