/*
 * Starts AppActivity as soon as this activity is created. It also holds static references to a
 * game activity and a crash activity, so package code can finish either one through closeGame or
 * crashGame. Each of those calls does nothing until its setter has stored a non-null activity.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class StartActivity extends Activity {

	private static Activity gameActivity = null;
	private static Activity crashActivity = null; 
	
	static void setGameActivity(Activity act)
	{
		gameActivity = act;
	}
	
	static void setCrashActivity(Activity act)
	{
		crashActivity = act;
	}
	
	static void closeGame()
	{
		if (gameActivity != null)
			gameActivity.finish();
	}
	
	static void crashGame()
	{
		if (crashActivity != null)
			crashActivity.finish();
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startGame();
    }

    void startGame() {
        startActivity(new Intent(this, AppActivity.class));
    }
}
