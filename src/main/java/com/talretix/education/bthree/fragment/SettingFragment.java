/*
 * Shows the settings screen: it opens the feedback and about screens, opens the privacy screen in
 * two modes, and flips a stored switch for personalised recommendations. AdPreference holds the
 * switch. initView paints the icon from it once. Each tap on the icon reads the value, writes the
 * opposite and repaints, so icon and preference stay matched as long as only this screen changes
 * the value.
 */
package com.talretix.education.bthree.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talretix.education.bthree.activity.AboutActivity;
import com.talretix.education.bthree.activity.FeedbackActivity;
import com.talretix.education.bthree.activity.PrivacyActivity;
import com.talretix.education.bthree.ad.AdPreference;
import com.talretix.education.bthree.base.BaseFragment;
import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 设置页面
 */
public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    /**
     * This image is the switch itself, and its picture is the only on-screen sign of the stored
     * state.
     */
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        if (AdPreference.isPersonalizedRecommendEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
    }

    /**
     * There are two ways out of here. Feedback and about only fill intent, which is started once
     * after the switch. Privacy and policy start their screen themselves and leave intent null, so
     * the final guard skips them.
     */
    @OnClick
    public void viewClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.qib_user_notice:
                // The current value is read before it is written, so each tap inverts it. In
                // either branch the icon, the preference and the toast change together.
                if (AdPreference.isPersonalizedRecommendEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdPreference.setPersonalizedRecommendEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdPreference.setPersonalizedRecommendEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(),AboutActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
