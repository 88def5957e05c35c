/*
 * Shows an exit screen that asks whether to leave, and loads a full-screen interstitial ad at
 * creation that is shown once it finishes loading. One instance handles both the view clicks and
 * the ad callbacks. "Yes" closes the screen, "No" goes back to StartActivity, and twelve image
 * tiles each open a Play Store listing through gotoStore. Leaving with the back key takes two
 * presses within five seconds.
 */
package com.telnono.nepalflagphotoeditor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Implementing both listener interfaces lets `this` be passed to every view and to the ad, so all
 * events arrive in onClick or in the ad callbacks below.
 */
public class Last_activity extends Activity implements android.view.View.OnClickListener,
		InterstitialAdListener 
{

	TextView yes, no;
	Uri uri;
	ImageView IV1, IV2, IV3, IV4, IV5, IV6, IV7, IV8, IV9, IV10, IV11, IV12;
	LinearLayout main_lay;
	/**
	 * Set by the first back press and cleared by a delayed task, so only a second press inside
	 * that window reaches the default back handling.
	 */
	boolean doubleBackToExitPressedOnce = false;
	/**
	 * Created in showFBFull during onCreate and released in onDestroy.
	 */
	private InterstitialAd interstitial;

	@Override
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_last);
		// Only starts an asynchronous load. The ad appears later from onAdLoaded, so the view
		// setup below does not wait for it.
		showFBFull();

		main_lay = (LinearLayout) findViewById(R.id.exit_main_lay);
		yes = (TextView) findViewById(R.id.btnYes);
		no = (TextView) findViewById(R.id.btnNo);
		IV1 = (ImageView) findViewById(R.id.IV1);
		IV2 = (ImageView) findViewById(R.id.IV2);
		IV3 = (ImageView) findViewById(R.id.IV3);
		IV4 = (ImageView) findViewById(R.id.IV4);
		IV5 = (ImageView) findViewById(R.id.IV5);
		IV6 = (ImageView) findViewById(R.id.IV6);
		IV7 = (ImageView) findViewById(R.id.IV7);
		IV8 = (ImageView) findViewById(R.id.IV8);
		IV9 = (ImageView) findViewById(R.id.IV9);
		IV10 = (ImageView) findViewById(R.id.IV10);
		IV11 = (ImageView) findViewById(R.id.IV11);
		IV12 = (ImageView) findViewById(R.id.IV12);

		// All fourteen views share one listener. onClick tells them apart by view id.
		yes.setOnClickListener(this);
		no.setOnClickListener(this);
		IV1.setOnClickListener(this);
		IV2.setOnClickListener(this);
		IV3.setOnClickListener(this);
		IV4.setOnClickListener(this);
		IV5.setOnClickListener(this);
		IV6.setOnClickListener(this);
		IV7.setOnClickListener(this);
		IV8.setOnClickListener(this);
		IV9.setOnClickListener(this);
		IV10.setOnClickListener(this);
		IV11.setOnClickListener(this);
		IV12.setOnClickListener(this);
	}

	@Override
	public void onResume() 
	{
		super.onResume();
	}

	@Override
	public void onPause() 
	{
		super.onPause();
	}

	@Override
	public void onDestroy() 
	{
		// Relies on showFBFull having assigned the ad in onCreate. It releases the ad before the
		// activity is torn down.
		interstitial.destroy();
		super.onDestroy();
	}

	/**
	 * Opens the link with ACTION_VIEW. If no installed activity can handle it, a toast is shown
	 * instead of letting ActivityNotFoundException end the app.
	 */
	private void gotoStore(Uri uri) 
	{

		Intent MyAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(MyAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(Last_activity.this,
					"You don't have Google Play installed", Toast.LENGTH_LONG)
					.show();
		}
	}

	@Override
	public void onBackPressed() {
		// Example: a press at 0 s arms the flag, and a press at 3 s exits. If the first press was
		// at 0 s and the next at 6 s, the flag was already cleared at 5 s, so the 6 s press only
		// arms it again.
		if (doubleBackToExitPressedOnce) {

			super.onBackPressed();
		} else {

			this.doubleBackToExitPressedOnce = true;
			Toast.makeText(this, "Please Click BACK Again to Exit",
					Toast.LENGTH_SHORT).show();

			// A second back press within 5 seconds exits
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					// Runs on the handler's thread after 5000 ms and disarms the flag.
					doubleBackToExitPressedOnce = false;
				}
			}, 5000);
		}

	}

	@Override
	public void onClick(View v) {
		// Unknown ids fall through to default and are ignored.
		switch (v.getId()) {
		case R.id.btnYes:
			finish();
			break;
		case R.id.btnNo:
			// Finishing after starting StartActivity keeps this exit screen off the back stack.
			Intent i = new Intent(Last_activity.this, StartActivity.class);
			startActivity(i);
			finish();
			break;
		case R.id.IV1:
			// Each tile case writes its link into the uri field and passes it straight on, so the
			// field only holds the most recently tapped link.
			uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.photomaker.focusnfilter&hl=en");
			gotoStore(uri);
			break;
		case R.id.IV2:
			uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.photomaker.magazinephotoeditor&hl=en");
			gotoStore(uri);
			break;
		case R.id.IV3:
			uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.photomaker.weddingcard&hl=en");
			gotoStore(uri);
			break;
		case R.id.IV4:
			uri = Uri
					.parse("https://play.google.com/store/apps/details?id=photomaker.photovideomakerwithmusic&hl=en");
			gotoStore(uri);
			break;
		case R.id.IV5:
			uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.photomaker.naturalphoto&hl=en");
			gotoStore(uri);
			break;
		case R.id.IV6:
			uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.photomaker.missyouphotoframe&hl=en");
			gotoStore(uri);
			break;
		case R.id.IV7:
			uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.photomaker.anniversaryphotocard&hl=en");
			gotoStore(uri);
			break;
		case R.id.IV8:
			uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.photomaker.bedroomphotoframe&hl=en");
			gotoStore(uri);
			break;
		case R.id.IV9:
			uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.photomaker.happybirthdayphotoframe&hl=en");
			gotoStore(uri);
			break;
		case R.id.IV10:
			uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.photomaker.famousphotoframe&hl=en");
			gotoStore(uri);
			break;
		case R.id.IV11:
			uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.photomaker.valentinephotoframe&hl=en");
			gotoStore(uri);
			break;
		case R.id.IV12:
			uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.photomaker.HoardingPhotoFrame&hl=en");
			gotoStore(uri);
			break;
		default:
			break;
		}
	}

	void showFBFull() 
	{
		// The placement id comes from a string resource.
		interstitial = new InterstitialAd(this,
				getString(R.string.interstitialAd));

		interstitial.setAdListener(this);
		// The result arrives later through onAdLoaded or onError.
		interstitial.loadAd();
	}

	/**
	 * The display and dismiss callbacks do nothing, so showing or closing the ad leaves this
	 * screen unchanged.
	 */
	@Override
	public void onInterstitialDisplayed(Ad ad) {

	}

	@Override
	public void onInterstitialDismissed(Ad ad) {

	}

	/**
	 * A failed load is ignored: no ad is shown and the exit screen works as usual.
	 */
	@Override
	public void onError(Ad ad, AdError error) {

	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Show the interstitial as soon as it has loaded
		interstitial.show();

	}

	/**
	 * Ad clicks are not handled here.
	 */
	@Override
	public void onAdClicked(Ad ad) {

	}

}
