/*
 * Binds Tab3Model rows into item_tab3, showing a title, the done count and the total count with 题
 * appended.
 */
package com.talretix.education.bthree.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.Tab3Model;
import com.nmbipg.guphaph.ixwkerk.R;

public class Tab3Adapter extends BaseQuickAdapter<Tab3Model, BaseViewHolder> {
    public Tab3Adapter() {
        super(R.layout.item_tab3);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Tab3Model bean) {
        holder.setText(R.id.title, bean.getTitle());
        // Concatenating with "" makes the number a string, so setText shows it as text rather than
        // treating the int as a string resource id.
        holder.setText(R.id.tv_done, bean.getDoneCount() + "");
        // A count of 20 is shown as "20题".
        holder.setText(R.id.tv_total, bean.getCount() + "题");
    }
}
