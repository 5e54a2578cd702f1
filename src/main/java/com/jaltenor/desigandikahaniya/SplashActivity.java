/*
 * Shows a splash screen with a spinning WP7ProgressBar and posts a DelayedStart to run after
 * splashDelay milliseconds. fetchHostData queues an uncached POST to the URL returned by the
 * native gethosturl, with results going to SuccessListener or ErrorListener; the static fetchFrom
 * and getPrefs give such helper classes access to that method and to prefs.
 */
package com.jaltenor.desigandikahaniya;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.kahaniya.desigandikahaniya.R;

import ir.alirezabdn.wp7progress.WP7ProgressBar;

import unnamed.AppPrefs;
import unnamed.DelayedStart;
import unnamed.ErrorListener;
import unnamed.HostStringRequest;
import unnamed.Network;
import unnamed.Request;
import unnamed.RequestQueue;
import unnamed.RetryPolicy;
import unnamed.SuccessListener;

public class SplashActivity extends AppCompatActivity {

    /**
     * 3000 ms means the DelayedStart runs about three seconds after onCreate; the field is static
     * and not final, so it can be changed at runtime.
     */
    public static int splashDelay = 3000; // delay time in milliseconds
    public AppPrefs prefs;
    public native String gethosturl();

    static {
        // The static block loads the native "keys" library when the class initializes, before
        // gethosturl can be called; a load failure makes class initialization fail.
        System.loadLibrary("keys");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prefs = new AppPrefs(getApplicationContext());
        WP7ProgressBar progressBar = (WP7ProgressBar) findViewById(R.id.progressBar);
        progressBar.showProgressBar();
        new Handler().postDelayed(new DelayedStart(this), splashDelay);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public final void fetchHostData() {
        RequestQueue queue = Network.getQueue(this);
        Request request = new HostStringRequest(this, Request.Method.POST, gethosturl(),
                new SuccessListener(this),
                new ErrorListener(this));
        request.shouldCache = false;
        // Each attempt may take up to 20000 ms; retry count and backoff keep the RetryPolicy
        // defaults.
        request.retryPolicy = new RetryPolicy(20000, RetryPolicy.DEFAULT_MAX_RETRIES,
                RetryPolicy.DEFAULT_BACKOFF_MULT);
        queue.add(request);
    }

    public static void fetchFrom(SplashActivity instance) {
        instance.fetchHostData();
    }

    public static AppPrefs getPrefs(SplashActivity instance) {
        return instance.prefs;
    }
}
