/*
 * Shows the home entries taken from DataSource.getHomeList when the adapter is built. Each row
 * binds the cover image through Glide into a rounded image view, along with the title and the
 * browse count.
 */
package com.talretix.education.bthree.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.catalog.DataSource;
import com.talretix.education.bthree.entity.HomeModel;
import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class HomeAdapter extends BaseQuickAdapter<HomeModel, BaseViewHolder> {

    public HomeAdapter() {
        super(R.layout.item_home, DataSource.getHomeList());
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeModel item) {
        QMUIRadiusImageView2 view = (QMUIRadiusImageView2) helper.getView(R.id.qiv2_item);
        Glide.with(getContext()).load(item.getCover()).into(view);
        helper.setText(R.id.tv_item1, item.getTitle());
        // The count is followed by a fixed suffix, so a browse count of 12 is shown as 12 followed
        // by that text.
        helper.setText(R.id.tv_item2, item.getBrowseNum() + "人浏览");
    }
}
