// Stand-in for AdMob's AdView: ad services are not rebuilt here. A loaded ad is a plain solid
// placeholder that shows its unit id as text.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView
{
	private String adUnitId;

	public AdView(Context context)
	{
		super(context);
		setGravity(Gravity.CENTER);
		setPadding(16, 16, 16, 16);
	}

	public void setAdSize(AdSize size)
	{
		float density = getResources().getDisplayMetrics().density;
		setMinWidth((int)(size.width * density));
		setMinHeight((int)(size.height * density));
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	/**
	 * This fills at once, whereas AdMob's loadAd loads asynchronously over the network.
	 */
	public void loadAd(AdRequest request)
	{
		setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
		setTextColor(Color.WHITE);
		setText(adUnitId);
	}
}
