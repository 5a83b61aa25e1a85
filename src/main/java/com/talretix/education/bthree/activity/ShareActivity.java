/*
 * Shows a two-column grid of exams taken from a fixed slice of the list returned by
 * DataSource.getExams(1, 0). A "type" extra of 0 shows items 200 to 299, 1 shows items 300 to 499,
 * and any other value leaves the grid empty. Tapping an item looks up its position in the full
 * list and opens the exam screen at that index, with the value -1.
 */
package com.talretix.education.bthree.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talretix.education.bthree.ad.AdActivity;
import com.talretix.education.bthree.adapter.SubAdapter2;
import com.talretix.education.bthree.catalog.DataSource;
import com.talretix.education.bthree.decoration.GridSpaceItemDecoration;
import com.talretix.education.bthree.entity.ExamModel;
import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class ShareActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Loaded when the activity object is built, before init runs. subList needs at least 300 items
     * for type 0 and at least 500 for type 1, or it throws IndexOutOfBoundsException.
     */
    private List<ExamModel> examList = DataSource.getExams(1, 0);

    private SubAdapter2 adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        list1.setLayoutManager(new GridLayoutManager(context, 2));
        list1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 11),
                QMUIDisplayHelper.dp2px(context, 11)));
        // Created empty; data arrives through setNewInstance in the switch below.
        this.adapter = new SubAdapter2(null);
        list1.setAdapter(adapter);

        int type = getIntent().getIntExtra("type", 0);
        switch (type){
            case 0:
                topBar.setTitle("优质训练集");
                // Adapter positions restart at 0 within the slice, so onItemClick maps back to
                // examList indexes with indexOf.
                adapter.setNewInstance(examList.subList(200, 300));
                break;
            case 1:
                topBar.setTitle("更多合集");
                adapter.setNewInstance(examList.subList(300, 500));
                break;
            default:
                break;
        }

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        showBannerAdWithFallback(bannerView, findViewById(R.id.bannerView2));
    }


    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // indexOf returns the first equal element. For example, adapter position 0 under type 0
        // maps to index 200, unless an equal exam appears earlier in the list.
        ExamActivity.Companion.launchWithIndex(context, -1, examList.indexOf(adapter.getItem(position)));
    }
}
