/*
 * Binds ToolsModel entries into item_tools tiles, each with rounded corners, its own background
 * color, a title and an icon.
 */
package com.talretix.education.bthree.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.ToolsModel;
import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class ToolsAdapter extends BaseQuickAdapter<ToolsModel, BaseViewHolder> {
    public ToolsAdapter() {
        super(R.layout.item_tools);
    }

    @Override
    protected void convert(BaseViewHolder holder, ToolsModel bean) {
        QMUILinearLayout qll = holder.getView(R.id.qll_item);
        // dp2px converts 10 dp to pixels for the screen density, so the corners look the same size
        // on every display.
        qll.setRadius(QMUIDisplayHelper.dp2px(getContext(), 10));
        // setBackgroundColor takes a color value, so getColor must return an ARGB int and not a
        // color resource id.
        qll.setBackgroundColor(bean.getColor());
        holder.setText(R.id.tv_item, bean.getTitle());
        // getIcon must return a drawable resource id.
        holder.setImageResource(R.id.iv_item, bean.getIcon());
    }
}
