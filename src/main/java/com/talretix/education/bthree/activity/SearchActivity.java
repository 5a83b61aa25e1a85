/*
 * Search screen that runs a keyword search over the catalog off the main thread. When anything
 * matches, it opens the exam screen with the keyword; otherwise it shows a tip. It also shows a
 * banner ad, with a second container as fallback.
 */
package com.talretix.education.bthree.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talretix.education.bthree.ad.AdActivity;
import com.talretix.education.bthree.catalog.DataSource;
import com.nmbipg.guphaph.ixwkerk.R;

import java.util.ArrayList;

public class SearchActivity extends AdActivity {
  @BindView(R.id.input)
  EditText input;
  @BindView(R.id.bannerView)
  FrameLayout bannerView;
  @BindView(R.id.bannerView2)
  FrameLayout bannerView2;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_serch;
  }

  @Override
  protected void init() {
    showBannerAdWithFallback(bannerView, bannerView2);
  }

  @OnClick({R.id.back, R.id.search})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.search:
        searchQuestions();
        break;
    }
  }

  /**
   * 根据查询内容查询，并显示结果
   */
  private void searchQuestions() {
    // Trimmed, so input of only spaces counts as empty and shows a tip instead of searching.
    String keyword = input.getText().toString().trim();
    if (TextUtils.isEmpty(keyword)) {
      showTip(input, "请输入想要查找的题目");
      return;
    }
    showLoading("正在搜索");
    // 开启一个线程
    new Thread(new Runnable() {
      @Override
      public void run() {
        // The search runs on a new plain thread rather than the UI thread. Only emptiness of the
        // results is checked; the keyword, not the results, is handed to ExamActivity together
        // with the value 9.
        ArrayList results = DataSource.search(keyword);
        // 回到main线程
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if(results != null && !results.isEmpty()){
              // 查找到了
              ExamActivity.Companion.launchWithKeyword(context, 9, keyword);
            }else{
              // 无法找到
              showTip(input, "没有找到要查询的内容");
            }
            // Loading is hidden on both outcomes, after the branch has run on the UI thread.
            hideLoading();
          }
        });
      }
    }).start();
  }
}
