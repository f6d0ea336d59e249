/*
 * Copies the ad settings from AdConfig into its own static fields each time it is created, then
 * shows its layout, whose start button opens Language_activity. These statics are process-wide
 * shared state: the interstitial listeners show the held interstitials, and ExitHelper clears
 * them.
 */
package com.obdalio.d1.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.obdalio.d1.R;
import common.desi.core.data.AdConfig;

public class Start_Activity extends AppCompatActivity {
    // The ad settings that the lists read, taken from AdConfig when this screen opens.
    public static String adNetwork = "";
    public static String facebookInterstitialId = "";
    public static String admobInterstitialId = "";
    public static String facebookNativeId = "";
    // The interstitial that a list loaded last; ExitHelper releases it when that list closes.
    public static InterstitialAd facebookInterstitial;
    public static com.google.android.gms.ads.InterstitialAd admobInterstitial;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The copy happens only here, so a value that AdConfig gets later is seen only the next
        // time this screen is created.
        adNetwork = AdConfig.adNetwork;
        facebookInterstitialId = AdConfig.facebookInterstitialId;
        admobInterstitialId = AdConfig.admobInterstitialId;
        facebookNativeId = AdConfig.facebookNativeId;
        setContentView(R.layout.start_activity);
        findViewById(R.id.start).setOnClickListener(v -> startActivity(new Intent(this, Language_activity.class)));
    }
}
