/* Stand-in for the Facebook Audience Network SDK, whose classes fail the JVM verifier here: no ad ever loads. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDismissed(Ad ad);
}
