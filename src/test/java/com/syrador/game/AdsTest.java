/*
 * Robolectric tests of the ad and store layer as GameMain uses it. Each test serves online params
 * through the preferences file of the MobclickAgent stub, builds the activity, and then checks the
 * ad ids, the banner, the interstitial, the store intents and the exit dialogs. The AdMob stubs
 * draw each ad as a text view of its unit id, which is how the tests check ids on screen.
 */
package com.syrador.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.ads.MyLinearLayout;
import com.callevex.ads.MySDK;
import com.callevex.util.PChannel;
import com.google.android.gms.ads.AdView;
import com.umeng.analytics.MobclickAgent;
import com.zl.properties.MyData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
	private ActivityController<GameMain> controller;

	/** Starts GameMain with these online params (key, value, ...) served. */
	private GameMain start(String... params)
	{
		// The params are committed before the activity is built, so its startup sees them; an odd
		// number of arguments throws at params[i + 1].
		SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
			.getSharedPreferences(MobclickAgent.PARAMS, Context.MODE_PRIVATE).edit();
		for(int i = 0; i < params.length; i += 2){
			editor.putString(params[i], params[i + 1]);
		}
		editor.commit();
		controller = Robolectric.buildActivity(GameMain.class).setup();
		return controller.get();
	}

	@After
	public void tearDown()
	{
		// Every test calls start, which sets controller; a test that skipped it would throw
		// NullPointerException here.
		controller.pause().stop().destroy();
	}

	@Test
	public void servedParamsReachAdIdsAndBanner()
	{
		// A single space is blank after trim, so ServerDataInit skips it and the spot id keeps its
		// default.
		GameMain game = start(PChannel.S_GOOGLE_BID, "served-banner", PChannel.S_GOOGLE_SID, " ",
			"b_alpha", "0.5", "target_rate", "1.5");
		MyData data = MySDK.getSDK().getData();
		assertTrue(data.isSuccess());
		assertEquals("served-banner", data.getAdmobBannerId());
		assertEquals("YOUR_ADMOB_SPOT_UNIT_ID", data.getAdmobSpotId());
		assertEquals("", data.getGdtAId());
		assertEquals("", data.getDJ_spot());
		assertEquals("911", data.getJX_spot());
		assertEquals(1.5f, game.getScoreRate(), 0);
		// Index 1 of the content view is the banner; index 0 holds the Cocos2dx frame, as
		// GameMainTest shows.
		MyLinearLayout banner = (MyLinearLayout)((ViewGroup)game.findViewById(android.R.id.content)).getChildAt(1);
		assertEquals(0.5f, banner.getAlpha(), 0);
		// The AdView stub shows its unit id as text, so this check proves the served id reached
		// the banner.
		assertEquals("served-banner", ((AdView)banner.getChildAt(0)).getText().toString());
	}

	@Test
	public void unparsableParamsFallBack()
	{
		GameMain game = start("b_alpha", "x", "target_rate", "x");
		// Params that cannot be parsed leave the defaults in place.
		assertEquals(1.1f, game.getScoreRate(), 0);
		assertEquals(0.88f, ((ViewGroup)game.findViewById(android.R.id.content)).getChildAt(1).getAlpha(), 0);
	}

	@Test
	@Config(qualifiers = "land")
	public void wideScreenHasNoBanner()
	{
		GameMain game = start();
		// In landscape no banner is added, so only the game frame remains.
		assertEquals(1, ((ViewGroup)game.findViewById(android.R.id.content)).getChildCount());
	}

	@Test
	public void storeActionsOpenTheirPages()
	{
		GameMain game = start();
		game.jniCall(GameMain.ACTION_SHARE);
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + game.getPackageName()));
		String market = "market://details?id=" + game.getPackageName();
		game.jniCall(GameMain.ACTION_RATE);
		assertEquals(market, shadowOf(game).getNextStartedActivity().getDataString());
		game.jniCall(GameMain.ACTION_RATE_SYS);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The button click is delivered through the main looper, so the looper must be idled
		// before the started activity can be read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(market, shadowOf(game).getNextStartedActivity().getDataString());
		game.jniCall(GameMain.ACTION_MORE);
		assertEquals(MySDK.MORE_URL, shadowOf(game).getNextStartedActivity().getDataString());
	}

	@Test
	public void spotShowsOncePerStart()
	{
		GameMain game = start();
		game.jniCall(GameMain.ACTION_AD_PAUSE);
		Dialog spot = ShadowDialog.getLatestDialog();
		assertTrue(spot.isShowing());
		assertEquals("YOUR_ADMOB_SPOT_UNIT_ID", ((TextView)((ViewGroup)spot.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
		spot.dismiss();
		game.jniCall(GameMain.ACTION_AD_RESULT);
		// The interstitial stub clears its loaded flag when it shows, and nothing reloads it
		// before the next start, so the latest dialog is still the dismissed one.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// The test expects this pass through stop and start to load a fresh interstitial.
		controller.pause().stop().restart().resume();
		game.jniCall(GameMain.ACTION_AD_RESULT);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void exitAsksOnlyWhenConfirming()
	{
		GameMain game = start();
		game.jniCall(GameMain.ACTION_EXIT_BACK);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(game.isFinishing());
		// The back key is expected to open the same confirm dialog.
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.isFinishing());
	}

	@Test
	public void exitWithoutConfirmFinishesAtOnce()
	{
		GameMain game = start();
		game.jniCall(GameMain.ACTION_EXIT);
		assertTrue(game.isFinishing());
	}
}
