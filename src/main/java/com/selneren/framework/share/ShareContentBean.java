package com.selneren.framework.share;

/**
 * Carries the text, title, link and image for one share. The image is an Object: getUMImage
 * accepts a Bitmap, String, File or Integer, and it uses the default logo for null or "".
 */
public class ShareContentBean {

    private String  content;
    private String title;
    private Object image;
    private String targetURL;

    public String getContent() {
        return content;
    }

    public Object getImage() {
        return image;
    }

    public String getTargetURL() {
        return targetURL;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }



    public void setImage(Object image) {
        this.image = image;
    }

    public void setTargetURL(String targetURL) {
        this.targetURL = targetURL;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    
    
    /**
     * Joins content, title, URL and image with ":", and a null field prints as "null". Example:
     * content "hi", title "T" and nothing else set gives "hi:T:null:null".
     */
    @Override
    public String toString(){
    	StringBuilder sb=new StringBuilder();
    	sb.append(content).append(":").append(title).append(":").append(targetURL).append(":").append(image);
    	return sb.toString();
    	
    }
}
