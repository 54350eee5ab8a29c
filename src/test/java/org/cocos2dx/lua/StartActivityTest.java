/*
 * Drives StartActivity and AppActivity under Robolectric: the app's launch intent must resolve to
 * StartActivity, which starts AppActivity during setup. The static closeGame and crashGame calls
 * then finish whichever screens StartActivity holds. The start field keeps the StartActivity built
 * in launchGame, so a test can check that it stays open.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	private Activity start;

	private Intent launchGame()
	{
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
		start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
		// This is the intent StartActivity fired during setup; closeGameFinishesTheGameScreenOnly
		// reuses it to build the game screen.
		return shadowOf(start).getNextStartedActivity();
	}

	@Test
	public void launchOpensStartActivityWhichStartsTheGame()
	{
		assertEquals(AppActivity.class.getName(), launchGame().getComponent().getClassName());
	}

	@Test
	public void closeGameFinishesTheGameScreenOnly()
	{
		// Building it runs AppActivity.onCreate, which registers it through
		// StartActivity.setGameActivity before closeGame is called.
		Activity game = Robolectric.buildActivity(AppActivity.class, launchGame()).setup().get();
		StartActivity.closeGame();
		assertTrue(game.isFinishing());
		assertFalse(start.isFinishing());
	}

	@Test
	public void crashGameFinishesTheRegisteredCrashScreen()
	{
		// With no crash screen registered, crashGame must return without throwing; the test fails
		// otherwise.
		StartActivity.setCrashActivity(null);
		StartActivity.crashGame();
		Activity crash = Robolectric.buildActivity(Activity.class).setup().get();
		StartActivity.setCrashActivity(crash);
		StartActivity.crashGame();
		assertTrue(crash.isFinishing());
	}
}
