// Stand-in for the Play Games GameHelper: sign-in services are not rebuilt here. Sign-in is an
// intent started for result; RESULT_OK signs in, any other result fails.
package com.google.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper
{
	public static final int CLIENT_GAMES = 1;
	static final int RC_SIGN_IN = 9001;

	public interface GameHelperListener
	{
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final Activity activity;
	private GameHelperListener listener;
	private GoogleApiClient client;

	public GameHelper(Activity activity, int clients)
	{
		this.activity = activity;
	}

	public void setup(GameHelperListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Empty in this stub, whereas the real GameHelper connects its client in onStart, so here no
	 * sign-in happens on start.
	 */
	public void onStart(Activity act)
	{
	}

	public void onStop()
	{
	}

	public void beginUserInitiatedSignIn()
	{
		activity.startActivityForResult(new Intent("com.google.android.gms.games.SIGN_IN"), RC_SIGN_IN);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if(requestCode != RC_SIGN_IN){
			return;
		}
		if(resultCode == Activity.RESULT_OK){
			client = new GoogleApiClient();
			listener.onSignInSucceeded();
		}else{
			client = null;
			listener.onSignInFailed();
		}
	}

	public void signOut()
	{
		client = null;
	}

	public boolean isSignedIn()
	{
		return client != null;
	}

	public GoogleApiClient getApiClient()
	{
		return client;
	}
}
