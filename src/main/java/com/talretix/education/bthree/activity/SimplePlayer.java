/*
 * Plays one video whose title and URL come from the extras set by start, using a NiceVideoPlayer
 * with a TxVideoPlayerController. Playback starts as soon as init runs. The shared player manager
 * is released both when the screen stops and when it is destroyed. Back first leaves full screen
 * and only closes the screen when the player is not in full screen.
 */
package com.talretix.education.bthree.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.talretix.education.bthree.ad.AdActivity;
import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

public class SimplePlayer extends AdActivity {
  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;
  @BindView(R.id.video_player)
  NiceVideoPlayer videoPlayer;
  @BindView(R.id.bannerView)
  ViewGroup bannerView;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_simple_play;
  }

  @Override
  protected void init() {
    initPlayer();
  }

  /**
   * Both extras are read back in initPlayer; the title fills both the top bar and the controller.
   */
  public static void start(Context context, String title, String url) {
    Intent intent = new Intent(context, SimplePlayer.class);
    intent.putExtra("title", title);
    intent.putExtra("url", url);
    context.startActivity(intent);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // 停止播放
    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
  }

  @Override
  protected void onStop() {
    // Releases the player as soon as the screen is hidden, not only when it is destroyed.
    super.onStop();
    // 页面退出停止播放
    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
  }

  @Override
  protected void handleBackPressed() {
    // A full-screen player consumes the first back press; a second press then goes to the normal
    // back handling.
    if (videoPlayer != null) {
      if (videoPlayer.isFullScreen())
        videoPlayer.exitFullScreen();
      else
        super.handleBackPressed();
    } else {
      super.handleBackPressed();
    }
  }
  private void initPlayer() {
    String title = getIntent().getStringExtra("title");
    String url = getIntent().getStringExtra("url");
    topBar.setTitle(title);
    topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
    // 设置视频类型
    videoPlayer.setPlayerType(222);
    // 传入视频地址，header 为 null
    videoPlayer.setUp(url, null);
    // 创建控制器
    TxVideoPlayerController controller = new TxVideoPlayerController(this);
    // 设置视频标题
    controller.setTitle(title);

    videoPlayer.setController(controller);
    // start is called directly, so the video begins without any user action.
    videoPlayer.start();
  }

  private void onBackClick(View v) {
    finish();
  }
}
