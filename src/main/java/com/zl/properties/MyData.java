/*
 * Fills in ad identifiers by overriding initLocal to assign the fields inherited from MyBaseData.
 */
package com.zl.properties;

import com.callevex.ads.MyBaseData;

public class MyData extends MyBaseData{
	@Override
	public void initLocal() {
			AD_UNIT_ID_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
			AD_UNIT_ID_SPOT = "YOUR_ADMOB_SPOT_UNIT_ID";
			APP_SID = "";
			APP_SEC = "";
			GDT_APPID = "";
			GDT_AID ="";
			GDT_AID_SPOT = "";
			
			ADCHINA_bannerID = "";
			ADCHINA_fullID = "";
			ADCHINA_spotID = "";
			ZM_KEY = "";
			YS_APPKEY = "" ;
			CB_ID="" ;//appID
			CB_SIGNATURE = "";//sign

				// The only numeric identifier; every other field here takes a string.
				DJOY_APPID = 51555;
				DJOY_APPKEY="";
				DJ_BANNER = "";
				DJ_SPOT = "";
			O2O_KEY = "";
	}
}
