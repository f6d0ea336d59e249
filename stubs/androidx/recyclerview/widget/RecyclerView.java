package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * Stand-in for RecyclerView: the framework ListView shows, scrolls and refreshes the rows that an
 * {@link Adapter} makes. ListView.setAdapter takes the Adapter as it is.
 */
public class RecyclerView extends ListView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The list always lays its rows out vertically. */
    public void setLayoutManager(LayoutManager layoutManager) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        // Only sets the ListView divider, unlike RecyclerView, which calls the decoration to draw.
        setDivider(decoration.divider);
    }

    /** The rows; the ListView asks it for each row, which gets a view holder of its own. */
    public abstract static class Adapter<VH extends ViewHolder> extends BaseAdapter {
        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        @Override
        public int getCount() {
            return getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Makes a new holder on every call and ignores convertView, unlike RecyclerView, which
            // reuses holders.
            VH holder = onCreateViewHolder(parent, getItemViewType(position));
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
        /** Drawn between the rows. */
        protected android.graphics.drawable.Drawable divider;
    }

    public abstract static class LayoutManager {
    }
}
