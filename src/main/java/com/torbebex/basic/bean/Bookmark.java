package com.torbebex.basic.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import com.mitabex.basic.db.migration.CategoriesConverter;
import java.io.Serializable;
import java.util.ArrayList;

/** 书签；sequence 为 -1 时是该书的阅读进度。 */

@Entity(tableName = "book_mark")
public class Bookmark implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private int id;

    @NonNull @ColumnInfo(name = "book_id")
    private String bookId = "";

    /**
     * Defaults to 0, not -1 as in Book, so a reading-progress row must have -1 set explicitly.
     */
    private int sequence;

    private int offset;

    @ColumnInfo(name = "insert_time")
    private long insertTime;

    @ColumnInfo(name = "chapter_name")
    private String chapterName = "";

    /**
     * Chapter text kept with the bookmark; it is empty unless set.
     */
    @ColumnInfo(name = "chapter_content")
    private String chapterContent = "";

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getBookId() { return bookId; }

    public void setBookId(String bookId) { this.bookId = bookId; }

    public int getSequence() { return sequence; }

    public void setSequence(int sequence) { this.sequence = sequence; }

    public int getOffset() { return offset; }

    public void setOffset(int offset) { this.offset = offset; }

    public long getInsertTime() { return insertTime; }

    public void setInsertTime(long insertTime) { this.insertTime = insertTime; }

    public String getChapterName() { return chapterName; }

    public void setChapterName(String chapterName) { this.chapterName = chapterName; }

    public String getChapterContent() { return chapterContent; }

    public void setChapterContent(String chapterContent) { this.chapterContent = chapterContent; }

}
