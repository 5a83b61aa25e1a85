/*
 * Binds ShareActivity's top bar, grid list and first banner container by id, each required to
 * exist with the expected type. The second banner container is not bound here, because
 * ShareActivity looks it up with findViewById when it shows the banner ad.
 */
package com.talretix.education.bthree.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShareActivity_ViewBinding implements Unbinder {

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
