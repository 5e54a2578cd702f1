/*
 * Keeps the splash activity until run, then passes it to SplashActivity.fetchFrom; any delay comes
 * from whoever posts this Runnable.
 */
package unnamed;

import com.jaltenor.desigandikahaniya.SplashActivity;

/**
 * Run once the splash delay has passed: asks the host for the settings.
 */
public class DelayedStart implements Runnable {
    private final SplashActivity activity;

    public DelayedStart(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.fetchFrom(activity);
    }
}
