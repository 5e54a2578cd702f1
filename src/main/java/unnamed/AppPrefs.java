/*
 * Reads ad identifiers from the app's default shared preferences, where SuccessListener stored
 * each host setting as a string.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The ad settings that the splash screen stored from the host, one string preference a key.
 */
public class AppPrefs {
    public final SharedPreferences preferences;

    public AppPrefs(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getAdMobInterstitialId() {
        // An absent key gives the empty string rather than null, so callers test for emptiness.
        return preferences.getString("interstitialid", "");
    }

    public String getFbInterstitialId() {
        return preferences.getString("fbinterstitialid", "");
    }
}
