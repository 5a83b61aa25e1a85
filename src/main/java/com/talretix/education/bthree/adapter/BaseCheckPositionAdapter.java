/*
 * Base adapter that holds a selectedPosition, starting at 0, for subclasses to compare with row
 * positions when binding.
 */
package com.talretix.education.bthree.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Description:BaseQuickAdapter增加选中位置
 */
public abstract class BaseCheckPositionAdapter<T,VH extends BaseViewHolder> extends BaseQuickAdapter<T,VH> {

    protected int selectedPosition;

    protected BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }
}
