/*
 * Wraps Volley's queue so every Request it sends carries that request's own cache and retry
 * fields.
 */
package unnamed;

/**
 * The app's side of Volley's queue: sends a Request with its own cache and retry settings.
 */
public class RequestQueue {
    private final com.android.volley.RequestQueue queue;

    public RequestQueue(com.android.volley.RequestQueue queue) {
        this.queue = queue;
    }

    public void add(Request request) {
        // The settings are copied before queue.add because Volley may dispatch the request as soon
        // as it is added.
        request.setShouldCache(request.shouldCache);
        request.setRetryPolicy(request.retryPolicy);
        queue.add(request);
    }
}
