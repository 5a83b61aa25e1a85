/*
 * Shows each VideoModel as an image loaded from its img field, with its title under it.
 */
package com.talretix.education.bthree.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.VideoModel;
import com.nmbipg.guphaph.ixwkerk.R;

public class TypesAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        // Glide shows ic_empty until the image arrives, and with(getContext()) ties the request to
        // that context's lifecycle.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }

    protected TypesAdapter() {
        super(0);
    }
}
