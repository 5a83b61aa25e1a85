/*
 * Binds VideoModel titles and gives each row a label picked at random from four fixed tags.
 */
package com.talretix.education.bthree.adapter;

import com.nmbipg.guphaph.ixwkerk.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.VideoModel;

import java.util.Arrays;
import java.util.Random;

public class TabAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        // The four tags read hot, featured, quality and newest.
        String[] content = new String[]{"热门", "精选", "优质", "最新"};
        Random random = new Random();
        // nextInt(4) returns 0 to 3, so each index is valid; the pick is made again on every bind,
        // so a row's label can change when it is bound again.
        int i = random.nextInt(Arrays.asList(content).size());
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.title2, Arrays.asList(content).get(i));
    }

    protected TabAdapter() {
        super(0);
    }
}
