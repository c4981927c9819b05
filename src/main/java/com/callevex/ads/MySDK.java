/*
 * A lazily built, process-wide singleton through which the game reaches ads and store pages. It
 * owns one MyData and, from onStart until onStop, at most one AdMob interstitial. onStart loads
 * the interstitial when the spot id is valid, and the pause, result and exit calls show it only if
 * it has loaded. destory drops the instance, so the next getSDK builds a fresh one with new data.
 */
package com.callevex.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;
import com.zl.properties.MyData;

/**
 * The one layer the game calls for ads (AdMob) and store actions.
 */
public class MySDK
{
	public static String MORE_URL = "market://search?q=pub:YOUR_PUBLISHER_NAME";
	private static MySDK sdk;
	private MyData data;
	private InterstitialAd spot;

	public static MySDK getSDK()
	{
		if(sdk == null){
			sdk = new MySDK();
		}
		return sdk;
	}

	public MyData getData()
	{
		// Built on first use, so every later call returns the same MyData until destory clears the
		// instance.
		if(data == null){
			data = new MyData();
		}
		return data;
	}

	public void onStart(Activity act)
	{
		MyBaseData data = getData();
		String id = data.getAdmobSpotId();
		// The null check keeps a repeated onStart from replacing an ad that is already loading;
		// onStop clears it, so each start after a stop loads a new one.
		if(data.isValid(id) && spot == null){
			spot = new InterstitialAd(act);
			spot.setAdUnitId(id);
			spot.loadAd(new AdRequest.Builder().build());
		}
	}

	public void onStop(Activity act)
	{
		spot = null;
	}

	public void onResume(Activity act, boolean flag)
	{
		MobclickAgent.onResume(act);
	}

	public void onPause(Activity act)
	{
		MobclickAgent.onPause(act);
	}

	public void destory(Activity act)
	{
		sdk = null;
	}

	public void showPopGamePause(Activity act)
	{
		showSpot();
	}

	public void showPopGameResult(Activity act)
	{
		showSpot();
	}

	private void showSpot()
	{
		// While the ad is still loading, or was never created, this call simply returns.
		if(spot != null && spot.isLoaded()){
			spot.show();
		}
	}

	/**
	 * Shows the spot when it is loaded; with confirm a dialog asks before the game is left.
	 */
	public void exitAd(final Activity act, boolean confirm)
	{
		showSpot();
		if(!confirm){
			act.finish();
			return;
		}
		ask(act, "Leave the game?", new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which){
				act.finish();
			}
		});
	}

	public static void onBackPressed(Activity act)
	{
		getSDK().exitAd(act, true);
	}

	public void toShare(Activity act)
	{
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, act.getApplicationInfo().loadLabel(act.getPackageManager())
			+ " https://play.google.com/store/apps/details?id=" + act.getPackageName());
		act.startActivity(Intent.createChooser(send, null));
	}

	public void toRate(Activity act, boolean flag)
	{
		open(act, "market://details?id=" + act.getPackageName());
	}

	public void showRate(final Activity act)
	{
		ask(act, "Rate this game?", new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which){
				toRate(act, false);
			}
		});
	}

	/** An OK/Cancel dialog; OK runs ok, Cancel only closes it. */
	private void ask(Activity act, String message, DialogInterface.OnClickListener ok)
	{
		new AlertDialog.Builder(act).setMessage(message).setPositiveButton(android.R.string.ok, ok)
			.setNegativeButton(android.R.string.cancel, null).show();
	}

	public void toMore(Activity act)
	{
		open(act, MORE_URL);
	}

	private void open(Activity act, String url)
	{
		// startActivity throws ActivityNotFoundException when no installed app handles the URL,
		// e.g. a market: link on a device without a store app.
		act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
