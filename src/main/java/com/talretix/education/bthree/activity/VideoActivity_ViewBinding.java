/*
 * Assigns the topBar and list1 fields of a VideoActivity by looking each id up in the given root
 * view and casting it to the field's type; ButterKnife throws if either id is absent from the
 * layout.
 */
package com.talretix.education.bthree.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class VideoActivity_ViewBinding implements Unbinder {
  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
