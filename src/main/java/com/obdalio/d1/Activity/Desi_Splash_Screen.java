/*
 * Splash screen that loads stored ad settings into static AdConfig fields, then hands over to
 * Start_Activity after two seconds. On creation it reads the local adview table, POSTs the package
 * name to a backend with SplashResponseListener and SplashErrorListener handling the reply, and
 * initializes IronSource for four ad units. A background thread waits, then starts Start_Activity
 * and finishes, whether or not the request has answered.
 */
package com.obdalio.d1.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import common.desi.core.listener.SplashErrorListener;
import common.desi.core.listener.SplashResponseListener;
import common.desi.core.data.AdConfig;
import common.desi.core.data.DatabaseHelper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ironsource.mediationsdk.IronSource;
import com.obdalio.d1.R;

public class Desi_Splash_Screen extends AppCompatActivity {

    public DatabaseHelper dbHelper;

    // Static entry point that reloads the stored ad settings of the given screen.
    public static void refreshAdConfig(Desi_Splash_Screen screen) {
        screen.loadAdConfig();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dbHelper must exist before loadAdConfig runs, which is why it is created first.
        dbHelper = new DatabaseHelper(this);
        loadAdConfig();

        String url = "https://backend.example/vidvd/advertise_id/udi.php?pkg=" + getPackageName();
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // The package name travels in the query string of a POST; the reply and any error go to
        // listeners holding this screen.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new SplashResponseListener(this), new SplashErrorListener(this));
        requestQueue.add(stringRequest);

        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
        setContentView(R.layout.splash_activity);
        new Thread() {
            @Override
            public void run() {
                try {
                    // The two-second wait runs off the main thread so the splash layout can show
                    // meanwhile.
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Inside finally, so the hand-over happens even if the sleep is interrupted.
                    startActivity(new Intent(Desi_Splash_Screen.this, Start_Activity.class));
                    finish();
                }
                super.run();

            }
        }.start();
    }

    public final void loadAdConfig() {
        // Each row overwrites every AdConfig field, so with several rows the last one wins; an
        // empty table leaves the fields unchanged.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + "adview", null);
        while (cursor.moveToNext()) {
            // Columns are read by position 0 to 8, so this depends on the column order of the
            // adview table, not on its column names.
            AdConfig.adNetwork = cursor.getString(0);
            AdConfig.adsEnabled = cursor.getString(1);

            AdConfig.facebookInterstitialId = cursor.getString(2);
            AdConfig.facebookNativeId = cursor.getString(3);

            AdConfig.admobInterstitialId = cursor.getString(4);
            AdConfig.admobNativeId = cursor.getString(5);

            AdConfig.facebookVideoId = cursor.getString(6);
            AdConfig.admobVideoId = cursor.getString(7);

            AdConfig.appId = cursor.getString(8);

        }
        cursor.close();
    }
}
