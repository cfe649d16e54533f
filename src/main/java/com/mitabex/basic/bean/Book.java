/*
 * Holds one book's identity strings, descriptive text, reading position and update bookkeeping as
 * a plain bean with getters and setters. String fields start as empty strings rather than null, so
 * a freshly built Book can be shown or compared without null checks, though any setter can still
 * store null. It is Serializable, and its embedded last_chapter is a Chapter, which is
 * Serializable too, so the whole object, last chapter included, is written out together. The int
 * can_listen is also exposed as a boolean through getListen and setListen.
 */
package com.mitabex.basic.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** 书籍（旧版书架 / 书城接口，表 book 的字段）。 */

public class Book implements Serializable {

    /**
     * Numeric id, zero until assigned, kept apart from the string book_id.
     */
    private int id;

    /**
     * The identity strings book_id, book_chapter_id and book_source_id travel together; Chapter
     * and Bookmark hold the same three fields.
     */
    private String book_id = "";

    private String book_chapter_id = "";

    private String book_source_id = "";

    private String name = "";

    private String author = "";

    private String desc = "";

    private String label = "";

    private String genre = "";

    private String sub_genre = "";

    private String img_url = "";

    /**
     * Kept as a string, not a number, so comparisons must be textual.
     */
    private String status = "";

    private String host = "";

    private String book_type = "";

    /**
     * A string here, while Chapter keeps word_count as an int, so values need converting between
     * them.
     */
    private String word_count = "";

    /**
     * Integer version counters, zero by default; BookFix keeps its own list_version and c_version
     * for a book_id.
     */
    private int list_version;

    private int c_version;

    /**
     * May be null: unlike the string fields, it has no default.
     */
    private Chapter last_chapter;

    private float score;

    private long uv;

    private int readed;

    /**
     * Like Bookmark, the book holds a sequence and offset pair; both start at zero.
     */
    private int sequence;

    private int offset;

    private long last_read_time;

    private long insert_time;

    private int update_status;

    private int chapter_count;

    private long last_check_update_time;

    /**
     * Gson reads and writes this field under the key last_updateSucessTime, spelled exactly as it
     * stands, not under the field name; renaming the field keeps that key, but changing the
     * annotation value stops Gson matching it.
     */
    @SerializedName("last_updateSucessTime")
    private long last_update_success_time;

    private int update_date_fusion;

    private int chapters_update_index;

    private int list_version_fix;

    private int force_fix;

    /**
     * Stored as an int; getListen treats only 1 as true, so any other value, including 2 or -1,
     * reads as false.
     */
    private int can_listen;

    private String file_path = "";

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getBook_id() { return book_id; }

    public void setBook_id(String book_id) { this.book_id = book_id; }

    public String getBook_chapter_id() { return book_chapter_id; }

    public void setBook_chapter_id(String book_chapter_id) { this.book_chapter_id = book_chapter_id; }

    public String getBook_source_id() { return book_source_id; }

    public void setBook_source_id(String book_source_id) { this.book_source_id = book_source_id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getAuthor() { return author; }

    public void setAuthor(String author) { this.author = author; }

    public String getDesc() { return desc; }

    public void setDesc(String desc) { this.desc = desc; }

    public String getLabel() { return label; }

    public void setLabel(String label) { this.label = label; }

    public String getGenre() { return genre; }

    public void setGenre(String genre) { this.genre = genre; }

    public String getSub_genre() { return sub_genre; }

    public void setSub_genre(String sub_genre) { this.sub_genre = sub_genre; }

    public String getImg_url() { return img_url; }

    public void setImg_url(String img_url) { this.img_url = img_url; }

    public String getStatus() { return status; }

    public void setStatus(String status) { this.status = status; }

    public String getHost() { return host; }

    public void setHost(String host) { this.host = host; }

    public String getBook_type() { return book_type; }

    public void setBook_type(String book_type) { this.book_type = book_type; }

    public String getWord_count() { return word_count; }

    public void setWord_count(String word_count) { this.word_count = word_count; }

    public int getList_version() { return list_version; }

    public void setList_version(int list_version) { this.list_version = list_version; }

    public int getC_version() { return c_version; }

    public void setC_version(int c_version) { this.c_version = c_version; }

    public Chapter getLast_chapter() { return last_chapter; }

    public void setLast_chapter(Chapter last_chapter) { this.last_chapter = last_chapter; }

    public float getScore() { return score; }

    public void setScore(float score) { this.score = score; }

    public long getUv() { return uv; }

    public void setUv(long uv) { this.uv = uv; }

    public int getReaded() { return readed; }

    public void setReaded(int readed) { this.readed = readed; }

    public int getSequence() { return sequence; }

    public void setSequence(int sequence) { this.sequence = sequence; }

    public int getOffset() { return offset; }

    public void setOffset(int offset) { this.offset = offset; }

    public long getLast_read_time() { return last_read_time; }

    public void setLast_read_time(long last_read_time) { this.last_read_time = last_read_time; }

    public long getInsert_time() { return insert_time; }

    public void setInsert_time(long insert_time) { this.insert_time = insert_time; }

    public int getUpdate_status() { return update_status; }

    public void setUpdate_status(int update_status) { this.update_status = update_status; }

    public int getChapter_count() { return chapter_count; }

    public void setChapter_count(int chapter_count) { this.chapter_count = chapter_count; }

    public long getLast_check_update_time() { return last_check_update_time; }

    public void setLast_check_update_time(long last_check_update_time) { this.last_check_update_time = last_check_update_time; }

    public long getLast_update_success_time() { return last_update_success_time; }

    public void setLast_update_success_time(long last_update_success_time) { this.last_update_success_time = last_update_success_time; }

    public int getUpdate_date_fusion() { return update_date_fusion; }

    public void setUpdate_date_fusion(int update_date_fusion) { this.update_date_fusion = update_date_fusion; }

    public int getChapters_update_index() { return chapters_update_index; }

    public void setChapters_update_index(int chapters_update_index) { this.chapters_update_index = chapters_update_index; }

    public int getList_version_fix() { return list_version_fix; }

    public void setList_version_fix(int list_version_fix) { this.list_version_fix = list_version_fix; }

    public int getForce_fix() { return force_fix; }

    public void setForce_fix(int force_fix) { this.force_fix = force_fix; }

    public int getCan_listen() { return can_listen; }

    public void setCan_listen(int can_listen) { this.can_listen = can_listen; }

    public String getFile_path() { return file_path; }

    public void setFile_path(String file_path) { this.file_path = file_path; }

    /** 是否听书书籍 */
    public boolean getListen() { return can_listen == 1; }
    /**
     * Writes only 1 or 0, so after setListen(getListen()) a stored 2 becomes 0.
     */
    public void setListen(boolean listen) { this.can_listen = listen ? 1 : 0; }

}
