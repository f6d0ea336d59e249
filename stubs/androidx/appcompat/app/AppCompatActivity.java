package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for the compatibility activity that every screen extends: the framework Activity,
 * whose own action bar does the work.
 */
public class AppCompatActivity extends Activity {

    /** Makes the toolbar this screen's action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar set by {@link #setSupportActionBar}. */
    public ActionBar getSupportActionBar() {
        // Never null here, unlike AppCompat, which returns null when there is no bar.
        return new ActionBar(getActionBar());
    }
}
