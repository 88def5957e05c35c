// Stand-in for the ad SDK's com.facebook.ads.InterstitialAd: no ad network is reached here, so a
// load succeeds on a later turn of the main looper and show only logs the placement id.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
	private final String placementId;
	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/**
	 * Always reports success, unlike the SDK, whose load can fail through onError.
	 */
	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) listener.onAdLoaded(InterstitialAd.this);
			}
		});
	}

	public void show() {
		Log.i("InterstitialAd", "shown: " + placementId);
		listener.onInterstitialDisplayed(this);
	}

	public void destroy() {
		listener = null;
	}
}
