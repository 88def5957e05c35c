/*
 * Launcher activity whose only added behaviour is the back key, which sends the user to the exit
 * prompt instead of leaving directly.
 */
package com.telnono.nepalflagphotoeditor;

import android.app.Activity;
import android.content.Intent;

/**
 * Launcher: back opens the exit screen, Last_activity, and finishes this one.
 */
public class StartActivity extends Activity 
{

	@Override
	public void onBackPressed() 
	{
		startActivity(new Intent(StartActivity.this, Last_activity.class));
		finish();
	}
}
