package com.callevex.ads;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The banner: an AdMob AdView for MyData's banner id, when that id is valid.
 */
public class MyLinearLayout extends LinearLayout
{
	public MyLinearLayout(Context context)
	{
		super(context);
		MyBaseData data = MySDK.getSDK().getData();
		String id = data.getAdmobBannerId();
		// With an invalid banner id the layout stays empty, so nothing is added and nothing is
		// loaded.
		if(data.isValid(id)){
			AdView ad = new AdView(context);
			ad.setAdSize(AdSize.BANNER);
			ad.setAdUnitId(id);
			addView(ad);
			ad.loadAd(new AdRequest.Builder().build());
		}
	}
}
