/*
 * Becomes the process's default uncaught-exception handler. It logs each crash and then passes it
 * on to the handler that was installed before it.
 */
package com.pribetra.plugin.exception;

import android.content.Context;
import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler
{
	private static final CrashHandler instance = new CrashHandler();
	/**
	 * The handler found at the first init; null if there was none.
	 */
	private Thread.UncaughtExceptionHandler previous;

	public static CrashHandler getInstance()
	{
		return instance;
	}

	public void init(Context context)
	{
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		// 重复初始化时不保存自身
		if (current != this)
		{
			previous = current;
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable)
	{
		Log.e("CrashHandler", "Uncaught exception in " + thread.getName(), throwable);
		// Forwarding keeps the earlier handler's behaviour. When there was no earlier handler, the
		// crash is only logged.
		if (previous != null) previous.uncaughtException(thread, throwable);
	}
}
