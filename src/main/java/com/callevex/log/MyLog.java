/*
 * Static pass-throughs to android.util.Log.d, with and without a Throwable.
 */
package com.callevex.log;

import android.util.Log;

public class MyLog
{
	public static void d(String tag, String msg)
	{
		Log.d(tag, msg);
	}

	public static void d(String tag, String msg, Throwable tr)
	{
		Log.d(tag, msg, tr);
	}
}
