package com.talretix.education.bthree.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.VideoModel;
import com.nmbipg.guphaph.ixwkerk.R;

public class ChoiceAdapter extends BaseCheckPositionAdapter<VideoModel, BaseViewHolder> {

    public ChoiceAdapter() {
        super(R.layout.item_choice);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {

        Glide.with(getContext()).load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.title);
        ImageView check = helper.getView(R.id.check);
        // Only the item whose getItemPosition(item) equals selectedPosition shows the check; after changing
        // selectedPosition the rows must be rebound to update.
        check.setVisibility(selectedPosition == getItemPosition(item) ? View.VISIBLE : View.GONE);
    }
}
