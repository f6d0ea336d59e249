/*
 * Opens desi.db at schema version 1 and, when the file is first created, builds the adview table
 * from COLUMNS, so the column list is kept in one place.
 */
package common.desi.core.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's database: the table adview holds the ad settings, its columns in AdConfig's order. */
public class DatabaseHelper extends SQLiteOpenHelper {
    /** The columns of adview in the order the splash screen reads them. */
    public static final String[] COLUMNS = {"adNetwork", "adsEnabled", "facebookInterstitialId",
            "facebookNativeId", "admobInterstitialId", "admobNativeId", "facebookVideoId",
            "admobVideoId", "appId"};

    public DatabaseHelper(Context context) {
        super(context, "desi.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The join puts " text, " between names and the tail adds the last type: create table
        // adview (adNetwork text, adsEnabled text, ..., appId text).
        db.execSQL("create table adview (" + String.join(" text, ", COLUMNS) + " text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
