/*
 * Checks that two init calls still pass one crash to the earlier handler exactly once. If the
 * second init stored CrashHandler as its own previous handler, the crash would recurse instead of
 * being recorded once.
 */
package com.pribetra.plugin.exception;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest
{
	@Test
	public void crashReachesPreviousHandlerOnce() throws Exception
	{
		List<Throwable> crashes = new ArrayList<>();
		Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> crashes.add(throwable));
		CrashHandler.getInstance().init(RuntimeEnvironment.getApplication());
		CrashHandler.getInstance().init(RuntimeEnvironment.getApplication());
		Thread thread = new Thread(() -> {
			throw new IllegalStateException("crash");
		});
		// join waits until the thread has died, and its crash has been handled, before the count
		// is read.
		thread.start();
		thread.join();
		assertEquals(1, crashes.size());
	}
}
