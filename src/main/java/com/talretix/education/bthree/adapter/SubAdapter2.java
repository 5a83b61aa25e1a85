/*
 * Shows each ExamModel title in item_sub2 after stripping literal paragraph tags.
 */
package com.talretix.education.bthree.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.ExamModel;
import com.nmbipg.guphaph.ixwkerk.R;

import java.util.List;

public class SubAdapter2 extends BaseQuickAdapter<ExamModel, BaseViewHolder> {
    public SubAdapter2(List<ExamModel> data) {
        super(R.layout.item_sub2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamModel item) {
        // Only these exact tags go, so "<p>Question</p>" becomes "Question", while other markup or
        // a tag with attributes such as <p class=x> stays in the text.
        helper.setText(R.id.title, item.getTitle().replace("<p>", "").replace("</p>", ""));
    }
}
