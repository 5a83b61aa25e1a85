package com.talretix.education.bthree.view;

import com.talretix.education.bthree.entity.ToolsModel;

/**
 * 工具项点击：category 为页（1 电工计算，2 电工手册），item 为项的位置
 */
public interface OnToolsItemClickListener {
    void onToolsItemClick(int category, int item, ToolsModel model);
}
