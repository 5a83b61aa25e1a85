/*
 * Shows a two-column grid of videos for one of four topics and opens a player for the tapped one.
 * The caller passes an int through start. init reads that int, sets the bar title and loads the
 * matching JSON asset into TiktokBean objects. It then copies each bean into a VideoModel and
 * hands the list to the adapter. The click handler looks the item up in that same adapter and
 * passes its title and url to SimplePlayer.
 */
package com.talretix.education.bthree.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talretix.education.bthree.catalog.AssetJsonLoader;
import com.talretix.education.bthree.ad.AdActivity;
import com.talretix.education.bthree.adapter.VideoAdapter;
import com.talretix.education.bthree.decoration.GridSpaceItemDecoration;
import com.talretix.education.bthree.entity.TiktokBean;
import com.talretix.education.bthree.entity.VideoModel;
import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;

    private VideoAdapter adapter;
    /**
     * Built up by init and then handed to the adapter as its item list.
     */
    private List<VideoModel> videoModels = new ArrayList<>();
    private VideoModel currentItem;
    private List<TiktokBean> tiktokBeans;

    /**
     * Stores type under the same "type" key that init reads; values 0 to 3 are handled.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        list1.setLayoutManager(new GridLayoutManager(context, 2));
        // Two spans to match the layout manager above, with 15 dp converted to pixels for both
        // spacing arguments.
        list1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 15)));
        adapter = new VideoAdapter();
        list1.setAdapter(adapter);

        // A missing extra reads as 0, so the activity then shows the first topic.
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 0:
                topBar.setTitle("基本知识");
                tiktokBeans = AssetJsonLoader.load(context, "json/消防安全知识.json");
                break;
            case 1:
                topBar.setTitle("进阶知识");
                tiktokBeans = AssetJsonLoader.load(context, "json/办公场所消防安全知识.json");
                break;
            case 2:
                topBar.setTitle("紧急避险");
                tiktokBeans = AssetJsonLoader.load(context, "json/消防安全紧急避险几种方法.json");
                break;
            case 3:
                topBar.setTitle("火灾预防");
                tiktokBeans = AssetJsonLoader.load(context, "json/火灾预防灭火逃生.json");
                break;
        }
        // Each bean becomes one grid cell in the asset's order; the bean's img, title, duration
        // and url go to the model's constructor in that order.
        for (TiktokBean tiktokBean : tiktokBeans) {
            videoModels.add(new VideoModel(tiktokBean.img, tiktokBean.title, tiktokBean.duration, tiktokBean.url));
        }
        adapter.setNewInstance(videoModels);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter field is used rather than the parameter so the item comes back typed as
        // VideoModel; only its title and url reach the player.
        VideoModel videoModel = this.adapter.getItem(position);
        currentItem = videoModel;
        SimplePlayer.start(context, currentItem.title, currentItem.url);
    }
}
