/*
 * Accepts only a VideoAdapter and otherwise places the ad exactly as StoryNativeAdListener does.
 */
package common.desi.core.listener;

import com.android.volley.Response;
import common.desi.core.adapter.VideoAdapter;

/** The video list's native ad listener. */
public class VideoNativeAdListener extends StoryNativeAdListener {
    public VideoNativeAdListener(Response.Listener<String> request, VideoAdapter adapter) {
        super(request, adapter);
    }
}
