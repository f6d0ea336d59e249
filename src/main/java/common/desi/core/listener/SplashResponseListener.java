/*
 * Parses the settings answer, replaces the adview row with it, and only then has
 * Desi_Splash_Screen reload AdConfig, so the reload reads the new row.
 */
package common.desi.core.listener;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.volley.Response;
import com.obdalio.d1.Activity.Desi_Splash_Screen;
import common.desi.core.data.DatabaseHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets the server's ad settings, {"message":[{one key per adview column}]}, stores them as the
 * row of adview and reloads AdConfig from it. An answer without them changes nothing.
 */
public class SplashResponseListener implements Response.Listener<String> {
    private final Desi_Splash_Screen screen;

    public SplashResponseListener(Desi_Splash_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(String response) {
        ContentValues row = new ContentValues();
        try {
            // A non-JSON answer, a missing or empty message array, or any missing column key
            // throws JSONException, so a partial answer never reaches the table.
            JSONObject settings = new JSONObject(response).getJSONArray("message").getJSONObject(0);
            for (String column : DatabaseHelper.COLUMNS) {
                row.put(column, settings.getString(column));
            }
        } catch (JSONException e) {
            Log.w("Splash", "No ad settings in the answer: " + e.getMessage());
            return;
        }
        // The delete and the insert share one transaction to keep adview at a single row; if
        // anything throws before setTransactionSuccessful, endTransaction rolls back the delete as
        // well.
        SQLiteDatabase db = screen.dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("adview", null, null);
            db.insert("adview", null, row);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        Desi_Splash_Screen.refreshAdConfig(screen);
    }
}
