// Stand-in for AdMob's InterstitialAd: ad services are not rebuilt here. There is no network, so
// an ad loads at once; show() puts an AdView placeholder in a Dialog, once a load.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd
{
	private final Context context;
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context)
	{
		this.context = context;
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request)
	{
		// This is loaded at once, whereas AdMob's loads asynchronously and isLoaded stays false
		// meanwhile.
		loaded = true;
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void show()
	{
		if(!loaded){
			return;
		}
		loaded = false;
		AdView view = new AdView(context);
		view.setAdUnitId(adUnitId);
		view.loadAd(new AdRequest.Builder().build());
		Dialog dialog = new Dialog(context);
		dialog.setContentView(view);
		dialog.show();
	}
}
