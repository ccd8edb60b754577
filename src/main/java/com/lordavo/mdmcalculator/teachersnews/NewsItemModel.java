package com.lordavo.mdmcalculator.teachersnews;

/**
 * One news post: its title, icon URL, image URL and the post's link.
 */
public class NewsItemModel {
    private String name;
    private String icon;
    private String url;
    private String post_url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPostURL() {
        return post_url;
    }

    public void setPost_url(String post_url) {
        this.post_url = post_url;
    }
}
