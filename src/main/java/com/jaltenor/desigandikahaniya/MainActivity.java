/*
 * Builds the main screen: four titled tabs over a CustomViewPager fed by TabPagerAdapter, with
 * TabSelectionListener reacting to tab picks. After the pager is wired, onCreate adds at most one
 * banner to the adview layout, chosen by Strings.matchesPref against "0" (Google Mobile Ads) or
 * "1" (Facebook Audience Network); if neither matches, none is added there. onResume adds a
 * StartApp Banner to banner_container once, and onDestroy releases whichever of the two onCreate
 * banners exists.
 */
package com.jaltenor.desigandikahaniya;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.kahaniya.desigandikahaniya.R;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;

import unnamed.AppPrefs;
import unnamed.Strings;
import unnamed.TabPagerAdapter;
import unnamed.TabSelectionListener;

public class MainActivity extends AppCompatActivity {
    public TabLayout tabLayout;
    public CustomViewPager viewPager;
    /**
     * Assigned only in the "0" branch of onCreate and null otherwise, which is what the null check
     * in onDestroy relies on.
     */
    public com.google.android.gms.ads.AdView adMobBanner;
    /**
     * Assigned only in the "1" branch of onCreate; stays null when the Google banner or no banner
     * was chosen.
     */
    public AdView facebookBanner;
    public AppPrefs prefs;
    public StartAppAd startAppAd;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        startAppAd= new StartAppAd(this);

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (CustomViewPager) findViewById(R.id.viewPager);
        tabLayout.addTab(tabLayout.newTab().setText("Desi"));
        tabLayout.addTab(tabLayout.newTab().setText("Hot"));
        tabLayout.addTab(tabLayout.newTab().setText("Sexy"));
        tabLayout.addTab(tabLayout.newTab().setText("New"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // getTabCount() is read after the four addTab calls, so the adapter gets 4; moving this
        // above them would give it fewer pages.
        final TabPagerAdapter adapter = new TabPagerAdapter(MainActivity.this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setCurrentItem(0);
        // setPagingEnabled is a CustomViewPager method; the listener registered next is what
        // reacts to tab selection.
        viewPager.setPagingEnabled(false);
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));

        prefs = new AppPrefs(this);

        // "0" is tested first, so if matchesPref accepted both values only the Google banner would
        // be built.
        if (Strings.matchesPref(prefs, "0")) {
            LinearLayout adView = (LinearLayout) findViewById(R.id.adview);
            adMobBanner = new com.google.android.gms.ads.AdView(this);
            adMobBanner.setAdSize(AdSize.BANNER);
            // With no stored bannerid the unit id falls back to the empty string.
            adMobBanner.setAdUnitId(prefs.preferences.getString("bannerid", ""));
            adMobBanner.loadAd(new AdRequest.Builder().build());
            adView.addView(adMobBanner);
        } else if (Strings.matchesPref(prefs, "1")) {
            // The Facebook AdView gets its placement id in the constructor and is attached before
            // loadAd, whereas the Google branch loads before attaching.
            facebookBanner = new AdView(this, prefs.preferences.getString("fbbannerid", ""), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            LinearLayout adView = (LinearLayout) findViewById(R.id.adview);
            adView.addView(facebookBanner);
            facebookBanner.loadAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FrameLayout banner = findViewById(R.id.banner_container);
        // Layouts without banner_container return null here, and the StartApp banner is then
        // skipped.
        if(banner!=null){
            // The child-count check keeps repeated resumes from stacking banners: the first resume
            // sees 0 children and adds one, later resumes see 1 and skip.
            if (banner.getChildCount() < 1) {
                Banner banner2 = new Banner(this);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER);
                banner.addView(banner2, layoutParams);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Both ad views are destroyed before super.onDestroy so they are released while the
        // activity still exists.
        if (adMobBanner != null) {
            adMobBanner.destroy();
        }
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
        super.onDestroy();
    }
}
