package androidx.recyclerview.widget;

/** Stand-in for the linear layout manager; {@code s} is its orientation (1 is vertical). */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int s;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        s = orientation;
    }
}
