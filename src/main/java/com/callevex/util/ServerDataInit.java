package com.callevex.util;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Takes the ad ids the server gives as online params, one under each PChannel key, and stores the
 * non-blank ones in shared preferences.
 */
public class ServerDataInit
{
	/**
	 * What the server gave, by key; null until initServer has run.
	 */
	private static Map<String, String> data;

	public static Map<String, String> getData()
	{
		return data;
	}

	public void initServer(Activity act, boolean flag)
	{
		Configure.act = act;
		Map<String, String> given = new HashMap<String, String>();
		try{
			for(Field field : PChannel.class.getFields()){
				String key = (String)field.get(null);
				String value = MobclickAgent.getConfigParams(act, key);
				// Blank or whitespace-only values are skipped, so they never overwrite an id
				// stored by an earlier run.
				if(value != null && !"".equals(value.trim())){
					SharePresferencesUtils.setValue(act, key, value);
					given.put(key, value);
				}
			}
		}catch(IllegalAccessException e){}
		// Replaced whole, holding only this call's non-blank values.
		data = given;
	}
}
