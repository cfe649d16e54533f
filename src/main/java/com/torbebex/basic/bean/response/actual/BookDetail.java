/*
 * Gson model of a book as the store API returns it. It maps snake_case keys such as toc_id and
 * book_name onto fields named like Book's. transform copies it into a new Book for the shelf
 * table, while chapter, comment, commentCount and itemType stay on the detail only. itemType is
 * transient, so Gson neither reads nor writes it and Java serialization drops it, leaving list
 * adapters to set it per row.
 */
package com.torbebex.basic.bean.response.actual;

import com.google.gson.annotations.SerializedName;
import com.torbebex.basic.bean.Book;
import java.io.Serializable;
import java.util.ArrayList;

/** 书籍详情（书城接口返回）。 */

public class BookDetail implements Serializable {

    @SerializedName("book_id")
    private String bookId = "";

    /**
     * The JSON key toc_id fills catalogId, which transform copies into Book's catalog_id column.
     */
    @SerializedName("toc_id")
    private String catalogId = "";

    @SerializedName("book_name")
    private String name = "";

    private String cover = "";

    private String description = "";

    private String author = "";

    @SerializedName("author_avatar")
    private String avatar = "";

    @SerializedName("word_count")
    private String wordCount = "";

    private boolean serial;

    private float score;

    @SerializedName("score_number")
    private String scoreNumber = "";

    @SerializedName("read_number")
    private String readNumber = "";

    /**
     * Becomes Book.followNumber in transform; the names differ but the string is the same.
     */
    @SerializedName("follower_count")
    private String followerCount = "";

    @SerializedName("comment_count")
    private int commentCount;

    @SerializedName("major_category")
    private String majorCategory = "";

    @SerializedName("minor_category")
    private String minorCategory = "";

    @SerializedName("chapter_count")
    private int chapterCount;

    /**
     * No initializer, so null when the key is absent. transform hands this same list object to the
     * Book, so changing one list changes both.
     */
    private ArrayList<String> categories;

    /** 首章（书籍详情带出，封面试读与完本推荐用）。 */
    private BookChapter chapter;

    /** 列表行类型（BooksAdapter：130 作者的书，131 作者头部，132 分类的书）。 */
    private transient int itemType;

    public String getBookId() { return bookId; }

    public void setBookId(String bookId) { this.bookId = bookId; }

    public String getCatalogId() { return catalogId; }

    public void setCatalogId(String catalogId) { this.catalogId = catalogId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getCover() { return cover; }

    public void setCover(String cover) { this.cover = cover; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public String getAuthor() { return author; }

    public void setAuthor(String author) { this.author = author; }

    public String getAvatar() { return avatar; }

    public void setAvatar(String avatar) { this.avatar = avatar; }

    public String getWordCount() { return wordCount; }

    public void setWordCount(String wordCount) { this.wordCount = wordCount; }

    public boolean getSerial() { return serial; }

    public void setSerial(boolean serial) { this.serial = serial; }

    public float getScore() { return score; }

    public void setScore(float score) { this.score = score; }

    public String getScoreNumber() { return scoreNumber; }

    public void setScoreNumber(String scoreNumber) { this.scoreNumber = scoreNumber; }

    public String getReadNumber() { return readNumber; }

    public void setReadNumber(String readNumber) { this.readNumber = readNumber; }

    public String getFollowerCount() { return followerCount; }

    public void setFollowerCount(String followerCount) { this.followerCount = followerCount; }

    public int getCommentCount() { return commentCount; }

    public void setCommentCount(int commentCount) { this.commentCount = commentCount; }

    public String getMajorCategory() { return majorCategory; }

    public void setMajorCategory(String majorCategory) { this.majorCategory = majorCategory; }

    public String getMinorCategory() { return minorCategory; }

    public void setMinorCategory(String minorCategory) { this.minorCategory = minorCategory; }

    public int getChapterCount() { return chapterCount; }

    public void setChapterCount(int chapterCount) { this.chapterCount = chapterCount; }

    public ArrayList<String> getCategories() { return categories; }

    public void setCategories(ArrayList<String> categories) { this.categories = categories; }

    public BookChapter getChapter() { return chapter; }

    public void setChapter(BookChapter chapter) { this.chapter = chapter; }

    public int getItemType() { return itemType; }

    public void setItemType(int itemType) { this.itemType = itemType; }

    /** 转为书架上的书（未入架：sequence -1）。 */
    public Book transform() {
        // A fresh Book with id 0, offset 0 and insertTime 0, so Room assigns the id on insert and
        // the caller must set any time.
        Book book = new Book();
        book.setBookId(bookId);
        book.setCatalogId(catalogId);
        book.setName(name);
        book.setCover(cover);
        book.setDescription(description);
        book.setAuthor(author);
        book.setAvatar(avatar);
        // wordCount lands in Book's wordNumber field, stored in the word_count column.
        book.setWordNumber(wordCount);
        book.setSerial(serial);
        book.setScore(score);
        book.setScoreNumber(scoreNumber);
        book.setReadNumber(readNumber);
        book.setFollowNumber(followerCount);
        book.setMajorCategory(majorCategory);
        book.setMinorCategory(minorCategory);
        book.setChapterCount(chapterCount);
        book.setCategories(categories);
        // Matches Book's own default of -1, the value for a book that is not on the shelf.
        book.setSequence(-1);
        // Every transformed book is a network book, and its filePath stays empty.
        book.setBookType("Network");
        return book;
    }


    // The latest comment shown on the reader's book-detail page (ReaderDetailHolder); none when absent.
    private BookComment comment;

    /**
     * Null when the detail response carries no comment.
     */
    public BookComment getComment() { return comment; }

    public void setComment(BookComment comment) { this.comment = comment; }
}
