/*
 * Holds one saved place in a book: the same three identity strings as Book and Chapter, the
 * chapter's name, a chapter_content string, a sequence and offset pair, and an insert time.
 * Strings start empty and numbers at zero; being Serializable, it can travel in an Intent or
 * Bundle as one object.
 */
package com.mitabex.basic.bean;

import java.io.Serializable;

/** 书签（旧版，表 book_mark 的字段）。 */

public class Bookmark implements Serializable {

    /**
     * Zero until set; nothing in this class assigns it.
     */
    private int id;

    private String book_id = "";

    private String book_source_id = "";

    private String book_chapter_id = "";

    private String chapter_name = "";

    /**
     * Empty by default, and null only if a setter stores null.
     */
    private String chapter_content = "";

    private int sequence;

    /**
     * Together with sequence, matches the sequence and offset pair kept on Book.
     */
    private int offset;

    private long insert_time;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getBook_id() { return book_id; }

    public void setBook_id(String book_id) { this.book_id = book_id; }

    public String getBook_source_id() { return book_source_id; }

    public void setBook_source_id(String book_source_id) { this.book_source_id = book_source_id; }

    public String getBook_chapter_id() { return book_chapter_id; }

    public void setBook_chapter_id(String book_chapter_id) { this.book_chapter_id = book_chapter_id; }

    public String getChapter_name() { return chapter_name; }

    public void setChapter_name(String chapter_name) { this.chapter_name = chapter_name; }

    public String getChapter_content() { return chapter_content; }

    public void setChapter_content(String chapter_content) { this.chapter_content = chapter_content; }

    public int getSequence() { return sequence; }

    public void setSequence(int sequence) { this.sequence = sequence; }

    public int getOffset() { return offset; }

    public void setOffset(int offset) { this.offset = offset; }

    public long getInsert_time() { return insert_time; }

    public void setInsert_time(long insert_time) { this.insert_time = insert_time; }

}
