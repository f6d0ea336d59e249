/*
 * Shows a list of videos fetched as JSON from a backend, with the same ad setup as the story list
 * but with video-specific interstitial, adapter and native-ad listeners. It loads an interstitial
 * when mobile or Wi-Fi is connected, adds an IronSource banner, sets up the toolbar and shows a
 * blocking HUD. It then sends a Volley GET whose response fills items and titles and attaches a
 * VideoAdapter. Back and the toolbar's up arrow both go to Start_Activity.
 */
package com.obdalio.d1.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.desi.core.listener.AdMobVideoInterstitialListener;
import common.desi.core.listener.FacebookVideoInterstitialListener;
import common.desi.core.listener.VideoNativeAdListener;
import common.desi.core.adapter.VideoAdapter;
import common.desi.core.data.StoryItem;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.obdalio.d1.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DesiVideo_Activity extends AppCompatActivity {
    /**
     * Parsed entries in server order, handed to the adapter together with titles. They are
     * appended and never cleared.
     */
    public ArrayList<StoryItem> items = new ArrayList<>();
    public ArrayList<Object> titles = new ArrayList<>();
    public RecyclerView recyclerView;
    public KProgressHUD progressDialog;
    public Toolbar toolbar;

    @Override
    public void onBackPressed() {
        // Back opens Start_Activity as a new screen rather than popping the back stack, then
        // finishes this screen.
        startActivity(new Intent(this, Start_Activity.class));
        finish();
        ExitHelper.onScreenClosed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.desi_videolist_activity);
        // recyclerView is bound before any network work, so it is set by the time the response
        // callback uses it.
        recyclerView = findViewById(R.id.listview);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The interstitial is requested only when mobile or Wi-Fi is connected.
        // A device without one of them, such as a Wi-Fi-only tablet, has no network info for it.
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean connected = (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);
        if (connected) {
            // adNetwork must be non-null; values other than "facebook" and "admob" skip the
            // interstitial.
            if (Start_Activity.adNetwork.equals("facebook")) {
                // This replaces the interstitial stored in Start_Activity's static field, shared
                // with any other code that reads it.
                Start_Activity.facebookInterstitial = new InterstitialAd(this, Start_Activity.facebookInterstitialId);
                Start_Activity.facebookInterstitial.setAdListener(new FacebookVideoInterstitialListener(this));
                Start_Activity.facebookInterstitial.loadAd();
            } else if (Start_Activity.adNetwork.equals("admob")) {
                Start_Activity.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
                Start_Activity.admobInterstitial.setAdUnitId(Start_Activity.admobInterstitialId);
                Start_Activity.admobInterstitial.setAdListener(new AdMobVideoInterstitialListener(this));
                Start_Activity.admobInterstitial.loadAd(new AdRequest.Builder().build());
            }
        }
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
        RelativeLayout adMobView = findViewById(R.id.adMobView11);
        IronSourceBannerLayout bannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
        // Index 0 puts the banner first in the container.
        adMobView.addView(bannerLayout, 0, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        IronSource.loadBanner(bannerLayout);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This relies on setSupportActionBar having run just before; otherwise
        // getSupportActionBar() returns null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("Videos");
        toolbar.setTitleTextColor(Color.WHITE);
        KProgressHUD hud = new KProgressHUD(this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setLabel("Loading Online data..!");
        // The HUD cannot be cancelled by the user; it closes only in the success or error
        // callback.
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        hud.show();
        progressDialog = hud;
        // Volley runs both callbacks on the main thread.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, "https://backend.example/vidvd/applink/list.php?pkg=com.obdalio.d1&&id=3", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    // The response must hold a "message" array, and each element needs "catid",
                    // "name" and "detail". A missing key throws JSONException, which skips the
                    // adapter and ad setup and shows the error message; entries parsed before it
                    // stay in the lists.
                    JSONArray entries = new JSONObject(response).getJSONArray("message");
                    for (int i = 0; i < entries.length(); i++) {
                        JSONObject entry = entries.getJSONObject(i);
                        StoryItem storyItem = new StoryItem();
                        entry.getString("catid");
                        storyItem.name = entry.getString("name");
                        storyItem.detail = entry.getString("detail");
                        items.add(storyItem);
                        // Unlike the story list, titles takes the detail string, so titles.get(i)
                        // equals items.get(i).detail.
                        titles.add(entry.getString("detail"));
                    }
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DesiVideo_Activity.this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.addItemDecoration(new DividerItemDecoration(DesiVideo_Activity.this, linearLayoutManager.getOrientation()));
                    VideoAdapter videoAdapter = new VideoAdapter(DesiVideo_Activity.this, titles, items);
                    recyclerView.setAdapter(videoAdapter);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    // The native ad is built for every network but loaded only for "facebook"; the
                    // this passed to VideoNativeAdListener is the anonymous Response.Listener, not
                    // the activity.
                    NativeAdBase nativeAd = new NativeAd(DesiVideo_Activity.this, Start_Activity.facebookNativeId);
                    nativeAd.setAdListener(new VideoNativeAdListener(this, videoAdapter));
                    if (Start_Activity.adNetwork.equals("facebook")) {
                        nativeAd.loadAd();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(DesiVideo_Activity.this, "Server Issue!!!", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the list gets no adapter and stays empty.
                progressDialog.dismiss();
                Toast.makeText(DesiVideo_Activity.this, "Server Issue!!!", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any menu item returns true; only the home arrow triggers onBackPressed.
        if (menuItem.getItemId() != android.R.id.home) {
            return true;
        }
        onBackPressed();
        return true;
    }
}
