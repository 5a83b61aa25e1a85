/*
 * Binds VideoModel entries to rows by loading img with Glide behind an ic_empty placeholder and
 * setting the title. The constructor passes 0 to the base adapter as the layout id.
 */
package com.talretix.education.bthree.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.VideoModel;
import com.nmbipg.guphaph.ixwkerk.R;

public class MoreAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {

        Glide.with(getContext()).load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }

    protected MoreAdapter() {
        super(0);
    }
}
