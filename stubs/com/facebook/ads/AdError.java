// Stand-in for the ad SDK's com.facebook.ads.AdError: no ad network is reached here.
package com.facebook.ads;

/**
 * Holds nothing, unlike the SDK's AdError, which carries a code and message.
 */
public class AdError {
}
