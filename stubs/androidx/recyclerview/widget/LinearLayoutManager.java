package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for the linear layout manager: it keeps the orientation that it is given. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    private final int orientation;

    /**
     * reverseLayout is ignored here, unlike AndroidX, which lays rows out from the end.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }
}
