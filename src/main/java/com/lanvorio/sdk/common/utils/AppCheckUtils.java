/*
 * Tells whether a package is installed: it asks PackageManager for the package info and treats
 * NameNotFoundException as not installed.
 */
package com.lanvorio.sdk.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppCheckUtils {
	/** 应用是否已安装 */
	public static boolean checkApp(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
