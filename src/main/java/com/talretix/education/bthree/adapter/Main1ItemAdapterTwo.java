/*
 * Binds each ToolsModel in the given list to an item_main1_2 row by setting the img view to the
 * model's icon resource; no other fields are shown.
 */
package com.talretix.education.bthree.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.ToolsModel;
import com.nmbipg.guphaph.ixwkerk.R;

import java.util.List;

public class Main1ItemAdapterTwo extends BaseQuickAdapter<ToolsModel, BaseViewHolder> {
    public Main1ItemAdapterTwo(List<ToolsModel> list) {
        super(R.layout.item_main1_2, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ToolsModel item) {
        helper.setImageResource(R.id.img, item.getIcon());
    }
}
