// Stand-in for Umeng analytics, a service that can't be had here. Online params are read from
// the SharedPreferences file PARAMS, where a run or a test puts them as Umeng's server would.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent
{
	public static final String PARAMS = "umeng_online_params";

	public static String getConfigParams(Context context, String key)
	{
		return context.getSharedPreferences(PARAMS, Context.MODE_PRIVATE).getString(key, "");
	}

	/**
	 * Empty, whereas Umeng's records session time.
	 */
	public static void onResume(Context context)
	{
	}

	public static void onPause(Context context)
	{
	}

	public static void onKillProcess(Context context)
	{
	}
}
