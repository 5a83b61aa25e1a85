/*
 * Binds TargetModel rows the same way TargetAdapter does, and adds a third line with the
 * completion date.
 */
package com.talretix.education.bthree.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.TargetModel;
import com.nmbipg.guphaph.ixwkerk.R;

public class TargetCompleteAdapter extends BaseQuickAdapter<TargetModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, TargetModel model) {
        holder.setText(R.id.tv_item_target, model.getTitle());
        // The labels read target time, start time and completion time, one per line; string
        // concatenation prints a null value as "null".
        holder.setText(R.id.tv_item_target_date, "目标时间：" + model.getDate() + "\n开始时间：" + model.getStartDate() + "\n完成时间：" + model.getCompleteDate());
    }

    protected TargetCompleteAdapter() {
        super(0);
    }
}
