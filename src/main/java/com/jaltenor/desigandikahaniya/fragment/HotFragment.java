/*
 * Shows one tab of a video list and wires ads and a YouTube player around it. onCreateView
 * inflates the layout and starts StartApp. It then reads ad settings through AppPrefs, queues the
 * link-list request when the device is online, and prepares an interstitial. It then embeds a
 * player fragment in frame_fragment1 and hands this fragment to each listener object, which can
 * then reach its public fields. showAdThenPlay shows a loaded interstitial before playback or
 * initializes the player at once, and closing a Google interstitial loads the next ad and
 * reinitializes the player.
 */
package com.jaltenor.desigandikahaniya.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.androidhuman.circlerefreshlayout.SwipeRefreshLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.kahaniya.desigandikahaniya.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;

import unnamed.AppPrefs;
import unnamed.HotAdClosedPlayerInitListener;
import unnamed.HotAdPlayerInitListener;
import unnamed.HotFbAdListener;
import unnamed.HotFbPlayerInitListener;
import unnamed.HotItemTouchListener;
import unnamed.HotLinkListErrorListener;
import unnamed.HotLinkListRequest;
import unnamed.HotLinkListResponseListener;
import unnamed.HotPlayerInitListener;
import unnamed.HotRefreshListener;
import unnamed.LoadingView;
import unnamed.Network;
import unnamed.RecyclerTouchListener;
import unnamed.RetryPolicy;
import unnamed.Request;
import unnamed.RequestQueue;
import android.support.v4.app.FragmentTransaction;
import unnamed.Strings;
import unnamed.VideoAdapter;
import unnamed.VideoItem;

/**
 * Every listener built below receives this instance, so state such as position, items, adapter and
 * loadingView is kept in public fields.
 */
public class HotFragment extends Fragment {

    public View rootView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * This fragment's Google interstitial, replaced by each setupAds call.
     */
    public InterstitialAd interstitialAd;
    public com.facebook.ads.InterstitialAd facebookInterstitialAd;
    /**
     * Index last passed to showAdThenPlay; 0 until the first call.
     */
    public int position = 0;
    /**
     * Final path segment of the link-list URL, so "0" yields a path ending in /get_link_list/0.
     */
    public String categoryId = "0";
    /**
     * Latches to true the first time the tab is reported visible and is never reset in this class.
     */
    public boolean hasBeenVisible = false;
    /**
     * Stays null until this tab's first player listener sets it. Every use is null-checked.
     */
    public LoadingView loadingView;
    public AppPrefs adConfig;
    public StartAppAd startAppAd;
    public ArrayList<VideoItem> items = new ArrayList<VideoItem>();
    public VideoAdapter adapter;
    /**
     * Created anew on each onCreateView; every initialize call in this class goes to the current
     * instance.
     */
    public YouTubePlayerSupportFragment youTubeFragment;

    public HotFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_hot, container, false);

        // StartApp is initialized before the StartAppAd is built from the same activity.
        StartAppSDK.init(getActivity(), "YOUR_STARTAPP_APP_ID", true);
        startAppAd = new StartAppAd(getActivity());
        // adConfig must exist before setupAds and showAdThenPlay, which both read it through
        // Strings.matchesPref.
        adConfig = new AppPrefs(getActivity());

        // Reset on every view creation, so the first request always asks for category "0" whatever
        // was set before.
        categoryId = "0";
        // Offline, only a toast is shown and no request is queued or retried here.
        if (Network.isOnline(getActivity())) {
            loadLinkList();
        } else {
            Toast.makeText(getActivity(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }
        setupAds();

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        // The refresh gesture is pulled from the bottom edge rather than the top.
        swipeRefreshLayout.setPullPosition(Gravity.BOTTOM);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue, R.color.red, R.color.yellow, R.color.green);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The transaction is committed asynchronously, so initialize below runs on a fragment not
        // yet attached to frame_fragment1.
        youTubeFragment = new YouTubePlayerSupportFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_fragment1, youTubeFragment);
        transaction.commit();

        // On a first creation loadingView is still null and nothing happens; the spinner only
        // appears when the view is rebuilt after a listener has set it.
        if (loadingView != null) {
            loadingView.setVisible(true);
        }

        youTubeFragment.initialize("YOUR_YOUTUBE_API_KEY", new HotPlayerInitListener(this));

        swipeRefreshLayout.setOnRefreshListener(new HotRefreshListener(this));

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new HotItemTouchListener(this)));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Only the Facebook ad is released here; the Google interstitial has no destroy call in
        // this class.
        if (facebookInterstitialAd != null) {
            facebookInterstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !hasBeenVisible) {
            hasBeenVisible = true;
        }
    }

    /**
     * Builds a fresh interstitial for the network the stored preference names. "0" loads a Google
     * ad with the stored unit id. "1" destroys any earlier Facebook ad before loading a new one,
     * and any other value leaves both fields unchanged.
     */
    public final void setupAds() {
        if (Strings.matchesPref(adConfig, "0")) {
            interstitialAd = new InterstitialAd(getActivity());
            interstitialAd.setAdUnitId(adConfig.getAdMobInterstitialId());
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new HotInterstitialListener());
        } else if (Strings.matchesPref(adConfig, "1")) {
            if (facebookInterstitialAd != null) {
                facebookInterstitialAd.destroy();
            }
            facebookInterstitialAd = new com.facebook.ads.InterstitialAd(getActivity(), adConfig.getFbInterstitialId());
            facebookInterstitialAd.setAdListener(new HotFbAdListener(this));
            facebookInterstitialAd.loadAd();
        }
    }

    public final void loadLinkList() {
        RequestQueue queue = Network.getQueue(getActivity());
        // The host prefix comes from the native keys library and categoryId is appended unescaped.
        String url = gethosturl() + "/get_link_list/" + categoryId;
        Request request = new HotLinkListRequest(this, Request.Method.POST, url, new HotLinkListResponseListener(this), new HotLinkListErrorListener(this));
        // Caching is off, so each call goes to the server instead of reusing an earlier list.
        request.shouldCache = false;
        // A 20000 ms timeout with the queue's default retry count and backoff multiplier.
        request.retryPolicy = new RetryPolicy(20000, RetryPolicy.DEFAULT_MAX_RETRIES,
                RetryPolicy.DEFAULT_BACKOFF_MULT);
        queue.add(request);
    }

    /**
     * The index is stored before any ad or player call, so later callbacks read the row chosen
     * here. With a loaded interstitial, playback is deferred to the ad's close callback. Otherwise
     * the spinner is shown and the player is initialized right away with the index.
     */
    public void showAdThenPlay(int position) {
        this.position = position;
        if (Strings.matchesPref(adConfig, "0")) {
            // Relies on setupAds having built interstitialAd under the same "0" preference.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                if (loadingView != null) {
                    loadingView.setVisible(true);
                }
                youTubeFragment.initialize("YOUR_YOUTUBE_API_KEY",
                        new HotAdPlayerInitListener(this, position));
            }
        } else if (Strings.matchesPref(adConfig, "1")) {
            // Same pattern for the Facebook ad, whose listener was set in setupAds.
            if (facebookInterstitialAd.isAdLoaded()) {
                facebookInterstitialAd.show();
            } else {
                if (loadingView != null) {
                    loadingView.setVisible(true);
                }
                youTubeFragment.initialize("YOUR_YOUTUBE_API_KEY",
                        new HotFbPlayerInitListener(this, position));
            }
        }
    }

    static {
        // Loads the native library behind gethosturl when the class is initialized, before any
        // instance exists.
        System.loadLibrary("keys");
    }

    /**
     * Implemented in native code; returns the prefix that loadLinkList puts before
     * "/get_link_list/".
     */
    public native String gethosturl();

    /**
     * Declared as an inner class so its callbacks reach this fragment's setupAds and fields;
     * getFragment returns that outer instance.
     */
    public class HotInterstitialListener extends AdListener {
        public HotFragment getFragment() {
            return HotFragment.this;
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailedToLoad(int i) {
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onAdClosed() {
            // Loads the next interstitial first, so a later showAdThenPlay has a new ad to check,
            // then resumes playback through a fresh initialize.
            setupAds();
            if (loadingView != null) {
                loadingView.setVisible(true);
            }
            youTubeFragment.initialize("YOUR_YOUTUBE_API_KEY",
                    new HotAdClosedPlayerInitListener(this));
        }

        @Override
        public void onAdImpression() {
        }

        @Override
        public void onAdClicked() {
        }
    }

}
