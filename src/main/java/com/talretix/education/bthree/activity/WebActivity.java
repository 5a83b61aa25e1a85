package com.talretix.education.bthree.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.talretix.education.bthree.ad.AdActivity;
import com.talretix.education.bthree.view.ProgressWebView;
import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import f.d0.d.g_2;
import f.d0.d.j;
import f.m;
import f.r;

import java.util.HashMap;

/**
 * Shows a titled page from a URL or an HTML string passed as extras.
 */
public final class WebActivity extends AdActivity {

    public static final Launcher LAUNCHER = new Launcher(null);

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(g_2 marker) {
            this();
        }

        /**
         * Does nothing when context is null; the "Title" and "Url" keys must match those read in
         * initViews.
         */
        public final void startWithUrl(Context context, String title, String url) {
            j.e(title, "title");
            j.e(url, "url");
            if (context != null) {
                org.jetbrains.anko.b.a.c(context, WebActivity.class, new m[]{r.a("Title", title), r.a("Url", url)});
            }
        }

        /**
         * Passes HTML under "Content"; initViews loads it as text/html in UTF-8.
         */
        public final void startWithContent(Context context, String title, String content) {
            j.e(title, "title");
            j.e(content, "content");
            if (context != null) {
                org.jetbrains.anko.b.a.c(context, WebActivity.class, new m[]{r.a("Title", title), r.a("Content", content)});
            }
        }
    }

    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initViews() {
        int i = com.talretix.education.bthree.R.id.topBar;
        ((QMUITopBarLayout) findCachedView(i)).p(getIntent().getStringExtra("Title"));
        ((QMUITopBarLayout) findCachedView(i)).k().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
        String stringExtra = getIntent().getStringExtra("Url");
        String stringExtra2 = getIntent().getStringExtra("Content");
        // Continues if Url or Content is non-empty; with neither, the activity finishes without
        // loading anything or showing ads.
        if (!(stringExtra == null || stringExtra.length() == 0) || !(stringExtra2 == null || stringExtra2.length() == 0)) {
            if (stringExtra != null && stringExtra.length() > 0) {
                ((ProgressWebView) findCachedView(com.talretix.education.bthree.R.id.webView)).loadUrl(stringExtra);
            }
            // With both extras set, this load is issued after the URL load.
            if (stringExtra2 != null && stringExtra2.length() > 0) {
                ((ProgressWebView) findCachedView(com.talretix.education.bthree.R.id.webView)).loadDataWithBaseURL(null, stringExtra2, "text/html", "utf-8", null);
            }
            showBannerAdWithFallback((FrameLayout) findCachedView(com.talretix.education.bthree.R.id.bannerView),
                    (FrameLayout) findCachedView(com.talretix.education.bthree.R.id.bannerView2));
            return;
        }
        finish();
    }

    /**
     * A null lookup is cached too, so a missing id is searched again on every call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
