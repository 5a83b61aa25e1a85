/*
 * ButterKnife binding that copies the top bar and the grid out of the inflated layout into the
 * fragment's annotated fields. A missing or mistyped view makes the lookup throw, and the quoted
 * field name appears in its message.
 */
package com.talretix.education.bthree.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleFrament_ViewBinding implements Unbinder {

  @UiThread
  public ArticleFrament_ViewBinding(ArticleFrament target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
