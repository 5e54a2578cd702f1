/*
 * Handles the host's settings reply. It parses the body as one JSON object and puts every key into
 * a single preferences editor as a string. Only after every key has been read does it commit them
 * and replace the splash screen with StartActivity. On a parse failure the error goes through
 * ErrorListener, nothing is saved, and the splash screen stays.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaltenor.desigandikahaniya.SplashActivity;
import com.jaltenor.desigandikahaniya.StartActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Stores every key of the host's settings object as a string preference, then leaves the splash
 * screen for the start screen.
 */
public class SuccessListener implements Response.Listener<String> {
    private final SplashActivity activity;

    public SuccessListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        SharedPreferences.Editor editor = SplashActivity.getPrefs(activity).preferences.edit();
        try {
            JSONObject settings = new JSONObject(response);
            for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // getString turns non-string values into text, so {"interstitialid": 12} is stored
                // as "12"; a key the host already sent before replaces its old value.
                editor.putString(key, settings.getString(key));
            }
        } catch (JSONException e) {
            new ErrorListener(activity).onErrorResponse(new ParseError(e));
            // Returning before apply() drops every key already put, so a bad reply leaves the
            // earlier settings in place.
            return;
        }
        // apply() updates the in-memory preferences at once, so StartActivity already sees the new
        // values.
        editor.apply();
        activity.startActivity(new Intent(activity, StartActivity.class));
        // finish() removes the splash screen, so going back does not return to it.
        activity.finish();
    }
}
