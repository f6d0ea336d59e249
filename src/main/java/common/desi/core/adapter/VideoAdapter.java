/*
 * Adds nothing to StoryAdapter: video rows use the same layouts, ad placement and tap handling,
 * and a tap also opens Desi_Detail_Activity.
 */
package common.desi.core.adapter;

import android.content.Context;

import common.desi.core.data.StoryItem;

import java.util.ArrayList;

/** The rows of the video list, which work as the story list's. */
public class VideoAdapter extends StoryAdapter {
    public VideoAdapter(Context context, ArrayList<Object> titles, ArrayList<StoryItem> items) {
        super(context, titles, items);
    }
}
