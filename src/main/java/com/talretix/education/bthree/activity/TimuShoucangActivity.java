/*
 * Saved-questions screen with two pages of TimuShoucangFragment, one per question type passed as
 * the "typename" argument. The pages sit in a view pager under two text tabs. Tapping a tab moves
 * the pager, and each page change recolours the tabs so that the selected one is blue and the
 * other grey.
 */
package com.talretix.education.bthree.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talretix.education.bthree.ad.AdActivity;
import com.talretix.education.bthree.base.BaseFragment;
import com.talretix.education.bthree.fragment.TimuShoucangFragment;
import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜藏题目
 */
public class TimuShoucangActivity extends AdActivity {

  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;
  @BindView(R.id.pager)
  QMUIViewPager viewPager;
  @BindView(R.id.tvXuanze)
  TextView tvXuanze;
  @BindView(R.id.tvJianda)
  TextView tvJianda;
  @BindView(R.id.bannerView)
  FrameLayout bannerView;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_shoucang_ui;
  }

  @Override
  protected void init() {
    topBar.setTitle("题目收藏");
    topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

    // Insertion order sets the page index: the first type is page 0 and the second is page 1,
    // matching the tab ids in onViewClick.
    ArrayList fragments = new ArrayList<>();
    Fragment fragment = new TimuShoucangFragment();
    Bundle bundle = new Bundle();
    bundle.putString("typename", "选择题");
    fragment.setArguments(bundle);
    fragments.add(fragment);

    fragment = new TimuShoucangFragment();
    bundle = new Bundle();
    bundle.putString("typename", "操作题");
    fragment.setArguments(bundle);
    fragments.add(fragment);


    // A raw ArrayList is passed as List<BaseFragment>, so getItem's implicit cast only succeeds if
    // each element is a BaseFragment.
    TimuPagerAdapter pagerAdapter = new TimuPagerAdapter(getSupportFragmentManager(), fragments);
    viewPager.setAdapter(pagerAdapter);
    // The listener is added only after this call, so updateTabColors does not run for the starting
    // page and the initial tab colours come from the layout.
    viewPager.setCurrentItem(0);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // Fires for both swipes and tab taps, so the colours stay in step either way.
        updateTabColors();
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    showBannerAdWithFallback(bannerView, findViewById(R.id.bannerView2));
  }

  @OnClick({R.id.tvXuanze, R.id.tvJianda})
  public void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.tvJianda:
        viewPager.setCurrentItem(1);
        break;
      case R.id.tvXuanze:
        viewPager.setCurrentItem(0);
        break;
    }
  }

  /**
   * Reads the pager's current item rather than taking a position, so any trigger gives the same
   * result.
   */
  private void updateTabColors() {
    if (viewPager.getCurrentItem() == 0) {
      // 当前选中第一个
      tvXuanze.setTextColor(Color.parseColor("#01A9F3"));
      tvJianda.setTextColor(Color.parseColor("#B2B2B2"));

    } else {
      // 当前选中第二个
      tvXuanze.setTextColor(Color.parseColor("#B2B2B2"));
      tvJianda.setTextColor(Color.parseColor("#01A9F3"));
    }
  }

  private void onBackClick(View v) {
    finish();
  }

  /**
   * Hands out the prebuilt fragments by position; the page count is the list size, which is 2
   * here.
   */
  private class TimuPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;

    public TimuPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
      super(fm);
      this.fragments = fragments;
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }
  }

}
