/*
 * Shows a page, either by URL or as inline HTML, in a ProgressWebView under a titled top bar, then
 * requests ads. Callers go through LAUNCHER, whose two methods put the title plus either "Url" or
 * "Content" into the intent extras. init reads the same keys, loads whatever is present and
 * finishes at once if neither is. View lookups go through findCachedView, which keeps each result
 * in a map so repeated calls for one id reuse a single findViewById.
 */
package com.talretix.education.bthree.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.talretix.education.bthree.ad.AdActivity;
import com.talretix.education.bthree.view.ProgressWebView;
import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

public final class WebActivity extends AdActivity {

    /**
     * Single shared entry point for starting this screen; the marker constructor only forwards to
     * the private one.
     */
    public static final Launcher LAUNCHER = new Launcher(null);

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Does nothing when context is null; the "Title" and "Url" keys must match those read in
         * init.
         */
        public final void startWithUrl(Context context, String title, String url) {
            // A null title or url throws here, before the context check; only the context may be
            // null.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            if (context != null) {
                AnkoInternals.internalStartActivity(context, WebActivity.class, new Pair[]{TuplesKt.to("Title", title), TuplesKt.to("Url", url)});
            }
        }

        /**
         * Passes HTML under "Content"; init loads it as text/html in UTF-8.
         */
        public final void startWithContent(Context context, String title, String content) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(content, "content");
            if (context != null) {
                AnkoInternals.internalStartActivity(context, WebActivity.class, new Pair[]{TuplesKt.to("Title", title), TuplesKt.to("Content", content)});
            }
        }
    }

    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void init() {
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).setTitle(getIntent().getStringExtra("Title"));
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
        String url = getIntent().getStringExtra("Url");
        String content = getIntent().getStringExtra("Content");
        // True when at least one extra is non-empty; for example, url "" with content null fails
        // both tests, so the activity finishes without loading a page or showing ads.
        if (!(url == null || url.length() == 0) || !(content == null || content.length() == 0)) {
            // If both extras are given, the URL load is issued first and the inline HTML load
            // second.
            if (url != null && url.length() > 0) {
                ((ProgressWebView) findCachedView(R.id.webView)).loadUrl(url);
            }
            if (content != null && content.length() > 0) {
                ((ProgressWebView) findCachedView(R.id.webView)).loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }
            // Ads are requested only on the path where something was loaded.
            showBannerAdWithFallback((FrameLayout) findCachedView(R.id.bannerView),
                    (FrameLayout) findCachedView(R.id.bannerView2));
            return;
        }
        finish();
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is boxed as the map key; a null result is stored too, but get still returns
        // null for it, so findViewById runs again on the next request.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
