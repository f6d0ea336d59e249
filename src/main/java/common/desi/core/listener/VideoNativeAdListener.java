package common.desi.core.listener;

import b.a.b.p;
import common.desi.core.adapter.VideoAdapter;

/** The video list's native ad listener. */
public class VideoNativeAdListener extends StoryNativeAdListener {
    public VideoNativeAdListener(p.b_2 request, VideoAdapter adapter) {
        super(request, adapter);
    }
}
