package a.b.k;

import android.content.Context;

import b.a.b.o;

import com.android.volley.toolbox.Volley;

/** Stand-in for the holder of the app's request queue factory. */
public class k {
    public static class i {
        /** A new request queue, handed on to Volley. */
        public static o A0(Context context) {
            return new o(Volley.newRequestQueue(context));
        }
    }
}
