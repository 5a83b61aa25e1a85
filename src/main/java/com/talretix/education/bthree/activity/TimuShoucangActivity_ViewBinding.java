/*
 * Binds TimuShoucangActivity's top bar, pager, both tab labels and the first banner container by
 * id, and wires clicks on the two tab labels to onViewClick. For each tab, a single required-view
 * lookup serves both the field, through castView, and the click listener.
 */
package com.talretix.education.bthree.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class TimuShoucangActivity_ViewBinding implements Unbinder {

  @UiThread
  public TimuShoucangActivity_ViewBinding(TimuShoucangActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvXuanze, "field 'tvXuanze' and method 'onViewClick'");
    target.tvXuanze = Utils.castView(view, R.id.tvXuanze, "field 'tvXuanze'", TextView.class);
    // Debounced, so a click arriving before the previous one's handling has been released on the
    // main thread is ignored, and rapid taps switch the page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJianda, "field 'tvJianda' and method 'onViewClick'");
    target.tvJianda = Utils.castView(view, R.id.tvJianda, "field 'tvJianda'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The second banner container is not bound here; the activity finds it with findViewById.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  /**
   * Leaves fields and listeners in place; nothing is cleared on unbind.
   */
  @Override
  public void unbind() {
  }
}
