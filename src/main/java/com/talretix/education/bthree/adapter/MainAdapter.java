/*
 * Binds each ToolsModel by setting the img view to its icon resource id. The constructor gives the
 * base adapter 0 as its layout id.
 */
package com.talretix.education.bthree.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.ToolsModel;
import com.nmbipg.guphaph.ixwkerk.R;

public class MainAdapter extends BaseQuickAdapter<ToolsModel, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ToolsModel item) {
        helper.setImageResource(R.id.img, item.getIcon());
    }

    protected MainAdapter() {
        super(0);
    }
}
