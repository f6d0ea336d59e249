package a.p.d;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the divider decoration: the theme's list divider drawn between the rows. */
public class l extends RecyclerView.ItemDecoration {
    public l(Context context, int orientation) {
        TypedArray attributes = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        divider = attributes.getDrawable(0);
        attributes.recycle();
    }
}
