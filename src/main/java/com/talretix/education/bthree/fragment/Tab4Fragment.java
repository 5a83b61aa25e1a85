/*
 * Lists article entries and opens the chosen one after the ad step that AdFragment controls.
 * initView shows a banner in fl, titles the bar and fills the list. A click stores the item in
 * selectedModel and asks for an ad, and onAdClosed later reads that field to open
 * ArticleDetailActivity in mode 1.
 */
package com.talretix.education.bthree.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talretix.education.bthree.activity.ArticleDetailActivity;
import com.talretix.education.bthree.ad.AdFragment;
import com.talretix.education.bthree.adapter.Tab4Adapter;
import com.talretix.education.bthree.catalog.DataSource;
import com.talretix.education.bthree.entity.DataModel;
import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.fl)
    FrameLayout fl;

    /**
     * Set by each click and read in onAdClosed, so it holds the last item tapped.
     */
    private DataModel selectedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        super.initView();

        showBannerAd(fl);

        topbar.setTitle("知识课堂");
        initAdapter();
    }

    private void initAdapter() {
        list.setLayoutManager(new LinearLayoutManager(context));
        List<DataModel> datas = new ArrayList<>();
        Tab4Adapter adapter = new Tab4Adapter();
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(adapter, quickAdapter, view, position));

        // The two ranges are joined in order, so the first call's items head the list.
        datas.addAll(DataSource.getDataModels(0, 3, 0));
        datas.addAll(DataSource.getDataModels(3, 40, 1));

        adapter.setNewInstance(datas);
    }

    private void onItemClick(Tab4Adapter adapter, BaseQuickAdapter quickAdapter, View view, int pos) {
        selectedModel = adapter.getItem(pos);
        showAdOrContinue();
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();

        // Posting to fl delays the launch until the ad-closed callback has finished on the main
        // thread.
        fl.post(new Runnable() {
            @Override
            public void run() {
                ArticleDetailActivity.startWithMode(Tab4Fragment.this.context, selectedModel, 1);
            }
        });
    }
}
