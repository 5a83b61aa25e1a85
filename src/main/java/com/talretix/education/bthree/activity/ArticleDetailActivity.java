/*
 * Article screen that reads a DataModel from the intent extras and fills a top bar, an optional
 * image and a body text view. The start helpers put the model and the mode into the Intent. init
 * then either renders the model's HTML content or loads a UTF-8 text file from assets named by the
 * model's path.
 */
package com.talretix.education.bthree.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.entity.DataModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文章详情：mode 0 显示 assets 中 path 的正文，mode 1 显示 content 中的 HTML
 */
public class ArticleDetailActivity extends BaseActivity {

    /**
     * Shortcut for mode 0, which reads the body from the asset file.
     */
    public static void start(Context context, DataModel model) {
        startWithMode(context, model, 0);
    }

    public static void startWithMode(Context context, DataModel model, int mode) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void init() {
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        // The title goes through the HTML parser so that any markup in it is not shown as literal
        // tags.
        topBar.setTitle(Html.fromHtml(model.title).toString());
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ImageView img = findViewById(R.id.img);
        // A null or empty image URL hides the view and never starts a Glide load.
        if (model.img == null || model.img.isEmpty()) {
            img.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(model.img).placeholder(R.mipmap.ic_empty).into(img);
        }
        TextView content = findViewById(R.id.content);
        // Any mode other than 1, including a missing extra, reads the asset file.
        if (getIntent().getIntExtra("mode", 0) == 1) {
            content.setText(Html.fromHtml(model.content));
        } else {
            content.setText(readAsset(model.path));
        }
    }

    private String readAsset(String path) {
        try (InputStream in = getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the stream in 4096-byte chunks until read reports end of stream (-1), then
            // decodes the whole buffer at once as UTF-8, so a multi-byte character split across
            // two chunks still decodes correctly.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read asset " + path, e);
        }
    }
}
