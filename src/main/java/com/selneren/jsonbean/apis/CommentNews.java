/*
 * Holds a comment's content, a newsId and a parent_id, all Strings with plain accessors.
 */
package com.selneren.jsonbean.apis;

public class CommentNews {
    private String content;
    /**
     * Camel case unlike parent_id, so field-name mappings see these two keys in different styles.
     */
    private String newsId;
    private String parent_id;

    public String getContent() {
        return content;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
}
