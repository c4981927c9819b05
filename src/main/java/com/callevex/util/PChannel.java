/*
 * Public String constants naming the online params that ServerDataInit requests. It walks
 * PChannel.class.getFields() by reflection, so every public field here is queried, and a public
 * field that is not a String fails its cast.
 */
package com.callevex.util;

/**
 * Keys under which the server's ad ids are stored in shared preferences.
 */
public class PChannel
{
	public static final String S_GDT = "gdt_aid";
	public static final String S_GDT_SPOT = "gdt_aid_spot";
	public static final String S_GDT_appid = "gdt_appid";
	public static final String S_ZM = "zm_key";
	public static final String S_JY = "jy_key";
	public static final String S_YSOU = "ysou_key";
	public static final String S_CB_ID = "cb_id";
	public static final String S_CB_KEY = "cb_key";
	public static final String S_GOOGLE_SID = "google_sid";
	/**
	 * AdsTest serves this key and reads the value back as MyData's AdMob banner id.
	 */
	public static final String S_GOOGLE_BID = "google_bid";
	public static final String S_DIANLE = "dianle_id";
	public static final String S_XAPS = "xaps_id";
	public static final String S_BAIDU_ID = "baidu_id";
	public static final String S_BAIDU_KEY = "baidu_key";
	public static final String S_COCOA = "cocoa_key";
	public static final String S_OTO_KEY = "oto_key";
	public static final String S_ADCHINA = "adchina_banner";
	public static final String S_ADCHINA_FULL = "adchina_full";
	public static final String S_ADCHINA_SPOT = "adchina_spot";
}
