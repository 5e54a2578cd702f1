/*
 * Runs the start screen: onCreate places one ad chosen by Strings.matchesPref, "0" for a Google
 * banner in native_ad_container or "1" for a Facebook NativeAd whose callbacks go to
 * NativeAdListener. onResume adds a StartApp Mrec to banner_container once. The layout's click
 * handlers open MainActivity or the app's store listing, falling back to the web listing when no
 * app takes the market link.
 */
package com.jaltenor.desigandikahaniya;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.kahaniya.desigandikahaniya.R;
import com.startapp.android.publish.ads.banner.Mrec;

import unnamed.AppPrefs;
import unnamed.NativeAdListener;
import unnamed.Strings;

public class StartActivity extends AppCompatActivity {
    /**
     * Set only in the "0" branch; onDestroy destroys it when non-null.
     */
    public com.google.android.gms.ads.AdView adMobBanner;
    /**
     * Created only in the "1" branch; the view it fills, if any, is built by NativeAdListener.
     */
    public NativeAd nativeAd;
    public AppPrefs prefs;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        prefs = new AppPrefs(getApplicationContext());

        if (Strings.matchesPref(prefs, "0")) {
            LinearLayout adView = (LinearLayout) findViewById(R.id.native_ad_container);
            adMobBanner = new com.google.android.gms.ads.AdView(this);
            adMobBanner.setAdSize(AdSize.BANNER);
            // An absent bannerid yields the empty string as the unit id.
            adMobBanner.setAdUnitId(prefs.preferences.getString("bannerid", ""));
            adMobBanner.loadAd(new AdRequest.Builder().build());
            adView.addView(adMobBanner);
        } else if (Strings.matchesPref(prefs, "1")) {
            // Instantiate a NativeAd object.
            nativeAd = new NativeAd(this, prefs.preferences.getString("fbnative", ""));
            // The listener is attached before loadAd so it is in place for the load callbacks.
            nativeAd.setAdListener(new NativeAdListener(this));

            // Load a new ad from Facebook's Audience Network.
            nativeAd.loadAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        FrameLayout banner = findViewById(R.id.banner_container);
        if(banner!=null){
            // Same once-only guard as in MainActivity: a resume that finds a child already present
            // adds nothing.
            if (banner.getChildCount() < 1) {
                Mrec banner2 = new Mrec(this);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                banner.addView(banner2, layoutParams);

            }
        }
    }

    @Override
    public void onDestroy() {
        if (adMobBanner != null) {
            adMobBanner.destroy();
        }
        super.onDestroy();
    }

    public void onclick_start(View view) {
        // Started from this activity, so StartActivity stays beneath MainActivity on the back
        // stack.
        Intent intent=new Intent(getApplicationContext(),MainActivity.class);
        startActivity(intent);
    }

    public void onclick_rate(View view) {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT together with
        // MULTIPLE_TASK opens it in a separate task each time.
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        //Add flags for Intent
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the market scheme; this web intent carries
            // none of the flags set above.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
