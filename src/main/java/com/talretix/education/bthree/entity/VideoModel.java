/*
 * Plain video entry whose image, title, time text and URL are all given by the constructor.
 */
package com.talretix.education.bthree.entity;

public class VideoModel {
    public String img;
    public String title;
    public String time;
    public String url;

    public VideoModel(String img, String title, String time, String url) {
        this.img = img;
        this.title = title;
        this.time = time;
        this.url = url;
    }
}
