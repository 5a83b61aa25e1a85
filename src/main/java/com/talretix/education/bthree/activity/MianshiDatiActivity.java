/*
 * Same question screen as its parent. Its own start method only makes the Intent target this
 * class; init is inherited unchanged.
 */
package com.talretix.education.bthree.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 收藏的操作题：与选择题同样显示题目、选项与答案
 */
public class MianshiDatiActivity extends HangCeDatiActivity {

    public static void start(Context context, String id, String typeName) {
        context.startActivity(new Intent(context, MianshiDatiActivity.class).putExtra("id", id).putExtra("typeName", typeName));
    }
}
