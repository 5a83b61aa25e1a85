package com.talretix.education.bthree.activity;

import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.view.PrivacyDialog;
import com.nmbipg.guphaph.ixwkerk.R;

import f.m;
import f.z.a;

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
        a.b(false, false, null, null, 0, ExamDataInitializer.INSTANCE, 31, null);
        boolean isShowPrivacy = PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onNegtiveClick() {
                finish();
            }

            @Override
            public void onPositiveClick() {
                org.jetbrains.anko.b.a.c(StartActivity.this, LauncherActivity.class, new m[0]);
                finish();
            }
        });
        if (!isShowPrivacy) {
            org.jetbrains.anko.b.a.c(StartActivity.this, LauncherActivity.class, new m[0]);
            finish();
        }
    }
}
