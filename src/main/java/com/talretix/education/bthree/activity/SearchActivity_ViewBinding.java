/*
 * Binds SearchActivity's input field and both banner containers by id. It also routes clicks on
 * the back and search views to onClick, which tells them apart by the clicked view's id.
 */
package com.talretix.education.bthree.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nmbipg.guphaph.ixwkerk.R;

public class SearchActivity_ViewBinding implements Unbinder {
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives before the previous click's handling
    // has been released on the main thread. As a result, a quick double tap on search starts only
    // one search thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view local is reused for the second lookup. Each listener gets its view through the
    // clicked argument, not through this variable.
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
