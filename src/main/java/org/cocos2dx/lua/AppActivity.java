// Stands where the Cocos2d-x engine's activity would run the game's Lua scripts;
// the engine and the scripts lie outside this project and are not rebuilt.
package org.cocos2dx.lua;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Registers this instance with StartActivity, whose closeGame later finishes this game
		// screen while leaving StartActivity itself open.
		StartActivity.setGameActivity(this);
	}
}
