package b.a.b;

import com.android.volley.VolleyError;

/** Stand-in for the request error: wraps the error that Volley reports. */
public class t extends VolleyError {
    public t(Throwable cause) {
        super(cause);
    }
}
