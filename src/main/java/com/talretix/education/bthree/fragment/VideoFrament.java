/*
 * Home screen with seven menu entries under a banner ad. A tap records the view in clickedView and
 * asks AdFragment for the ad step. onAdClosed later posts navigateToMenu, which reads that view's
 * id to open an article or a video.
 */
package com.talretix.education.bthree.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talretix.education.bthree.activity.ArticleDetailActivity;
import com.talretix.education.bthree.activity.VideoActivity;
import com.talretix.education.bthree.ad.AdFragment;
import com.talretix.education.bthree.catalog.FireSafetyCatalog;
import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class VideoFrament extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl)
    FrameLayout fl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView() {
        topBar.setTitle("首页");

        showBannerAd(fl);
    }

    // 存储当前点击的视图引用
    private View clickedView;

    @Override
    protected void onAdClosed() {
        // Posting to topBar runs the navigation after the ad-closed callback returns.
        topBar.post(() -> {
            navigateToMenu();
        });
    }

    /**
     * Menus 1 to 3 open home safety topics 0 to 2, and menus 4 to 7 open videos 0 to 3; for
     * example, menu6 gives VideoActivity index 2. Any other id opens nothing.
     */
    private void navigateToMenu() {
        switch (clickedView.getId()) {
            case R.id.menu1:
                ArticleDetailActivity.start(context, FireSafetyCatalog.getHomeSafetyTopics().get(0));
                break;
            case R.id.menu2:
                ArticleDetailActivity.start(context, FireSafetyCatalog.getHomeSafetyTopics().get(1));
                break;
            case R.id.menu3:
                ArticleDetailActivity.start(context, FireSafetyCatalog.getHomeSafetyTopics().get(2));
                break;
            case R.id.menu4:
                VideoActivity.start(context, 0);
                break;
            case R.id.menu5:
                VideoActivity.start(context, 1);
                break;
            case R.id.menu6:
                VideoActivity.start(context, 2);
                break;
            case R.id.menu7:
                VideoActivity.start(context, 3);
                break;
        }
    }

    @OnClick
    public void onClick(View view) {
        // 保存当前点击的视图
        clickedView = view;
        // clickedView must be set before this call, since navigation reads it once the ad closes.
        showAdOrContinue();
    }
}
