// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), which the registry does not serve: a plain
// player view over android.widget.VideoView, with the controller view on top; no full screen.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    private final VideoView videoView;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only the native player exists here.
     */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        videoView.setVideoURI(Uri.parse(url));
    }

    public void setController(NiceVideoPlayerController controller) {
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        videoView.start();
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean exitFullScreen() {
        return false;
    }

    public void release() {
        videoView.stopPlayback();
    }
}
