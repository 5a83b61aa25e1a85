/*
 * Main screen that puts seven fragments into a ViewPager and binds a SlidingTabLayout to it with
 * seven labels.
 */
package com.talretix.education.bthree.activity;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.nmbipg.guphaph.ixwkerk.R;
import com.talretix.education.bthree.adapter.FragmentAdapter;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.base.BaseFragment;
import com.talretix.education.bthree.fragment.ArticleFrament;
import com.talretix.education.bthree.fragment.HomeFragment;
import com.talretix.education.bthree.fragment.Main1Fragment;
import com.talretix.education.bthree.fragment.SettingFragment;
import com.talretix.education.bthree.fragment.Tab4Fragment;
import com.talretix.education.bthree.fragment.ToolsFragment;
import com.talretix.education.bthree.fragment.VideoFrament;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 主页面：底部标签切换各个页面
 */
public class LauncherActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void init() {
        // The fragment order must match the label array below, position by position, because the
        // tab layout titles page i with label i. Adding or moving a page means changing both lists
        // together.
        ArrayList<BaseFragment> fragments = new ArrayList<>(Arrays.asList(new VideoFrament(), new Main1Fragment(),
                new ArticleFrament(), new Tab4Fragment(), new HomeFragment(), new ToolsFragment(), new SettingFragment()));
        ViewPager pager = findViewById(R.id.vp_main);
        pager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        SlidingTabLayout tabLayout = findViewById(R.id.stl_main);
        tabLayout.setViewPager(pager, new String[]{"首页", "考试", "器材", "课堂", "题库", "工具", "设置"});
    }
}
