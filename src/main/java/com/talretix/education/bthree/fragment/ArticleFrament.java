/*
 * Shows a two-column grid of fire-safety articles under a titled top bar and opens the detail
 * screen for a tapped article. A tap only records the item and hands control to the ad flow from
 * AdFragment. The detail activity is started later from onAdClosed, which reads that recorded
 * item, so selectedData carries state between the two callbacks.
 */
package com.talretix.education.bthree.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talretix.education.bthree.activity.ArticleDetailActivity;
import com.talretix.education.bthree.ad.AdFragment;
import com.talretix.education.bthree.adapter.ArticleAdapter;
import com.talretix.education.bthree.catalog.FireSafetyCatalog;
import com.talretix.education.bthree.decoration.GridSpaceItemDecoration;
import com.talretix.education.bthree.entity.ArticleModel;
import com.talretix.education.bthree.entity.DataModel;
import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class ArticleFrament extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list)
    RecyclerView list;

    private List<ArticleModel> articles = ArticleModel.getData();

    /**
     * Article tapped most recently. It is set before showAdOrContinue and read when the ad closes.
     */
    private DataModel selectedData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initView() {
        topBar.setTitle("消防器材");

        list.setLayoutManager(new GridLayoutManager(context, 2));
        // Span count 2 matches the GridLayoutManager. Both spacings are given in dp and converted
        // to pixels so they scale with screen density.
        list.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 24), QMUIDisplayHelper.dp2px(context, 10)));
        ArticleAdapter adapter = new ArticleAdapter();
        list.setAdapter(adapter);

        adapter.setOnItemClickListener((quickAdapter, view, i) -> {
            selectedData = adapter.getItem(i);
            showAdOrContinue();
        });
        adapter.setNewInstance(
                FireSafetyCatalog.getFireArticles()
        );
    }

    @Override
    protected void onAdClosed() {
        // Starting the activity is posted to the top bar's message queue, so it runs on the UI
        // thread after the current callback returns.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                ArticleDetailActivity.start(context, selectedData);
            }
        });
    }
}
