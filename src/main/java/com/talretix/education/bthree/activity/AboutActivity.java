/*
 * Shows a top bar with a back button and one text block of three lines: the app name, the
 * installed versionName and the company string resource.
 */
package com.talretix.education.bthree.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.talretix.education.bthree.base.BaseActivity;

/**
 * 关于我们：应用名、版本与公司名
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If package info cannot be found, the version is left empty, so the text reads "版本 "
            // instead of the screen failing.
            version = "";
        }
        ((TextView) findViewById(R.id.tv_about)).setText(getString(R.string.app_name) + "\n版本 " + version
                + "\n" + getString(R.string.companyname));
    }
}
