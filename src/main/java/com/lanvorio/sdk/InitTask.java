/*
 * Runnable that asks IdResolver to resolve the device ID, with false as its second argument. If no
 * ID is found, the failure is logged and is not thrown, so the thread running the task ends
 * normally.
 */
package com.lanvorio.sdk;

import android.content.Context;
import android.util.Log;

import com.pribetra.plugin.exception.DeviceIdException;
import com.pribetra.plugin.ids.IdResolver;

import java.util.Map;

/**
 * 初始化任务：取得设备ID并缓存
 *
 */
final class InitTask implements Runnable {
	private final Context context;

	InitTask(ThirdApi api, Context context, Map<String, String> params) {
		this.context = context;
	}

	@Override
	public void run() {
		try {
			IdResolver.resolve(context, false);
		} catch (DeviceIdException e) {
			Log.e("InitTask", "no device id", e);
		}
	}
}
