/*
 * Gson model of a titled book list for teenager mode.
 */
package com.torbebex.basic.bean.response;

import com.torbebex.basic.bean.response.actual.BookDetail;
import java.util.List;

/** 青少年模式书单。 */

public class TeenagerBooks {

    private String title = "";

    /**
     * Null when the response has no books key, since the field has no initializer.
     */
    private List<BookDetail> books;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public List<BookDetail> getBooks() { return books; }

    public void setBooks(List<BookDetail> books) { this.books = books; }

}
