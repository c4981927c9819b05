/*
 * A read-only set of ad-network ids and keys plus a success flag. Each getter returns a String
 * except getDjoy_appid, which returns an int, so that id cannot be checked the way the string ids
 * are.
 */
package com.callevex.ads;

/**
 * The ad network ids the ad layer reads.
 */
public interface ID
{
	boolean isSuccess();
	String getGdtAId();
	String getGdtAId_spot();
	String getGdtAppId();
	String getZmKey();
	String getJyKey();
	String getYsouKey();
	String getCB_Id();
	String getCB_SIGNATURE();
	String getTMAppId();
	String getTMAppKey();
	String getGmId();
	String getDoumobKey();
	String getAdmobSpotId();
	String getAdmobBannerId();
	String getQumiKey();
	String getQumiSec();
	String getDianjoyKey();
	String getAppwallKey();
	String getSmartKey();
	String getSmartSec();
	String getAppSid();
	String getAppSec();
	String getAppDan();
	String getInMobKey();
	String getCocoaKey();
	int getDjoy_appid();
	String getDjoy_appkey();
	String getDJ_banner();
	String getDJ_spot();
	String getJX_banner();
	String getJX_spot();
	String getOTO_Key();
	String getAdchina_bannerID();
	String getAdchina_fullID();
	String getAdchina_spotID();
}
