/*
 * Works like WordAdapter, but inflates item_word2 and takes its strings as the initial data at
 * construction.
 */
package com.talretix.education.bthree.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nmbipg.guphaph.ixwkerk.R;

import java.util.List;

public class WordAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    public WordAdapter2(List<String> data) {
        super(R.layout.item_word2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is set as it is, so any formatting must already be in the list entries.
        helper.setText(R.id.title, item);
    }
}
