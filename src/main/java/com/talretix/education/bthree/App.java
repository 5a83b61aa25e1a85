/*
 * Application subclass that exposes itself through a static instance, sets up the LitePal database
 * and the RxHttp base URL at startup, and offers a clipboard helper. getInstance and getServerUrl
 * give usable results only after onCreate has run, because both depend on the instance field that
 * onCreate assigns.
 */
package com.talretix.education.bthree;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.nmbipg.guphaph.ixwkerk.R;

import org.litepal.LitePal;

import rxhttp.wrapper.param.RxHttp;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    /**
     * 服务器地址：系统属性 server.url 优先，否则取 R.string.server_url
     */
    public static String getServerUrl() {
        return System.getProperty("server.url", instance.getString(R.string.server_url));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the next two calls because getServerUrl reads instance.
        instance = this;
        LitePal.initialize(this);
        RxHttp.setBaseUrl(getServerUrl());
    }

    /**
     * 复制文字到剪贴板
     */
    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), text));
        Toast.makeText(this, "已复制：" + text, Toast.LENGTH_SHORT).show();
    }
}
