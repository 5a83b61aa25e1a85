/*
 * Read-only home list entry with cover, title, browse count and content; no constructor or setter
 * here writes its fields.
 */
package com.talretix.education.bthree.entity;

public class HomeModel {
    private String cover;
    private String title;
    private int browseNum;
    private String content;

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public String getContent() {
        return content;
    }
}
