package common.desi.core.listener;

import android.util.Log;

import b.a.b.p;
import b.a.b.t;
import com.obdalio.d1.Activity.Desi_Splash_Screen;

/** A failed settings request: the stored settings, which the screen loaded before it, stay in force. */
public class SplashErrorListener implements p.a_2 {

    public SplashErrorListener(Desi_Splash_Screen screen) {
    }

    @Override
    public void a(t error) {
        Log.w("Splash", "Ad settings not loaded, the stored ones stay", error);
    }
}
