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
import unnamed.LoadingView;
import unnamed.Network;
import unnamed.NewFbAdListener;
import unnamed.NewFbPlayerInitListener;
import unnamed.NewAdPlayerInitListener;
import unnamed.NewAdClosedPlayerInitListener;
import unnamed.NewItemTouchListener;
import unnamed.NewLinkListErrorListener;
import unnamed.NewLinkListRequest;
import unnamed.NewLinkListResponseListener;
import unnamed.NewPlayerInitListener;
import unnamed.NewRefreshListener;
import unnamed.RecyclerTouchListener;
import unnamed.RetryPolicy;
import unnamed.Request;
import unnamed.RequestQueue;
import android.support.v4.app.FragmentTransaction;
import unnamed.Strings;
import unnamed.VideoAdapter;
import unnamed.VideoItem;

/**
 * Listeners created here are given this instance, so shared state such as position, items, adapter
 * and loadingView lives in public fields.
 */
public class NewFragment extends Fragment {

    public View rootView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * This fragment's Google interstitial, replaced by each setupAds call.
     */
    public InterstitialAd interstitialAd;
    public com.facebook.ads.InterstitialAd facebookInterstitialAd;
    /**
     * Row index from the latest showAdThenPlay call; 0 before any call.
     */
    public int position = 0;
    /**
     * Appended as the last path segment of the link-list URL; "0" gives a path ending in
     * /get_link_list/0.
     */
    public String categoryId = "0";
    /**
     * Becomes true the first time the tab is reported visible and stays true afterwards.
     */
    public boolean hasBeenVisible = false;
    /**
     * Null until this tab's first player listener assigns it. Every use checks for null.
     */
    public LoadingView loadingView;
    public AppPrefs adConfig;
    public StartAppAd startAppAd;
    public ArrayList<VideoItem> items = new ArrayList<VideoItem>();
    public VideoAdapter adapter;
    /**
     * Replaced on each onCreateView; all initialize calls in this class target the current
     * instance.
     */
    public YouTubePlayerSupportFragment youTubeFragment;

    public NewFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_new, container, false);

        // StartApp is initialized before the StartAppAd is constructed on the same activity.
        StartAppSDK.init(getActivity(), "YOUR_STARTAPP_APP_ID", true);
        startAppAd = new StartAppAd(getActivity());
        // adConfig has to be set before setupAds and showAdThenPlay read it through
        // Strings.matchesPref.
        adConfig = new AppPrefs(getActivity());

        // Reset each time the view is created, so the first request is always for category "0".
        categoryId = "0";
        // Without a connection only a toast is shown; no request is queued and nothing here
        // retries.
        if (Network.isOnline(getActivity())) {
            loadLinkList();
        } else {
            Toast.makeText(getActivity(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }
        setupAds();

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        // The refresh gesture starts from the bottom edge.
        swipeRefreshLayout.setPullPosition(Gravity.BOTTOM);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue, R.color.red, R.color.yellow, R.color.green);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // Commit is asynchronous, so the initialize call below happens before the fragment is
        // attached to frame_fragment2.
        youTubeFragment = new YouTubePlayerSupportFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_fragment2, youTubeFragment);
        transaction.commit();

        // Null on a first creation, so nothing shows; the spinner is only shown once a listener
        // has set loadingView and the view is rebuilt.
        if (loadingView != null) {
            loadingView.setVisible(true);
        }

        youTubeFragment.initialize("YOUR_YOUTUBE_API_KEY", new NewPlayerInitListener(this));

        swipeRefreshLayout.setOnRefreshListener(new NewRefreshListener(this));

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new NewItemTouchListener(this)));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases the Facebook ad only; nothing here destroys the Google interstitial.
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
     * Creates a new interstitial for the network named by the stored preference. "0" loads a
     * Google ad with the stored unit id, and "1" destroys any previous Facebook ad and loads
     * another. Any other value changes neither field.
     */
    public final void setupAds() {
        if (Strings.matchesPref(adConfig, "0")) {
            interstitialAd = new InterstitialAd(getActivity());
            interstitialAd.setAdUnitId(adConfig.getAdMobInterstitialId());
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new NewInterstitialListener());
        } else if (Strings.matchesPref(adConfig, "1")) {
            if (facebookInterstitialAd != null) {
                facebookInterstitialAd.destroy();
            }
            facebookInterstitialAd = new com.facebook.ads.InterstitialAd(getActivity(), adConfig.getFbInterstitialId());
            facebookInterstitialAd.setAdListener(new NewFbAdListener(this));
            facebookInterstitialAd.loadAd();
        }
    }

    public final void loadLinkList() {
        RequestQueue queue = Network.getQueue(getActivity());
        // Host prefix is supplied by the native keys library; categoryId is concatenated without
        // escaping.
        String url = gethosturl() + "/get_link_list/" + categoryId;
        Request request = new NewLinkListRequest(this, Request.Method.POST, url, new NewLinkListResponseListener(this), new NewLinkListErrorListener(this));
        // Caching disabled so every call fetches a fresh list from the server.
        request.shouldCache = false;
        // Timeout of 20000 ms, with the queue's default retry count and backoff multiplier.
        request.retryPolicy = new RetryPolicy(20000, RetryPolicy.DEFAULT_MAX_RETRIES,
                RetryPolicy.DEFAULT_BACKOFF_MULT);
        queue.add(request);
    }

    /**
     * Stores the index first so callbacks triggered from here see the chosen row. A loaded
     * interstitial is shown and playback waits for the ad to close. Otherwise the spinner is shown
     * and the player is initialized immediately.
     */
    public void showAdThenPlay(int position) {
        this.position = position;
        if (Strings.matchesPref(adConfig, "0")) {
            // Depends on setupAds having created interstitialAd under the same "0" preference.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                if (loadingView != null) {
                    loadingView.setVisible(true);
                }
                // This listener gets only the fragment; the chosen index reaches it through the
                // position field set above.
                youTubeFragment.initialize("YOUR_YOUTUBE_API_KEY",
                        new NewAdPlayerInitListener(this));
            }
        } else if (Strings.matchesPref(adConfig, "1")) {
            // The Facebook path mirrors the Google one, using the listener set in setupAds.
            if (facebookInterstitialAd.isAdLoaded()) {
                facebookInterstitialAd.show();
            } else {
                if (loadingView != null) {
                    loadingView.setVisible(true);
                }
                youTubeFragment.initialize("YOUR_YOUTUBE_API_KEY",
                        new NewFbPlayerInitListener(this));
            }
        }
    }

    static {
        // Loads the native library behind gethosturl at class initialization, before any instance
        // exists.
        System.loadLibrary("keys");
    }

    /**
     * Native method returning the prefix that loadLinkList puts before "/get_link_list/".
     */
    public native String gethosturl();

    /**
     * Non-static inner class so callbacks can call the outer setupAds and use its fields;
     * getFragment returns that outer instance.
     */
    public class NewInterstitialListener extends AdListener {
        public NewFragment getFragment() {
            return NewFragment.this;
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
            // Loads the next interstitial before resuming playback, so the next showAdThenPlay has
            // a new ad to check.
            setupAds();
            if (loadingView != null) {
                loadingView.setVisible(true);
            }
            youTubeFragment.initialize("YOUR_YOUTUBE_API_KEY",
                    new NewAdClosedPlayerInitListener(this));
        }

        @Override
        public void onAdImpression() {
        }

        @Override
        public void onAdClicked() {
        }
    }

}
