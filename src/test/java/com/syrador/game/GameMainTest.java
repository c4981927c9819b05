/*
 * A smoke test checking that GameMain's content view holds a frame whose first child is the
 * Cocos2dx GL surface view, and that the activity gets through pause, resume, finish and teardown.
 */
package com.syrador.game;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameMainTest
{
	@Test
	public void startsAndRunsItsLifecycle()
	{
		ActivityController<GameMain> controller = Robolectric.buildActivity(GameMain.class).setup();
		GameMain game = controller.get();
		ViewGroup content = game.findViewById(android.R.id.content);
		ViewGroup frame = (ViewGroup)content.getChildAt(0);
		assertTrue(frame.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		controller.pause().resume();
		// finish only marks the activity as finishing; the controller still has to pause, stop and
		// destroy it.
		game.finish();
		assertTrue(game.isFinishing());
		controller.pause().stop().destroy();
	}
}
