/*
 * LitePal row for a favourite operation question, keeping its id, typeid and title; the empty
 * constructor lets LitePal rebuild loaded rows.
 */
package com.talretix.education.bthree.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 收藏的操作题：id 为题目 id，typeid 1-3
 */
public class OpratorItem extends LitePalSupport {
    public int id;
    public int typeid;
    public String title;

    public OpratorItem() {
    }

    public OpratorItem(int id, int typeid, String title) {
        this.id = id;
        this.typeid = typeid;
        this.title = title;
    }
}
