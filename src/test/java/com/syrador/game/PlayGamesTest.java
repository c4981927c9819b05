/*
 * Robolectric tests of GameMain's Play Games sign-in and leaderboards over the GameHelper stub.
 * Sign-in is an activity started for result, which the tests answer by hand with OK or Cancel.
 * Each test then checks what that answer leaves behind: the existsSign flag in the ranks
 * preferences, the signState callbacks, the API client and the submitted scores.
 */
package com.syrador.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.obrovo.popbubble.candycrush.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest
{
	private static final String SIGN_IN = "com.google.android.gms.games.SIGN_IN";
	private GameMain game;
	private final List<Boolean> told = new ArrayList<Boolean>();

	@Before
	public void start()
	{
		// isSign is static and outlives each activity, so it is reset before every build to keep
		// the tests independent.
		GameMain.isSign = false;
		game = Robolectric.buildActivity(GameMain.class).setup().get();
		game.setCall(new GameMain.Call(){
			@Override
			public void signState(boolean success){
				told.add(success);
			}
		});
	}

	/** Answers the sign-in that GameMain started with resultCode. */
	private void answerSignIn(int resultCode)
	{
		ShadowActivity.IntentForResult signIn = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(SIGN_IN, signIn.intent.getAction());
		// receiveResult passes the result to the activity's onActivityResult with the request code
		// it was started with.
		shadowOf(game).receiveResult(signIn.intent, resultCode, null);
	}

	private boolean existsSign()
	{
		return game.getSharedPreferences("ranks", Activity.MODE_PRIVATE).getBoolean("existsSign", false);
	}

	@Test
	public void signInOpensLeaderboardsAndTakesScores()
	{
		game.toRank();
		answerSignIn(Activity.RESULT_OK);
		assertTrue(existsSign());
		assertEquals(List.of(true), told);
		GoogleApiClient client = game.mHelper.getApiClient();
		// The Games stub gives this intent a fixed action, so comparing actions identifies the
		// leaderboard screen.
		String leaderboards = Games.Leaderboards.getAllLeaderboardsIntent(client).getAction();
		assertEquals(leaderboards, shadowOf(game).getNextStartedActivityForResult().intent.getAction());
		// The middle value, 100, is not checked on any board.
		game.jniCallRank(7, 100, 250);
		assertEquals(7L, (long)client.scores.get(game.getString(R.string.leaderboard_level_rank)));
		assertEquals(250L, (long)client.scores.get(game.getString(R.string.leaderboard_top_score)));
	}

	@Test
	public void cancelledSignInIsStoredAndScoresAskAgain()
	{
		game.toRank();
		answerSignIn(Activity.RESULT_CANCELED);
		assertFalse(existsSign());
		assertEquals(List.of(false), told);
		// After a failed sign-in there is no client, because the GameHelper stub nulls it on any
		// result other than OK.
		assertNull(game.mHelper.getApiClient());
		game.jniCallRank(7, 100, 250);
		// Without a client, submitting scores starts a new sign-in instead, and answerSignIn
		// checks that by its action.
		answerSignIn(Activity.RESULT_CANCELED);
	}

	@Test
	public void rankLoginNeedsThePlayStore()
	{
		game.jniCall(GameMain.ACTION_RANKS_LOGIN);
		// Rank login starts nothing until the Play Store package is installed.
		assertNull(shadowOf(game).getNextStartedActivityForResult());
		PackageInfo store = new PackageInfo();
		store.packageName = "com.android.vending";
		shadowOf(game.getPackageManager()).installPackage(store);
		game.jniCall(GameMain.ACTION_RANKS_LOGIN);
		answerSignIn(Activity.RESULT_OK);
	}
}
