/*
 * Entry screen that starts catalog loading on a background thread, then either waits on the
 * privacy dialog or, when showPrivacy reports that no dialog was shown, goes straight to
 * LauncherActivity. Accepting the dialog also opens LauncherActivity and closes this screen;
 * declining only closes it.
 */
package com.talretix.education.bthree.activity;

import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.view.PrivacyDialog;
import com.nmbipg.guphaph.ixwkerk.R;

import kotlin.Pair;
import kotlin.concurrent.ThreadsKt;

import org.jetbrains.anko.internals.AnkoInternals;

public final class StartActivity extends BaseActivity {


    /**
     * 返回布局 id 方法
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void init() {
        // Arguments: start now, not a daemon, no class loader, no name, default priority. The
        // loading runs alongside the dialog without blocking the UI.
        ThreadsKt.thread(true, false, null, null, -1, ExamDataInitializer.INSTANCE);
        boolean isShowPrivacy = PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onNegtiveClick() {
                finish();
            }

            @Override
            public void onPositiveClick() {
                AnkoInternals.internalStartActivity(StartActivity.this, LauncherActivity.class, new Pair[0]);
                finish();
            }
        });
        if (!isShowPrivacy) {
            AnkoInternals.internalStartActivity(StartActivity.this, LauncherActivity.class, new Pair[0]);
            finish();
        }
    }
}
