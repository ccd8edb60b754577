/*
 * Holds one slide's image URL and the URL of the post it links to, each with a getter and a
 * setter.
 */
package com.lordavo.mdmcalculator;

public class SliderData {
    private String imgUrl;
    private String post_url;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPostURL() { return post_url; }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPost_url(String post_url) { this.post_url = post_url; }
}
