/*
 * A DefaultRetryPolicy built from a timeout in milliseconds, a retry count and a backoff
 * multiplier.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;

public class RetryPolicy extends DefaultRetryPolicy {
    public RetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
        super(timeoutMs, maxRetries, backoffMultiplier);
    }
}
