/*
 * Hosts the Cocos2d-x native game in an Android activity and bridges its calls (jniCall,
 * jniCallRank, rtnActivity) to the ad SDK MySDK and to Google Play Games through GameHelper.
 * onCreate stores the instance in the static cc, starts ServerDataInit, opens the "ranks"
 * preferences, sets up GameHelper and adds a banner. The share preferences and mHelper must
 * therefore exist before any sign-in callback or score call arrives. Sign-in state is kept twice:
 * in the static isSign, and in the persisted "existsSign" flag that score submission checks.
 * isRank remembers a leaderboard request made while signed out, and onSignInSucceeded resumes it.
 */
package com.syrador.game;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.obrovo.popbubble.candycrush.R;
import com.google.android.gms.games.Games;
import com.google.games.basegameutils.GameHelper;
import com.callevex.ads.MyLinearLayout;
import com.callevex.ads.MySDK;
import com.callevex.log.MyLog;
import com.callevex.util.Configure;
import com.callevex.util.IOUtils;
import com.callevex.util.ServerDataInit;
import com.callevex.util.Utils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class GameMain extends Cocos2dxActivity implements GameHelper.GameHelperListener
{
	static final int DIALOG_ACTION_PAY_LIFE_ADD3 = 100;
	static final int DIALOG_ACTION_PAY_LIFE_FULL = 101;
	static final int DIALOG_ACTION_PAY_MAGIC = 106;
	static final int DIALOG_ACTION_PAY_SKIPSTAGE = 105;
	static final int DIALOG_ACTION_PAY_STEP = 102;
	static final int DIALOG_ACTION_PAY_TIME = 103;
	static final int DIALOG_ACTION_PAY_UNLIMITED = 104;
	/**
	 * Set in onCreate and null before it; native code gets it through rtnActivity, and jniCall
	 * passes it to MySDK.
	 */
	static GameMain cc;
	static{
		// Loads the native library when the class is initialised, before callCJson or callActState
		// can be invoked.
		System.loadLibrary("cocos2dcpp");
	}
	public static native void callCJson(int mode, int levelNO);

	/**
	 * Receives sign-in outcomes from onSignInFailed, onSignInSucceeded and toSign; it is optional,
	 * and each call is skipped while it is null.
	 */
	public interface Call{
		public void signState(boolean success);
	};
	/**
	 * In-memory sign-in state toggled by the callbacks and by toSign; "existsSign" in share is the
	 * persisted counterpart.
	 */
	static boolean isSign;
	public static native void callActState(int state);
	SharedPreferences share;
	private Call call;
	GameHelper mHelper;
	/**
	 * Values passed to native code through callActState from onPause and onResume.
	 */
	final int STATE_PAUSE = 10;
	final int STATE_RESUME = 20;
	
	public void onSignInFailed()
	{
		isSign = false;
		share.edit().putBoolean("existsSign", false).commit();
		if(call != null){
			call.signState(false);
		}
	}
	
	public void setCall(Call call){
		this.call = call;
	}
	
	/**
	 * Persists the flag first, then notifies. If toRank was waiting for sign-in (isRank true), the
	 * leaderboards open now.
	 */
	public void onSignInSucceeded()
	{
		share.edit().putBoolean("existsSign", true).commit();
		isSign = true;
		if(call != null){
			call.signState(true);
		}
		if(isRank){
			toRank();
		}
	}
	
	/**
	 * Forwarding lets GameHelper complete a sign-in it started with beginUserInitiatedSignIn.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		mHelper.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Runs on the UI thread. When already signed in, it signs out, clears isSign, starts sign-in
	 * again and reports false at once; the new outcome arrives later through onSignInSucceeded or
	 * onSignInFailed.
	 */
	public void toSign()
	{
		runOnUiThread(new Runnable(){
			@Override
			public void run(){
				if(!isSign){
					mHelper.beginUserInitiatedSignIn();
				}else{
					mHelper.signOut();
					isSign = false;
					mHelper.beginUserInitiatedSignIn();
					if(call != null){
						call.signState(isSign);
					}
				}
			}
		});
	}
	
	/**
	 * Codes compared in jniCall; they must match the numbers the native side sends.
	 */
	static int ACTION_SHARE 		= 1100;
	static int ACTION_SHARE_SUCCESS = 1101;
	static int ACTION_SHARE_FAIL 	= 1102;
	static int ACTION_RATE			= 1201;
	static int ACTION_RATE_SYS		= 1202;
	static int ACTION_EXIT			= 1301;
	static int ACTION_EXIT_BACK		= 1302;
	static int ACTION_AD_PAUSE		= 2000;
	static int ACTION_AD_RESULT		= 2001;
	static int ACTION_MORE 			= 2002;
	static int ACTION_RANKS			= 3000;
	static int ACTION_RANKS_LOGIN	= 3001;
	
	/**
	 * Signed in: clears isRank and opens all leaderboards with request code 1. Otherwise it sets
	 * isRank and starts sign-in, so a later success reopens this path.
	 */
	public void toRank()
	{
		if(mHelper.isSignedIn())
		{
			isRank = false;
			Intent intent = Games.Leaderboards.getAllLeaderboardsIntent(mHelper.getApiClient());
			startActivityForResult(intent, 1);
		}else{
			isRank = true;
			toSign();
		}
	}
	boolean isRank;
	
	/**
	 * Mode 0 goes to the level leaderboard, mode 2 to the top-score one, and mode 1 submits
	 * nothing. If the persisted flag is false, the score is dropped and toRank starts sign-in
	 * instead. Any exception is logged.
	 */
	public void submitScore(int mode, long scores)
	{/*mode: 0,level   1,not submitted   2,top score*/
		try{
			System.out.println(String.format(">>>>>>>>submitScore>>>type:%d   score:%d", mode, scores));
			if(share.getBoolean("existsSign", false))
			{
				if(mode==0){
					//submit level to the level rank leaderboard
					Games.Leaderboards.submitScore(mHelper.getApiClient(), getString(R.string.leaderboard_level_rank), scores);
				}else if(mode==1){
					
				}else if(mode==2){
					//submit score to the top score leaderboard
					Games.Leaderboards.submitScore(mHelper.getApiClient(), getString(R.string.leaderboard_top_score), scores);
				}
			}else{
				toRank();
 			}
		}catch(Exception e){
			MyLog.d("", "submitScore error", e);
		}
	}
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// cc is set before the server init and banner so native calls during creation can reach
		// the activity.
		cc = this;
		
		new ServerDataInit().initServer(this, true);
		share = getSharedPreferences("ranks", MODE_PRIVATE);
		mHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
		mHelper.setup(this);
		addBanner();
	}
	
	/**
	 * Reads "target_rate" from online parameters. For example, "1.5" gives 1.5f, while a missing
	 * or non-numeric value makes Float.valueOf throw, leaving 1.1f.
	 */
	public float getScoreRate()
	{
		String rate = MobclickAgent.getConfigParams(this, "target_rate");
		float lRate = 1.1f;
		try{
			lRate = Float.valueOf(rate);
		}catch(Exception e){}
		return lRate;
	}
	
	@SuppressLint("NewApi") private void addBanner()
	{
		float aspectRatio = Configure.getSwidth(this)/Configure.getSheight(this);
		// Adds the banner only for portrait-like screens: 720 by 1280 gives 0.5625 and adds it,
		// while 1280 by 720 does not.
		if(aspectRatio <= 0.7f)
		{
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			params.bottomMargin = 0;
			params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
			MyLinearLayout ad = new MyLinearLayout(this);
			// setAlpha runs only from HONEYCOMB_MR2 on. It uses "b_alpha", falling back to 0.88
			// when that value is missing or unparseable.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2){
				String alpha = MobclickAgent.getConfigParams(this, "b_alpha");
				try{
					ad.setAlpha(Float.parseFloat(alpha));
				}catch(Exception e){
					ad.setAlpha(0.88f);
				}
			}
			// 50 density-independent units, for example 100 pixels at density 2.0.
			params.height = (int)(Configure.getSdensity(this) * 50);
			addContentView(ad, params);
		}
	}
	
	protected void onResume()
	{
		super.onResume();
		// Native code is told of the resume before MySDK is notified; onPause keeps the same
		// order.
		callActState(STATE_RESUME);
		MySDK.getSDK().onResume(this, true);
	}
	
	protected void onPause()
	{
		super.onPause();
		callActState(STATE_PAUSE);
		MySDK.getSDK().onPause(this);
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		MySDK.getSDK().onStart(this);
		mHelper.onStart(this);
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		MySDK.getSDK().onStop(this);
		mHelper.onStop();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is intercepted here and routed to exitAd with true, and super.onKeyDown is not
		// called for it.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			MySDK.getSDK().exitAd(this, true);
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	@SuppressWarnings("static-access")
	public void onBackPressed()
	{
		MySDK.getSDK().onBackPressed(this);
	}
	
	protected void onDestroy()
	{
		super.onDestroy();
		MySDK.getSDK().destory(this);
	}
	
	/**
	 * Beyond closing the activity, this terminates the whole process, after
	 * MobclickAgent.onKillProcess runs.
	 */
	public void finish(){
		super.finish();
		MobclickAgent.onKillProcess(this);
		Cocos2dxHelper.terminateProcess();
	}
	
	public Cocos2dxGLSurfaceView onCreateView()
	{
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests RGB 565 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
	
	public static Object rtnActivity()
	{
		MyLog.d("Cocos2dJNI", "----------rtnActivity");
		return cc;
	}
	
	/**
	 * Copies the asset share.jpg to destDir only if no file exists there; an existing file is left
	 * untouched. The buffer is 8192 bytes, or larger if available() reports more.
	 */
	private void check(String destDir)
	{
		File dest = new File(destDir);
		if(!dest.exists())
		{
			FileOutputStream fos = null;
			InputStream is = null;
			try{
				is = getAssets().open("share.jpg");
				fos = new FileOutputStream(dest);
				int size = is.available();
				byte[] b = new byte[Math.max(size, 8192)];
				int len;
				while((len = is.read(b)) != -1){
					fos.write(b, 0, len);
				}
				fos.flush();
			}catch(IOException ioe){
				ioe.printStackTrace();
			}finally{
				IOUtils.closeQuietly(is);
				IOUtils.closeQuietly(fos);
			}
		}
	}
	
	/**
	 * The stage is always submitted as mode 0, which starts sign-in when signed out. If signed in,
	 * mode 1 does nothing, maxScore goes to the top-score board, and the leaderboards open.
	 */
	public void jniCallRank(final int stage, final int gameScore, final int maxScore){
		submitScore(0, stage);
		if(share.getBoolean("existsSign", false))
		{
			submitScore(1, gameScore);
			submitScore(2, maxScore);
			toRank();
		}
	}
	
	/**
	 * Dispatches on the UI thread. Both share codes call toShare, and ACTION_RANKS and unknown
	 * codes do nothing.
	 */
	public void jniCall(final int action)
	{
		MyLog.d("Cocos2dJNI", ">>>>>jniCall action:"+action);
		runOnUiThread(new Runnable(){
			@Override
			public void run() {
				if(ACTION_SHARE == action){
					MySDK.getSDK().toShare(cc);
				}else if(ACTION_SHARE_SUCCESS == action){
					MySDK.getSDK().toShare(cc);
				}else if(ACTION_MORE == action){
					MySDK.getSDK().toMore(cc);
				}else if(ACTION_RATE == action){
					MySDK.getSDK().toRate(cc, false);
				}else if(ACTION_RATE_SYS == action){
					MySDK.getSDK().showRate(cc);
				}else if(ACTION_EXIT == action){
					MySDK.getSDK().exitAd(cc, false);
				}else if(ACTION_EXIT_BACK == action){
					MySDK.getSDK().exitAd(cc, true);
				}else if(ACTION_AD_PAUSE == action){
					MySDK.getSDK().showPopGamePause(cc);
				}else if(ACTION_RANKS_LOGIN == action){
					// Leaderboard sign-in is offered only when the Play Store package is installed
					// and the persisted flag is still false.
					if(Utils.isInstalled(GameMain.this, "com.android.vending"))
					{
						if(!share.getBoolean("existsSign", false)){
							toRank();
						}
					}
				}else if(ACTION_RANKS == action){
					//nothing to do for this action
				}else if(ACTION_AD_RESULT == action){
					MySDK.getSDK().showPopGameResult(cc);
				}
			}
		});
	}
}
