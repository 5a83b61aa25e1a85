/*
 * Shows each string in the list, unchanged, as the text of the title view.
 */
package com.talretix.education.bthree.adapter;

import com.nmbipg.guphaph.ixwkerk.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        helper.setText(R.id.title, bean);
    }

    protected WordAdapter() {
        super(0);
    }
}
