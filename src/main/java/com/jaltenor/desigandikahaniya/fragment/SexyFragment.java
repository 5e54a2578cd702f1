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
import unnamed.RecyclerTouchListener;
import unnamed.RetryPolicy;
import unnamed.Request;
import unnamed.RequestQueue;
import android.support.v4.app.FragmentTransaction;
import unnamed.SexyAdClosedPlayerInitListener;
import unnamed.SexyAdPlayerInitListener;
import unnamed.SexyFbAdListener;
import unnamed.SexyFbPlayerInitListener;
import unnamed.SexyItemTouchListener;
import unnamed.SexyLinkListErrorListener;
import unnamed.SexyLinkListRequest;
import unnamed.SexyLinkListResponseListener;
import unnamed.SexyPlayerInitListener;
import unnamed.SexyRefreshListener;
import unnamed.Strings;
import unnamed.VideoAdapter;
import unnamed.VideoItem;

/**
 * Every listener created below gets this instance, so shared state such as position, items,
 * adapter and loadingView is held in public fields.
 */
public class SexyFragment extends Fragment {

    public View rootView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * This fragment's Google interstitial, replaced by each setupAds call.
     */
    public InterstitialAd interstitialAd;
    public com.facebook.ads.InterstitialAd facebookInterstitialAd;
    /**
     * Index from the most recent showAdThenPlay call; 0 until one happens.
     */
    public int position = 0;
    /**
     * Last segment of the link-list URL; "0" produces a path ending in /get_link_list/0.
     */
    public String categoryId = "0";
    /**
     * Set to true on the first visible report and never cleared in this class.
     */
    public boolean hasBeenVisible = false;
    /**
     * Remains null until this tab's first player listener assigns it. Each use checks for null.
     */
    public LoadingView loadingView;
    public AppPrefs adConfig;
    public StartAppAd startAppAd;
    public ArrayList<VideoItem> items = new ArrayList<VideoItem>();
    public VideoAdapter adapter;
    /**
     * A new instance per onCreateView; later initialize calls use whichever is current.
     */
    public YouTubePlayerSupportFragment youTubeFragment;

    public SexyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_sexy, container, false);

        // StartApp is initialized before a StartAppAd is built for the same activity.
        StartAppSDK.init(getActivity(), "YOUR_STARTAPP_APP_ID", true);
        startAppAd = new StartAppAd(getActivity());
        adConfig = new AppPrefs(getActivity());
        // adConfig is assigned just above because setupAds reads it. The ad setup and the list
        // request are independent, so running setupAds first does not affect the request.
        setupAds();
        // Reset on each view creation, so the first request always uses category "0".
        categoryId = "0";
        // Offline, a toast is all that happens; nothing is queued or retried.
        if (Network.isOnline(getActivity())) {
            loadLinkList();
        } else {
            Toast.makeText(getActivity(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        // Refresh is triggered by pulling from the bottom edge.
        swipeRefreshLayout.setPullPosition(Gravity.BOTTOM);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue, R.color.red, R.color.yellow, R.color.green);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The transaction commits asynchronously, so initialize below runs before the fragment is
        // attached to frame_fragment3.
        youTubeFragment = new YouTubePlayerSupportFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_fragment3, youTubeFragment);
        transaction.commit();

        // On first creation loadingView is null, so this is skipped; it only runs after a listener
        // has set it and the view is rebuilt.
        if (loadingView != null) {
            loadingView.setVisible(true);
        }

        youTubeFragment.initialize("YOUR_YOUTUBE_API_KEY", new SexyPlayerInitListener(this));

        swipeRefreshLayout.setOnRefreshListener(new SexyRefreshListener(this));

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new SexyItemTouchListener(this)));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Only the Facebook ad is destroyed; the Google interstitial is left to be collected.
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
     * Builds a new interstitial for the network the stored preference selects. "0" loads a Google
     * ad using the stored unit id, "1" destroys the earlier Facebook ad and loads a fresh one, and
     * other values change neither field.
     */
    public final void setupAds() {
        if (Strings.matchesPref(adConfig, "0")) {
            interstitialAd = new InterstitialAd(getActivity());
            interstitialAd.setAdUnitId(adConfig.getAdMobInterstitialId());
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new SexyInterstitialListener());
        } else if (Strings.matchesPref(adConfig, "1")) {
            if (facebookInterstitialAd != null) {
                facebookInterstitialAd.destroy();
            }
            facebookInterstitialAd = new com.facebook.ads.InterstitialAd(getActivity(), adConfig.getFbInterstitialId());
            facebookInterstitialAd.setAdListener(new SexyFbAdListener(this));
            facebookInterstitialAd.loadAd();
        }
    }

    public final void loadLinkList() {
        RequestQueue queue = Network.getQueue(getActivity());
        // Host prefix comes from the native keys library; categoryId is appended as-is.
        String url = gethosturl() + "/get_link_list/" + categoryId;
        Request request = new SexyLinkListRequest(this, Request.Method.POST, url, new SexyLinkListResponseListener(this), new SexyLinkListErrorListener(this));
        // Caching is disabled so each call fetches the list from the server.
        request.shouldCache = false;
        // Allows 20000 ms per attempt, with the queue's default retry count and backoff
        // multiplier.
        request.retryPolicy = new RetryPolicy(20000, RetryPolicy.DEFAULT_MAX_RETRIES,
                RetryPolicy.DEFAULT_BACKOFF_MULT);
        queue.add(request);
    }

    /**
     * The index is stored before any ad or player work so that later callbacks see this row. A
     * loaded interstitial is shown and playback waits for it to close. Otherwise the spinner
     * appears and the player is initialized straight away.
     */
    public void showAdThenPlay(int position) {
        this.position = position;
        if (Strings.matchesPref(adConfig, "0")) {
            // Assumes setupAds created interstitialAd under the same "0" preference.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                if (loadingView != null) {
                    loadingView.setVisible(true);
                }
                // This listener receives only the fragment, so it reaches the index through the
                // position field assigned above.
                youTubeFragment.initialize("YOUR_YOUTUBE_API_KEY",
                        new SexyAdPlayerInitListener(this));
            }
        } else if (Strings.matchesPref(adConfig, "1")) {
            // Mirrors the Google path using the Facebook ad and the listener set in setupAds.
            if (facebookInterstitialAd.isAdLoaded()) {
                facebookInterstitialAd.show();
            } else {
                if (loadingView != null) {
                    loadingView.setVisible(true);
                }
                youTubeFragment.initialize("YOUR_YOUTUBE_API_KEY",
                        new SexyFbPlayerInitListener(this));
            }
        }
    }

    static {
        // Loads the native library behind gethosturl during class initialization, before any
        // instance exists.
        System.loadLibrary("keys");
    }

    /**
     * Native method supplying the prefix that loadLinkList puts before "/get_link_list/".
     */
    public native String gethosturl();

    /**
     * Inner (non-static) so callbacks can reach the outer setupAds and fields; getFragment hands
     * back that outer instance.
     */
    public class SexyInterstitialListener extends AdListener {
        public SexyFragment getFragment() {
            return SexyFragment.this;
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
            // Loads the following interstitial before reinitializing the player, so the next
            // showAdThenPlay has a new ad to check.
            setupAds();
            if (loadingView != null) {
                loadingView.setVisible(true);
            }
            youTubeFragment.initialize("YOUR_YOUTUBE_API_KEY",
                    new SexyAdClosedPlayerInitListener(this));
        }

        @Override
        public void onAdImpression() {
        }

        @Override
        public void onAdClicked() {
        }
    }

}
