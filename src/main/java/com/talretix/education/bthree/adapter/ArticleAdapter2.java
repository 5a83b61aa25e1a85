/*
 * Binds each VideoModel to a row by loading img with Glide behind the ic_empty placeholder and
 * setting the title text. The constructor passes 0 as the layout id to the base adapter.
 */
package com.talretix.education.bthree.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.VideoModel;
import com.nmbipg.guphaph.ixwkerk.R;

public class ArticleAdapter2 extends BaseQuickAdapter<VideoModel, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        Glide.with(getContext()).load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }

    protected ArticleAdapter2() {
        super(0);
    }
}
