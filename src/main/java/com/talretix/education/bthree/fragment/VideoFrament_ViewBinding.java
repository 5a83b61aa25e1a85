/*
 * Binds a VideoFrament to its inflated root: it fills topBar and fl, then routes clicks on menu1
 * to menu7 to onClick. The bar is looked up by R.id.topBar, not the R.id.topbar used by the other
 * bindings here, so the layout must use that id. Every lookup throws, naming the field or method,
 * if its id is absent, so all seven menu views must exist.
 */
package com.talretix.education.bthree.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class VideoFrament_ViewBinding implements Unbinder {
    @UiThread
    public VideoFrament_ViewBinding(final VideoFrament target, View view) {
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.fl = Utils.findRequiredViewAsType(view, R.id.fl, "field 'fl'", FrameLayout.class);
        // Each listener passes the clicked view on unchanged, and onClick keeps it so
        // navigateToMenu can tell the menus apart by id. DebouncingOnClickListener drops taps that
        // arrive before the main thread re-enables clicks, so a quick double tap calls onClick
        // once, not twice.
        Utils.findRequiredView(view, R.id.menu1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        Utils.findRequiredView(view, R.id.menu2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        Utils.findRequiredView(view, R.id.menu3, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        Utils.findRequiredView(view, R.id.menu4, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        Utils.findRequiredView(view, R.id.menu5, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        Utils.findRequiredView(view, R.id.menu6, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        Utils.findRequiredView(view, R.id.menu7, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Leaves the fields in place.
     */
    @Override
    public void unbind() {
    }
}
