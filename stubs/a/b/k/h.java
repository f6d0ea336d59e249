package a.b.k;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for the compatibility activity that every screen extends: the framework Activity,
 * whose own action bar does the work.
 */
public class h extends Activity {

    /** Makes the toolbar this screen's action bar. */
    public void t(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar set by {@link #t}. */
    public a q() {
        return new a(getActionBar());
    }

    /** Stand-in for the compatibility action bar. */
    public static class a {
        private final ActionBar bar;

        a(ActionBar bar) {
            this.bar = bar;
        }

        /** Shows or hides the Up arrow. */
        public void m(boolean showUp) {
            bar.setDisplayHomeAsUpEnabled(showUp);
        }

        /** Shows or hides the bar's own title. */
        public void n(boolean showTitle) {
            bar.setDisplayShowTitleEnabled(showTitle);
        }
    }
}
