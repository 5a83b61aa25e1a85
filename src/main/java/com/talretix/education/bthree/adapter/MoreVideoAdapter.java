/*
 * Binds VideoModel rows with a cover image, title and time, plus a collection label built from the
 * row's 1-based position.
 */
package com.talretix.education.bthree.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.catalog.ChineseNumber;
import com.talretix.education.bthree.entity.VideoModel;
import com.nmbipg.guphaph.ixwkerk.R;

public class MoreVideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        // The position plus one is passed as a string to ChineseNumber.toChinese, so row 0 passes
        // "1". Every 零 character is then stripped before the label prefix is added in front.
        String title = ChineseNumber.toChinese((helper.getAdapterPosition() + 1) + "").replace("零", "");

        Glide.with(getContext()).load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.title2, item.time);
        helper.setText(R.id.title3, "合集" + title);
    }

    protected MoreVideoAdapter() {
        super(0);
    }
}
