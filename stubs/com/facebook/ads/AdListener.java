/* Stand-in for the Facebook Audience Network SDK, whose classes fail the JVM verifier here: no ad ever loads. */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);
}
