/*
 * Lists the phrases after the first twenty of WordModel.getData() in a two-column grid and copies
 * a tapped phrase through App; init also asks the base class for ads in two banner containers.
 */
package com.talretix.education.bthree.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talretix.education.bthree.App;
import com.talretix.education.bthree.ad.AdActivity;
import com.talretix.education.bthree.adapter.WordAdapter2;
import com.talretix.education.bthree.decoration.GridSpaceItemDecoration;
import com.talretix.education.bthree.entity.WordModel;
import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WordsActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private WordAdapter2 adapter;
    private String selectedWord;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_words;
    }

    @Override
    protected void init() {
        topBar.setTitle("更多常用语");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        list1.setLayoutManager(new GridLayoutManager(context, 2));
        list1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 15)));
        // subList(20, size) skips the first 20 entries and throws IndexOutOfBoundsException if the
        // list has fewer than 20; with exactly 20 the grid is empty.
        adapter = new WordAdapter2(WordModel.getData().subList(20, WordModel.getData().size()));
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        // bannerView2 has no bound field, so it is found with findViewById here.
        showBannerAdWithFallback(bannerView, findViewById(R.id.bannerView2));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the adapter field, typed as the phrase string, and is passed on to
        // App.copyText.
        selectedWord = this.adapter.getItem(position);
        App.getInstance().copyText(selectedWord);
    }
}
