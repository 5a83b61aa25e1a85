/*
 * Binds SelectItem rows into item_timu_shoucang_content, showing the item number as a question
 * label and rendering the problem text from HTML.
 */
package com.talretix.education.bthree.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.SelectItem;
import com.nmbipg.guphaph.ixwkerk.R;

public class TimuShoucangAdapter extends BaseQuickAdapter<SelectItem, BaseViewHolder> {
    public TimuShoucangAdapter() {
        super(R.layout.item_timu_shoucang_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectItem item) {
        // Item 3 reads 第3题 ("question 3"); the number is shown as stored, not shifted by one.
        holder.setText(R.id.typename, "第" + (item.item) + "题");
        holder.setText(R.id.question, Html.fromHtml(item.problem));
    }
}
