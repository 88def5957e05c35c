/*
 * Robolectric tests that drive Last_activity through its yes and no buttons, the twelve IV image
 * views, the back key and the ad stub. Each test clicks views and then reads what was started,
 * toasted or logged through Robolectric shadows. Nothing reaches the network: store links are
 * checked only as ACTION_VIEW intents, and the ad only as a log line.
 */
package com.telnono.nepalflagphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LastActivityTest {

	/**
	 * JUnit builds a new test instance for each test method, so each test gets its own freshly
	 * created and resumed activity.
	 */
	private final Last_activity activity = Robolectric.setupActivity(Last_activity.class);

	/**
	 * Looks up IV1 to IV12 by resource name, so the layout's ids must keep this naming or the
	 * lookups will not find the views.
	 */
	private View image(int n) {
		return activity.findViewById(activity.getResources().getIdentifier(
				"IV" + n, "id", activity.getPackageName()));
	}

	@Test
	public void opensWithYesNoAndTwelveVisibleImages() {
		assertEquals("Yes", activity.yes.getText().toString());
		assertEquals("No", activity.no.getText().toString());
		assertTrue(activity.yes.getGlobalVisibleRect(new Rect()));
		assertTrue(activity.no.getGlobalVisibleRect(new Rect()));
		for (int n = 1; n <= 12; n++) {
			assertTrue("IV" + n, image(n).getGlobalVisibleRect(new Rect()));
		}
	}

	@Test
	public void yesFinishes() {
		activity.yes.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void noOpensStartActivityAndFinishes() {
		activity.no.performClick();
		assertEquals(StartActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void eachImageOpensItsOwnStoreLink() {
		List<String> links = new ArrayList<>();
		for (int n = 1; n <= 12; n++) {
			image(n).performClick();
			Intent view = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			links.add(view.getDataString());
		}
		assertEquals(12, new HashSet<>(links).size());
		assertEquals("https://play.google.com/store/apps/details?id=com.photomaker.focusnfilter&hl=en",
				links.get(0));
	}

	@Test
	public void withoutStoreImageToastsInsteadOfCrashing() {
		// Makes startActivity throw when no activity resolves the intent, as on a device without a
		// store app, so the click takes the toast path.
		shadowOf(activity.getApplication()).checkActivities(true);
		image(5).performClick();
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backTwiceWithinFiveSecondsExits() {
		activity.onBackPressed();
		assertEquals("Please Click BACK Again to Exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		// Worked timing: a press at 0 ms, then one at 5000 ms, is too late and only restarts the
		// window. A press at 9999 ms is 4999 ms after the last one and exits.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());

		ShadowLooper.idleMainLooper(4999, TimeUnit.MILLISECONDS);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void interstitialWithItsAdUnitIdIsShown() {
		String id = activity.getString(R.string.interstitialAd);
		// No real ad is displayed, so this test looks only for the stub's log line.
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").stream()
				.anyMatch(log -> log.msg.equals("shown: " + id)));
	}
}
