/*
 * Displays one item's title and detail text, both taken from the launching intent's extras, with
 * two IronSource banners. The title goes on the toolbar and the detail into a TextView that
 * scrolls its own content. Back and the up arrow only finish this screen, so the previous screen
 * in the back stack shows again.
 */
package com.obdalio.d1.Activity;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.obdalio.d1.R;

public class Desi_Detail_Activity extends AppCompatActivity {
    public String detail;
    public TextView detailView;
    public Toolbar toolbar;

    @Override
    public void onBackPressed() {
        // Only finishes, unlike the list screens, so control returns to whichever screen launched
        // this one.
        finish();
        ExitHelper.onScreenClosed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.desistorydetail_activity);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws; a missing "title" key gives a null title.
        toolbar.setTitle(getIntent().getExtras().getString("title"));
        toolbar.setTitleTextColor(Color.WHITE);
        // A missing "detail" key leaves detail null.
        detail = getIntent().getExtras().getString("detail");
        detailView = findViewById(R.id.detail);
        detailView.setText(detail);
        // Lets the TextView scroll its own text when the text is taller than the view.
        detailView.setMovementMethod(new ScrollingMovementMethod());
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network state is queried, but the result is not used on this screen.
        // A device without a mobile radio or Wi-Fi has no network info for it.
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((mobile == null || mobile.getState() != NetworkInfo.State.CONNECTED) && wifi != null) {
            wifi.getState();
        }
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
        RelativeLayout adMobView = findViewById(R.id.adMobView11);
        IronSourceBannerLayout bannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
        adMobView.addView(bannerLayout, 0, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        IronSource.loadBanner(bannerLayout);
        // A second banner fills adMobView1. Each banner is preceded by its own init call with the
        // same banner type.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
        RelativeLayout adMobView1 = findViewById(R.id.adMobView1);
        IronSourceBannerLayout adView = IronSource.createBanner(this, ISBannerSize.BANNER);
        adMobView1.addView(adView, 0, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        IronSource.loadBanner(adView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every menu item returns true; only the home arrow closes the screen.
        if (menuItem.getItemId() != android.R.id.home) {
            return true;
        }
        onBackPressed();
        return true;
    }

}
