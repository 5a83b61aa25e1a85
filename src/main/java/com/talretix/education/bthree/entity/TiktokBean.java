/*
 * Plain video entry: image, title, duration text and video URL.
 */
package com.talretix.education.bthree.entity;

/**
 * assets/json 下视频列表的一项
 */
public class TiktokBean {
    public String img;
    public String title;
    public String duration;
    public String url;
}
