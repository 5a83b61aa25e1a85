/*
 * Serializable list entry with image, title, content and path. The multi-item adapter reads
 * itemType to pick a layout, and itemType stays 0 unless set.
 */
package com.talretix.education.bthree.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class DataModel implements MultiItemEntity, Serializable {
    public String img;
    public String title;
    public String content;
    public String path;
    public int itemType;

    public DataModel(String img, String title, String content, String path) {
        this.img = img;
        this.title = title;
        this.content = content;
        this.path = path;
    }

    /**
     * The three-argument form leaves img empty instead of null.
     */
    public DataModel(String title, String content, String path) {
        this("", title, content, path);
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
