package b.e.c;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the banner view of the banner ad service. */
public class s0 extends FrameLayout {
    public s0(Context context) {
        super(context);
    }
}
