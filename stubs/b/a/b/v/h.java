package b.a.b.v;

import b.a.b.p;
import b.a.b.t;

import com.android.volley.toolbox.StringRequest;

/** Stand-in for the string request: Volley's StringRequest (method 0 is GET, 1 is POST). */
public class h extends StringRequest {
    public h(int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, listener::a, error -> errorListener.a(new t(error)));
    }
}
