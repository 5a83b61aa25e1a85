/*
 * Multi-type adapter: type 0 inflates tab4_item1 and type 1 inflates tab4_item2, and one convert
 * fills either layout with a Glide-loaded image and HTML-rendered text from DataModel.
 */
package com.talretix.education.bthree.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.DataModel;
import com.nmbipg.guphaph.ixwkerk.R;

public class Tab4Adapter extends BaseMultiItemQuickAdapter<DataModel, BaseViewHolder> {

    public Tab4Adapter() {
        // These two type values must match the item types that DataModel entries report, or the
        // adapter has no layout for a row.
        addItemType(0, R.layout.tab4_item1);
        addItemType(1, R.layout.tab4_item2);
    }

    /**
     * convert does not branch on the item type, so both layouts need an img view and a content
     * view.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));
        // Html.fromHtml turns the title's markup into styled text instead of showing the raw tags.
        helper.setText(R.id.content, Html.fromHtml(item.title));
    }
}
