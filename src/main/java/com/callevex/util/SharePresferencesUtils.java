/*
 * Gets and puts strings in the private preferences file ad_ids, which is where ServerDataInit
 * stores each non-blank served id.
 */
package com.callevex.util;

import android.content.Context;

public class SharePresferencesUtils
{
	private static final String NAME = "ad_ids";

	public static String getValue(Context context, String key, String defValue)
	{
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
	}

	public static void setValue(Context context, String key, String value)
	{
		// commit writes synchronously before returning.
		context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}
}
