/*
 * Lists ToolsModel entries with their title and a numbered count. The count text and the bg view
 * are tinted with the entry's color.
 */
package com.talretix.education.bthree.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.ToolsModel;
import com.nmbipg.guphaph.ixwkerk.R;

import java.util.List;

public class Main1ItemAdapterOne extends BaseQuickAdapter<ToolsModel, BaseViewHolder> {
    public Main1ItemAdapterOne(List<ToolsModel> list) {
        super(R.layout.item_main1_item_1, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ToolsModel item) {
        helper.setText(R.id.title, item.getTitle());
        // The same getColor value sets both the count text color and the bg background.
        helper.setTextColor(R.id.count, item.getColor());
        helper.setBackgroundColor(R.id.bg, item.getColor());
        // The count shows 1 + getItemPosition(item), e.g. a position of 0 shows "1".
        helper.setText(R.id.count, (1 + getItemPosition(item)) + "");
    }
}
