/*
 * Lists saved question items, labelling each by its type and rendering its title as HTML.
 */
package com.talretix.education.bthree.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.OpratorItem;
import com.nmbipg.guphaph.ixwkerk.R;

public class OpratorShoucangAdapter extends BaseQuickAdapter<OpratorItem, BaseViewHolder> {
    public OpratorShoucangAdapter() {
        super(R.layout.item_timu_shoucang_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpratorItem item) {
        int typeid = item.typeid;
        // A typeid of 1 picks the first label and 2 picks the second. Any other value, such as 0
        // or 3, falls back to the third.
        helper.setText(R.id.typename, 1 == typeid ? "字处理题" : ((2 == typeid) ? "电子表格题" : "演示文稿题"));
        // Html.fromHtml turns markup in the title into styled text, so bold tags become bold
        // spans.
        helper.setText(R.id.question, Html.fromHtml(item.title));
    }
}
