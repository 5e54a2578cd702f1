/*
 * Receives Volley failures for the splash screen's settings request and shows the error's toString
 * in a long toast; nothing is retried.
 */
package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaltenor.desigandikahaniya.SplashActivity;

/**
 * Shows why the host could not be asked; the splash screen stays.
 */
public class ErrorListener implements Response.ErrorListener {
    private final SplashActivity activity;

    public ErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // SuccessListener also routes JSON parse failures here, wrapped in a ParseError.
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}
