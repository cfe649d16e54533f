// Stand-in for the com.zsyd.openapi content SDK (not served): chapter text of one chapter link.
package com.zsyd.openapi.model;

public class Chapter {
    public String title;
    public String content;

    public String getTitle() { return title; }

    public String getContent() { return content; }
}
