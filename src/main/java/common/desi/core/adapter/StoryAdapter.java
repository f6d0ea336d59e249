/*
 * Binds a RecyclerView over a mixed list in which the class of each entry in titles picks the view
 * type, the layout and the binding. A tap maps a row's position back to an index in items by
 * skipping ad rows, then starts Desi_Detail_Activity with that story's name and detail as the
 * title and detail extras. Both lists are held by reference, so code that changes titles must then
 * notify the adapter.
 */
package common.desi.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.obdalio.d1.Activity.Desi_Detail_Activity;
import com.obdalio.d1.R;
import common.desi.core.data.StoryItem;

import java.util.ArrayList;

/**
 * The rows of the story list: a String in {@code titles} is a text row that opens its story, a
 * NativeAd an ad row. {@code items} holds the stories, in the order of the text rows.
 */
public class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.Holder> {
    private static final int TEXT_ROW = 0;
    private static final int AD_ROW = 1;

    public final Context context;
    public final ArrayList<Object> titles;
    public final ArrayList<StoryItem> items;

    public StoryAdapter(Context context, ArrayList<Object> titles, ArrayList<StoryItem> items) {
        this.context = context;
        this.titles = titles;
        this.items = items;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.row_text);
        }
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is decided per entry, so an ad inserted anywhere in titles gets the ad layout
        // with no other bookkeeping.
        return titles.get(position) instanceof NativeAd ? AD_ROW : TEXT_ROW;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == AD_ROW ? R.layout.native_ad_row : R.layout.story_row;
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object entry = titles.get(position);
        if (entry instanceof NativeAd) {
            holder.text.setText(((NativeAd) entry).getAdHeadline());
            return;
        }
        holder.text.setText((String) entry);
        // Ad rows return before this line, so only text rows get a click listener and open a
        // story.
        holder.itemView.setOnClickListener(v -> open(position));
    }

    /** Opens the story of the text row at this position; ad rows before it are not counted. */
    private void open(int position) {
        // Example: with titles [A, B, ad, C], tapping position 3 counts A and B, so textRowsBefore
        // is 2 and items.get(2), the third story, opens.
        int textRowsBefore = 0;
        for (int i = 0; i < position; i++) {
            if (!(titles.get(i) instanceof NativeAd)) {
                textRowsBefore++;
            }
        }
        // items must hold one story per text row, in the same order; with fewer, this get throws
        // IndexOutOfBoundsException.
        StoryItem item = items.get(textRowsBefore);
        Intent intent = new Intent(context, Desi_Detail_Activity.class);
        intent.putExtra("title", item.name);
        intent.putExtra("detail", item.detail);
        context.startActivity(intent);
    }
}
