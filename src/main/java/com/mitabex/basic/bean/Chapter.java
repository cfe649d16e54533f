/*
 * Holds one chapter: the book_id, book_source_id and book_chapter_id it belongs to, its own
 * chapter_id, name, url and host, integer flags and counters such as vip, charge and purchase, a
 * float price, position fields and its text in content. String fields start empty and numbers at
 * zero. It is Serializable, and Book embeds one as last_chapter, so serializing a Book writes its
 * last chapter too, content included.
 */
package com.mitabex.basic.bean;

import java.io.Serializable;

/** 章节（书城接口与章节内容接口，表 chapters 的字段）。 */

public class Chapter implements Serializable {

    /**
     * The first three ids repeat Book's identity strings, so a chapter can be matched back to its
     * book.
     */
    private String book_id = "";

    private String book_source_id = "";

    private String book_chapter_id = "";

    /**
     * In the repository's catalog request, chapter_id and url both receive the same catalog link.
     */
    private String chapter_id = "";

    private String name = "";

    private String url = "";

    private String host = "";

    private String chapter_status = "";

    private String auto_flag = "";

    private int serial_number;

    /**
     * An int here, while Book stores word_count as a string.
     */
    private int word_count;

    /**
     * Stored as an int; the catalog request writes 1 for a vip entry and 0 otherwise.
     */
    private int vip;

    /**
     * The catalog request fills this as the server order minus one, so order 1 becomes sequence 0.
     */
    private int sequence;

    /**
     * Unlike its neighbours this name is camelCase, so under Gson's default naming its JSON key is
     * defaultCode.
     */
    private int defaultCode;

    /**
     * Two int positions, both zero by default; no check here keeps start before end.
     */
    private int start_position;

    private int end_position;

    private int charge;

    private int purchase;

    private int gold;

    private int ex_content;

    private int fix_state;

    private int comment_count;

    private long update_time;

    /**
     * A float, so decimal prices are not stored exactly.
     */
    private float price;

    /**
     * Serialized with the rest, including when a Book carries this Chapter as last_chapter.
     */
    private String content = "";

    public String getBook_id() { return book_id; }

    public void setBook_id(String book_id) { this.book_id = book_id; }

    public String getBook_source_id() { return book_source_id; }

    public void setBook_source_id(String book_source_id) { this.book_source_id = book_source_id; }

    public String getBook_chapter_id() { return book_chapter_id; }

    public void setBook_chapter_id(String book_chapter_id) { this.book_chapter_id = book_chapter_id; }

    public String getChapter_id() { return chapter_id; }

    public void setChapter_id(String chapter_id) { this.chapter_id = chapter_id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getHost() { return host; }

    public void setHost(String host) { this.host = host; }

    public String getChapter_status() { return chapter_status; }

    public void setChapter_status(String chapter_status) { this.chapter_status = chapter_status; }

    public String getAuto_flag() { return auto_flag; }

    public void setAuto_flag(String auto_flag) { this.auto_flag = auto_flag; }

    public int getSerial_number() { return serial_number; }

    public void setSerial_number(int serial_number) { this.serial_number = serial_number; }

    public int getWord_count() { return word_count; }

    public void setWord_count(int word_count) { this.word_count = word_count; }

    public int getVip() { return vip; }

    public void setVip(int vip) { this.vip = vip; }

    public int getSequence() { return sequence; }

    public void setSequence(int sequence) { this.sequence = sequence; }

    public int getDefaultCode() { return defaultCode; }

    public void setDefaultCode(int defaultCode) { this.defaultCode = defaultCode; }

    public int getStart_position() { return start_position; }

    public void setStart_position(int start_position) { this.start_position = start_position; }

    public int getEnd_position() { return end_position; }

    public void setEnd_position(int end_position) { this.end_position = end_position; }

    public int getCharge() { return charge; }

    public void setCharge(int charge) { this.charge = charge; }

    public int getPurchase() { return purchase; }

    public void setPurchase(int purchase) { this.purchase = purchase; }

    public int getGold() { return gold; }

    public void setGold(int gold) { this.gold = gold; }

    public int getEx_content() { return ex_content; }

    public void setEx_content(int ex_content) { this.ex_content = ex_content; }

    public int getFix_state() { return fix_state; }

    public void setFix_state(int fix_state) { this.fix_state = fix_state; }

    public int getComment_count() { return comment_count; }

    public void setComment_count(int comment_count) { this.comment_count = comment_count; }

    public long getUpdate_time() { return update_time; }

    public void setUpdate_time(long update_time) { this.update_time = update_time; }

    public float getPrice() { return price; }

    public void setPrice(float price) { this.price = price; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

}
