/*
 * Checks the manifest's launcher entry and StartActivity's back behaviour: the package launch
 * intent must resolve to StartActivity, and back must start Last_activity and finish.
 */
package com.telnono.nepalflagphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	@Test
	public void launcherStartsAndBackOpensExitScreen() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
		// Built from the real launch intent so the activity starts as it would from the home
		// screen, and run through setup until it is resumed.
		StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();

		start.onBackPressed();
		assertEquals(Last_activity.class.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		assertTrue(start.isFinishing());
	}
}
