/*
 * Lists ExamModel items in item_sub, showing each title without its leading prefix and numbering
 * rows by their position.
 */
package com.talretix.education.bthree.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.ExamModel;
import com.nmbipg.guphaph.ixwkerk.R;

import java.util.List;

public class SubAdapter extends BaseQuickAdapter<ExamModel, BaseViewHolder> {
    public SubAdapter(List<ExamModel> data) {
        super(R.layout.item_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamModel item) {
        // Keeps the text after the first dot, so "3.Algebra" gives "Algebra"; with no dot indexOf
        // returns -1, the start index becomes 0 and the whole title stays.
        helper.setText(R.id.title, item.getTitle().substring(item.getTitle().indexOf(".") + 1));
        // The position counts from zero, so the first row reads 考卷1.
        helper.setText(R.id.num, "考卷" + (helper.getAdapterPosition() + 1));
    }
}
