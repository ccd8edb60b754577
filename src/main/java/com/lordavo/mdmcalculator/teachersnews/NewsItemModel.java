/*
 * Adds a post link to ItemModel's name, icon and url fields, kept in post_url and null until
 * setPost_url is called.
 */
package com.lordavo.mdmcalculator.teachersnews;

import com.lordavo.mdmcalculator.forpdfdocuments.ItemModel;

/**
 * One news post: its title, icon URL and image URL, and the post's link.
 */
public class NewsItemModel extends ItemModel {
    private String post_url;

    public String getPostURL() {
        return post_url;
    }

    public void setPost_url(String post_url) {
        this.post_url = post_url;
    }
}
