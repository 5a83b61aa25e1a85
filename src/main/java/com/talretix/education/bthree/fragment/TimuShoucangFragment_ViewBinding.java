/*
 * Assigns list from the inflated root and throws, naming the field, if the id is absent or is not
 * a RecyclerView. Item clicks are wired by the fragment's adapters instead.
 */
package com.talretix.education.bthree.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nmbipg.guphaph.ixwkerk.R;

public class TimuShoucangFragment_ViewBinding implements Unbinder {
    @UiThread
    public TimuShoucangFragment_ViewBinding(TimuShoucangFragment fragment, View view) {
        fragment.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
