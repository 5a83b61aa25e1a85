// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), not served by the registry: a plain
// video player view over android.widget.VideoView, with a controller view on top.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    public static final int TYPE_IJK = 111;
    public static final int TYPE_NATIVE = 222;

    private final VideoView videoView;
    private NiceVideoPlayerController controller;
    // kept for the API; only the native VideoView exists in this stand-in
    private int playerType = TYPE_NATIVE;
    private String url;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    /** Sets the address to play; headers may be null. */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url), headers);
        }
    }

    /** Puts the controller view on top of the video. */
    public void setController(NiceVideoPlayerController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            if (controller.getParent() instanceof ViewGroup) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void start() {
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        videoView.start();
    }

    /** Always false: the stand-in has no full-screen mode. */
    public boolean isFullScreen() {
        return false;
    }

    /** Always false: there is no full screen to leave. */
    public boolean exitFullScreen() {
        return false;
    }

    public String getUrl() {
        return url;
    }

    /** Stops playback. */
    public void release() {
        videoView.stopPlayback();
    }
}
