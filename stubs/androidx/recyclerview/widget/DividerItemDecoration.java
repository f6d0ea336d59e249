package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;

/** Stand-in for the divider decoration: the theme's list divider drawn between the rows. */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public DividerItemDecoration(Context context, int orientation) {
        // The orientation is ignored; AndroidX draws dividers for the orientation given.
        TypedArray attributes = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        divider = attributes.getDrawable(0);
        attributes.recycle();
    }
}
