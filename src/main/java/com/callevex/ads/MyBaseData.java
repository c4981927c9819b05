/*
 * Supplies ad-network identifiers to the rest of the program through the ID interface, from public
 * static fields and from stored preferences. The constructor first calls the subclass's initLocal,
 * then takes the server map once from ServerDataInit, so a subclass can assign the shared static
 * fields before any getter reads them. Some getters look up a value in SharePresferencesUtils
 * under a PChannel key, passing the matching static field as the default argument. Others return
 * the static field directly, and some of those log it first. isSuccess reports only whether the
 * server map was present at construction.
 */
package com.callevex.ads;

import com.callevex.log.MyLog;
import com.callevex.util.Configure;
import com.callevex.util.PChannel;
import com.callevex.util.ServerDataInit;
import com.callevex.util.SharePresferencesUtils;

import java.util.Map;

public abstract class MyBaseData implements ID
{
	/**
	 * These fields are static and public, so one assignment (in initLocal or anywhere else)
	 * changes the value every instance's getters return.
	 */
	public static String AD_UNIT_ID_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
	public static String AD_UNIT_ID_SPOT = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	public static String INMOB_ID = "911";
	public static String QUMI_KEY = "911";
	public static String QUMI_SEC = "911";
	public static String SMARTAD_APPID = "911";
	public static String SMARTAD_ADID = "911";
	public static String APP_SID = "911";
	public static String APP_SEC = "911";
	public static String CB_ID = "911";
	public static String CB_SIGNATURE = "911";
	public static String DOUMOB_APPKEY = "911";
	public static String DIANLE_ID = "911";
	public static String APPWALL_ID = "911";
	public static String APP_DAN = "911";
	public static String APP_GM = "911";
	public static String TM_APPID = "911";
	public static String TM_APPKEY = "911";
	public static String YS_APPKEY = "911";
	public static String GDT_APPID = "911";
	public static String GDT_AID = "911";
	public static String GDT_AID_SPOT = "911";
	public static String ZM_KEY = "911";
	public static String JY_KEY = "911";
	public static String COCOA_KEY = "911";
	/**
	 * DJOY_APPID is the only numeric identifier; getDjoy_appid returns it as an int.
	 */
	public static int DJOY_APPID = 3930;
	public static String DJOY_APPKEY = "911";
	public static String DJ_BANNER = "911";
	public static String DJ_SPOT = "911";
	public static String JX_BANNER = "911";
	public static String JX_SPOT = "911";
	public static String O2O_KEY = "911";
	public static String ADCHINA_spotID = "911";
	public static String ADCHINA_bannerID = "911";
	public static String ADCHINA_fullID = "911";
	
	/**
	 * What the server gave, taken from ServerDataInit; null before initServer ran, so isSuccess
	 * reports false.
	 */
	private Map<String, String> data = null;
	
	/**
	 * Order matters: initLocal runs before initData. Because it is called from this constructor, a
	 * subclass's initLocal runs before that subclass's own field initializers and constructor
	 * body, so it must not rely on its instance fields.
	 */
	public MyBaseData()
	{
		initLocal();
		initData();
	}
	
	public abstract void initLocal();
	
	/**
	 * Reads the server map once, at construction; nothing here refreshes the field afterwards, so
	 * isSuccess keeps the answer from that moment.
	 */
	private void initData()
	{
		data = ServerDataInit.getData();
	}
	
	/**
	 * Returns false for null, "" and whitespace-only strings such as "  ". Returns true for " x ",
	 * because only the trimmed copy is tested.
	 */
	boolean isValid(String value)
	{
		return value!=null && (!"".equals(value.trim()));
	}

	/**
	 * True for any non-null map, even an empty one; the entries themselves are not checked.
	 */
	@Override
	public boolean isSuccess()
	{
		return data!=null;
	}
	/**
	 * The value stored under PChannel.S_GDT is looked up, with GDT_AID passed as the default
	 * argument; the other preference-backed getters follow the same pattern with their own key and
	 * field.
	 */
	@Override
	public String getGdtAId()
	{
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_GDT, GDT_AID);
	}
	
	@Override
	public String getGdtAId_spot()
	{
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_GDT_SPOT, GDT_AID_SPOT);
	}
	@Override
	public String getGdtAppId()
	{
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_GDT_appid, GDT_APPID);
	}

	@Override
	public String getZmKey()
	{
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_ZM, ZM_KEY);
	}

	@Override
	public String getJyKey()
	{
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_JY, JY_KEY);
	}
	
	@Override
	public String getYsouKey()
	{
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_YSOU, YS_APPKEY);
	}

	@Override
	public String getCB_Id()
	{
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_CB_ID, CB_ID);
	}

	@Override
	public String getCB_SIGNATURE()
	{
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_CB_KEY, CB_SIGNATURE);
	}

	/**
	 * Unlike the preference-backed getters, this one logs and returns the static field as is. Only
	 * initLocal or a direct assignment to TM_APPID can change what it returns.
	 */
	@Override
	public String getTMAppId()
	{
		MyLog.d("", ">>>>>>MYDATA TM_APPID:"+TM_APPID);
		return TM_APPID;
	}

	@Override
	public String getTMAppKey()
	{
		MyLog.d("", ">>>>>>MYDATA TM_APPKEY:"+TM_APPKEY);
		return TM_APPKEY;
	}

	@Override
	public String getGmId()
	{
		MyLog.d("", ">>>>>>MYDATA APP_GM:"+APP_GM);
		return APP_GM;
	}

	/**
	 * Returns the static field with no preference lookup and no logging.
	 */
	@Override
	public String getDoumobKey()
	{
		return DOUMOB_APPKEY;
	}

	@Override
	public String getAdmobSpotId() {
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_GOOGLE_SID, AD_UNIT_ID_SPOT);
	}

	@Override
	public String getAdmobBannerId() {
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_GOOGLE_BID, AD_UNIT_ID_BANNER);
	}
	
	@Override
	public String getQumiKey()
	{
		return QUMI_KEY;
	}

	@Override
	public String getQumiSec()
	{
		return QUMI_SEC;
	}

	@Override
	public String getDianjoyKey()
	{
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_DIANLE, DIANLE_ID);
	}

	@Override
	public String getAppwallKey()
	{
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_XAPS, APPWALL_ID);
	}

	@Override
	public String getSmartKey()
	{
		return SMARTAD_APPID;
	}

	@Override
	public String getSmartSec()
	{
		return SMARTAD_ADID;
	}

	@Override
	public String getAppSid()
	{
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_BAIDU_ID, APP_SID);
	}

	@Override
	public String getAppSec()
	{
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_BAIDU_KEY, APP_SEC);
	}

	@Override
	public String getAppDan()
	{
		MyLog.d("", ">>>>>>MYDATA APP_DAN:"+APP_DAN);
		return APP_DAN;
	}

	@Override
	public String getInMobKey()
	{
		MyLog.d("", ">>>>>>MYDATA INMOB_ID:"+INMOB_ID);
		return INMOB_ID;
	}

	@Override
	public String getCocoaKey() {
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_COCOA, COCOA_KEY);
	}

	/**
	 * The log line shows the value at the time of the call, which is 3930 unless initLocal or
	 * other code assigned a different number.
	 */
	@Override
	public int getDjoy_appid()
	{
		MyLog.d("", ">>>>>>MYDATA DJOY_APPID:"+DJOY_APPID);
		return DJOY_APPID;
	}

	@Override
	public String getDjoy_appkey()
	{
		MyLog.d("", ">>>>>>MYDATA DJOY_APPKEY:"+DJOY_APPKEY);
		return DJOY_APPKEY;
	}

	@Override
	public String getDJ_banner()
	{
		MyLog.d("", ">>>>>>MYDATA getDJ_banner:"+DJ_BANNER);
		return DJ_BANNER;
	}

	@Override
	public String getDJ_spot()
	{
		MyLog.d("", ">>>>>>MYDATA getDJ_spot:"+DJ_SPOT);
		return DJ_SPOT;
	}

	@Override
	public String getJX_banner()
	{
		MyLog.d("", ">>>>>>MYDATA getJX_banner:"+JX_BANNER);
		return JX_BANNER;
	}

	@Override
	public String getJX_spot()
	{
		MyLog.d("", ">>>>>>MYDATA getJX_spot:"+JX_SPOT);
		return JX_SPOT;
	}


	@Override
	public String getOTO_Key() {
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_OTO_KEY, O2O_KEY);
	}

	@Override
	public String getAdchina_bannerID() {
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_ADCHINA, ADCHINA_bannerID);
	}

	@Override
	public String getAdchina_fullID() {
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_ADCHINA_FULL, ADCHINA_fullID);
	}

	@Override
	public String getAdchina_spotID() {
		return SharePresferencesUtils.getValue(Configure.act, PChannel.S_ADCHINA_SPOT, ADCHINA_spotID);
	}
}
