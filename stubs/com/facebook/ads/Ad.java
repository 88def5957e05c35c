// Stand-in for the ad SDK's com.facebook.ads.Ad: no ad network is reached here.
package com.facebook.ads;

/**
 * Declares nothing, unlike the SDK's Ad.
 */
public interface Ad {
}
