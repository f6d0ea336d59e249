package common.desi.core.listener;

import android.util.Log;

import b.a.b.p;
import b.a.b.t;
import com.obdalio.d1.Activity.Desi_Splash_Screen;

/** A failed settings request: the stored settings, already loaded, stay in force. */
public class SplashErrorListener implements p.a_2 {
    private final Desi_Splash_Screen screen;

    public SplashErrorListener(Desi_Splash_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void a(t error) {
        Log.w("Splash", "Ad settings not loaded, " + screen.getLocalClassName() + " keeps the stored ones", error);
    }
}
