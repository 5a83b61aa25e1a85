/*
 * Binds each PlanModel row to a title, a streak count and a check button, and sets the button's
 * visibility by querying LitePal for SomethingModel records that match the plan name and the value
 * DateUtils.getDate() returns. The query sits inside convert, so one database lookup runs every
 * time a row is bound.
 */
package com.talretix.education.bthree.adapter;

import android.view.View;
import android.widget.ImageButton;

import com.nmbipg.guphaph.ixwkerk.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.catalog.DateUtils;
import com.talretix.education.bthree.entity.PlanModel;
import com.talretix.education.bthree.entity.SomethingModel;

import org.litepal.LitePal;

import java.util.List;

public class PlanAdapter extends BaseQuickAdapter<PlanModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, PlanModel model) {
        holder.setText(R.id.title, model.getPlanName());
        // The count gets 连 appended, so 5 is shown as "5连".
        holder.setText(R.id.count, model.getCount() + "连");
        ImageButton imageButton = holder.getView(R.id.check);
        // Hide the check button once a record exists for this plan on the date
        List<SomethingModel> list = LitePal.where("date=? and planName=?", DateUtils.getDate(), model.getPlanName()).find(SomethingModel.class);
        // Both branches set visibility because bound views are reused for other rows; INVISIBLE
        // keeps the button's space in the layout, unlike GONE.
        if (list.size() > 0) {
            imageButton.setVisibility(View.INVISIBLE);
        } else {
            imageButton.setVisibility(View.VISIBLE);
        }
    }

    protected PlanAdapter() {
        super(0);
    }
}
