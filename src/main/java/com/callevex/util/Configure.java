package com.callevex.util;

import android.app.Activity;

/**
 * The activity the ad data reads its preferences through, and the screen's display metrics.
 */
public class Configure
{
	/**
	 * Set by ServerDataInit.initServer, and null until that runs.
	 */
	public static Activity act;

	/**
	 * Pixels, returned as float.
	 */
	public static float getSwidth(Activity act)
	{
		return act.getResources().getDisplayMetrics().widthPixels;
	}

	public static float getSheight(Activity act)
	{
		return act.getResources().getDisplayMetrics().heightPixels;
	}

	public static float getSdensity(Activity act)
	{
		return act.getResources().getDisplayMetrics().density;
	}
}
