/*
 * LitePal row for a favourite choice question with its id, number and stem; the empty constructor
 * lets LitePal rebuild loaded rows.
 */
package com.talretix.education.bthree.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 收藏的选择题：id 为题目 id，item 为题号，problem 为题干
 */
public class SelectItem extends LitePalSupport {
    public int id;
    public int item;
    public String problem;

    public SelectItem() {
    }

    public SelectItem(int id, int item, String problem) {
        this.id = id;
        this.item = item;
        this.problem = problem;
    }
}
