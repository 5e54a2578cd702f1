/*
 * Lists videos for categoryId "0" in a RecyclerView and hosts a YouTubePlayerSupportFragment that
 * is initialized with different listeners depending on how an item is reached. onCreateView starts
 * the link fetch when online, loads an interstitial, wires pull-to-refresh and item taps through
 * RefreshListener and ItemClickListener, and initializes the player. playItem stores the index and
 * either shows a loaded interstitial or, if none is ready, initializes the player at once with a
 * fallback listener holding the index. After a Google interstitial closes, InterstitialListener
 * loads the next one and initializes the player with PlayerReadyListener; static helpers such as
 * fetchLinksFor and setLoadingView let those outside listener classes reach this instance.
 */
package com.jaltenor.desigandikahaniya.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import unnamed.FacebookInterstitialFallback;
import unnamed.FacebookInterstitialListener;
import android.support.v4.app.FragmentTransaction;
import unnamed.InterstitialReadyFallback;
import unnamed.ItemClickListener;
import unnamed.LinkListErrorListener;
import unnamed.LinkListRequest;
import unnamed.LinkListSuccessListener;
import unnamed.LoadingView;
import unnamed.Network;
import unnamed.PlayerInitListener;
import unnamed.PlayerReadyListener;
import unnamed.RecyclerTouchListener;
import unnamed.Request;
import unnamed.RequestQueue;
import unnamed.RefreshListener;
import unnamed.RetryPolicy;
import unnamed.Strings;
import unnamed.VideoAdapter;
import unnamed.VideoItem;

public class DesiFragment extends Fragment {
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    /**
     * Null until setLoadingView assigns it; every use in this class checks for null first.
     */
    public LoadingView loadingView;
    /**
     * Created empty in the constructor, so it is non-null before onCreateView runs.
     */
    public ArrayList<VideoItem> items;
    public AppPrefs prefs;
    public YouTubePlayerSupportFragment playerFragment;
    /**
     * This fragment's Google interstitial, replaced by each loadInterstitial call.
     */
    public InterstitialAd adMobInterstitial;
    /**
     * Destroyed before each replacement in loadInterstitial and again in onDestroy.
     */
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public View rootView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * A new dialog is created on every fetchLinks call; it cannot be cancelled by back or an
     * outside touch, so only code can close it.
     */
    public ProgressDialog progressDialog;
    /**
     * Appended to the request path in fetchLinks; onCreateView resets it to "0" before fetching.
     */
    public String categoryId = "0";
    /**
     * Written by playItem before any interstitial is shown.
     */
    public int selectedPosition = 0;
    /**
     * Becomes true on the first visible hint and is never reset in this class.
     */
    public boolean hasLoaded = false;
    public StartAppAd startAppAd;
    public native String gethosturl();
    public DesiFragment() {
        items = new ArrayList<>();
    }

    static {
        // Loads the native "keys" library that backs gethosturl, as SplashActivity does.
        System.loadLibrary("keys");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_desi, container, false);
        StartAppSDK.init(getActivity(), "YOUR_STARTAPP_APP_ID", true);
        startAppAd = new StartAppAd(getActivity());
        // prefs must exist before loadInterstitial below, which reads it to pick the ad network.
        prefs = new AppPrefs(getActivity());
        categoryId = "0";
        // When offline only a toast is shown and no request is queued.
        if (Network.isOnline(getActivity())) {
            fetchLinks();
        } else {
            Toast.makeText(getActivity(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }

        loadInterstitial();

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setPullPosition(Gravity.BOTTOM);
        swipeRefresh.setColorSchemeResources(R.color.blue, R.color.red, R.color.yellow, R.color.green);

        recyclerView = (RecyclerView)rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        playerFragment = new YouTubePlayerSupportFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_fragment, playerFragment);
        // commit() is asynchronous, so the player fragment may not be attached yet when initialize
        // is called below.
        transaction.commit();

        // Shown only if a LoadingView was already attached through setLoadingView.
        if(loadingView != null) {
            loadingView.setVisible(true);
        }
        playerFragment.initialize("YOUR_YOUTUBE_API_KEY", new PlayerInitListener(this));

        swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new ItemClickListener(this)));


        return rootView;
    }


    @Override public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && !hasLoaded) {
            hasLoaded = true;
        }
    }

    public final void loadInterstitial() {
        // In the "0" branch the listener is set after loadAd; only onAdClosed does work in
        // InterstitialListener, and that cannot fire before the ad is shown.
        if (Strings.matchesPref(prefs, "0")) {
            adMobInterstitial = new InterstitialAd(getActivity());
            adMobInterstitial.setAdUnitId(prefs.getAdMobInterstitialId());
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
            adMobInterstitial.setAdListener(new InterstitialListener());
        } else if (Strings.matchesPref(prefs, "1")) {
            // The previous Facebook interstitial is destroyed before being replaced so its
            // resources are released.
            if (fbInterstitial != null) {
                fbInterstitial.destroy();
            }
            fbInterstitial = new com.facebook.ads.InterstitialAd(getActivity(), prefs.getFbInterstitialId());
            fbInterstitial.setAdListener(new FacebookInterstitialListener(this));
            fbInterstitial.loadAd();
        }
    }








    public final void fetchLinks() {
        RequestQueue queue = Network.getQueue(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Please Wait....");
        progressDialog.show();
        // For example, categoryId "0" yields the host URL followed by "/get_link_list/0".
        String url =gethosturl()+"/get_link_list/" + categoryId;
        Log.e("TagssUrl","Url=="+url);
        Request request = new LinkListRequest(this, Request.Method.POST, url,
                new LinkListSuccessListener(this), new LinkListErrorListener(this));
        // Responses are not cached, and each attempt may take up to 20000 ms under the default
        // retry count and backoff.
        request.shouldCache = false;
        request.retryPolicy = new RetryPolicy(20000, RetryPolicy.DEFAULT_MAX_RETRIES,
                RetryPolicy.DEFAULT_BACKOFF_MULT);
        queue.add(request);
    }

    public static YouTubePlayerSupportFragment getPlayerFragment(DesiFragment instance) {
        return instance.playerFragment;
    }

    public static void loadInterstitialFor(DesiFragment instance) {
        instance.loadInterstitial();
    }

    public static LoadingView getLoadingView(DesiFragment instance) {
        return instance.loadingView;
    }

    /**
     * Returns its argument so a caller can assign and use the view in one expression.
     */
    public static LoadingView setLoadingView(DesiFragment instance, LoadingView loadingView) {
        instance.loadingView = loadingView;
        return loadingView;
    }

    public static void fetchLinksFor(DesiFragment instance) {
        instance.fetchLinks();
    }

    /**
     * If matchesPref accepts neither "0" nor "1", only selectedPosition changes.
     */
    public void playItem(int index) {
        this.selectedPosition = index;

        if (Strings.matchesPref(prefs, "0")) {
            // A loaded ad is shown and playback setup continues in
            // InterstitialListener.onAdClosed; otherwise the player is initialized at once with a
            // listener carrying the index.
            if(adMobInterstitial.isLoaded()){
                adMobInterstitial.show();
            } else {
                if(loadingView != null) {
                    loadingView.setVisible(true);
                }
                playerFragment.initialize("YOUR_YOUTUBE_API_KEY", new InterstitialReadyFallback(this, index));
            }
        } else if (Strings.matchesPref(prefs, "1")) {
            // After a Facebook ad is shown, what happens next is left to
            // FacebookInterstitialListener, set in loadInterstitial.
            if(fbInterstitial.isAdLoaded()) {
                fbInterstitial.show();
            } else {
                if(loadingView != null) {
                    loadingView.setVisible(true);
                }
                playerFragment.initialize("YOUR_YOUTUBE_API_KEY", new FacebookInterstitialFallback(this, index));
            }
        }
    }

    /**
     * Inner class so it can reach DesiFragment.this; getFragment exposes that instance to
     * PlayerReadyListener.
     */
    public class InterstitialListener extends AdListener {
        public DesiFragment getFragment() {
            return DesiFragment.this;
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
        }
        @Override
        public void onAdOpened() {
        }
        @Override
        public void onAdClosed() {
            // Order matters: the next interstitial starts loading first, then the loading view is
            // shown, then the player is initialized.
            loadInterstitialFor(DesiFragment.this);
            if(getLoadingView(DesiFragment.this) != null) {
                getLoadingView(DesiFragment.this).setVisible(true);
            }
            getPlayerFragment(DesiFragment.this).initialize("YOUR_YOUTUBE_API_KEY", new PlayerReadyListener(this));
        }
        @Override
        public void onAdLeftApplication() {
        }
        @Override
        public void onAdClicked() {
            // Called when a click is recorded for an ad.
        }
        @Override
        public void onAdImpression() {
            // Called when an impression is recorded for an ad.
        }
    }

}
