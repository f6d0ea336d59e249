package b.a.b;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/** Stand-in for the request queue: Volley's RequestQueue under this name. */
public class o {
    private final RequestQueue queue;

    public o(RequestQueue queue) {
        this.queue = queue;
    }

    /** Sends the request. */
    public void a(Request<?> request) {
        queue.add(request);
    }
}
