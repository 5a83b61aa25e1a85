/*
 * Shows each TargetModel's title and a two-line date text with its target date and start date.
 */
package com.talretix.education.bthree.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.TargetModel;
import com.nmbipg.guphaph.ixwkerk.R;

public class TargetAdapter extends BaseQuickAdapter<TargetModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, TargetModel model) {
        holder.setText(R.id.tv_item_target, model.getTitle());
        // The labels read target time and start time, and the newline puts each one on its own
        // line.
        holder.setText(R.id.tv_item_target_date, "目标时间：" + model.getDate() + "\n开始时间：" + model.getStartDate());
    }

    protected TargetAdapter() {
        super(0);
    }
}
