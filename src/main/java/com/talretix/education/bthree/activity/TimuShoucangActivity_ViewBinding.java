package com.talretix.education.bthree.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class TimuShoucangActivity_ViewBinding implements Unbinder {

  @UiThread
  public TimuShoucangActivity_ViewBinding(TimuShoucangActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.viewPager = c.c(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
    View view;
    view = c.b(source, R.id.tvXuanze, "field 'tvXuanze' and method 'onViewClick'");
    target.tvXuanze = c.a(view, R.id.tvXuanze, "field 'tvXuanze'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClick(v);
      }
    });
    view = c.b(source, R.id.tvJianda, "field 'tvJianda' and method 'onViewClick'");
    target.tvJianda = c.a(view, R.id.tvJianda, "field 'tvJianda'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClick(v);
      }
    });
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

}
