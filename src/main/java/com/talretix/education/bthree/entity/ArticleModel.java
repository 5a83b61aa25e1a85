/*
 * Copies the title and path of each DataModel from FireSafetyCatalog.getFireArticles into a new
 * list of title/path pairs, keeping their order.
 */
package com.talretix.education.bthree.entity;

import com.talretix.education.bthree.catalog.FireSafetyCatalog;

import java.util.ArrayList;
import java.util.List;

/**
 * 消防器材文章的标题与正文路径
 */
public class ArticleModel {
    public String title;
    public String path;

    /**
     * Builds new objects on every call; an empty catalog gives an empty list.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> list = new ArrayList<>();
        for (DataModel model : FireSafetyCatalog.getFireArticles()) {
            ArticleModel article = new ArticleModel();
            article.title = model.title;
            article.path = model.path;
            list.add(article);
        }
        return list;
    }
}
