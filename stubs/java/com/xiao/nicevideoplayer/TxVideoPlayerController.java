// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), which the registry does not serve: the
// controller, here only the title over the top of the player.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class TxVideoPlayerController extends NiceVideoPlayerController {

    private final TextView titleView;

    public TxVideoPlayerController(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(24, 24, 24, 24);
        addView(titleView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
