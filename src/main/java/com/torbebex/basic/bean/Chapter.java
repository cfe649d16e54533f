package com.torbebex.basic.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import com.mitabex.basic.db.migration.CategoriesConverter;
import java.io.Serializable;
import java.util.ArrayList;

/** 章节（每本书一个库：DT_Novel_Chapter_<bookId>.db）。 */

@Entity(tableName = "chapters")
public class Chapter implements Serializable {

    /**
     * CommonMethodUtil.generateChapterId turns a chapter link into a 32-character lowercase hex
     * MD5, giving the same id for the same link each time.
     */
    @PrimaryKey @NonNull @ColumnInfo(name = "chapter_id")
    private String chapterId = "";

    @ColumnInfo(name = "book_id")
    private String bookId = "";

    @ColumnInfo(name = "catalog_id")
    private String catalogId = "";

    private String name = "";

    private String url = "";

    private boolean vip;

    /**
     * Order of the chapter within its book; defaults to 0.
     */
    private int sequence;

    /**
     * Empty until the chapter text is stored.
     */
    private String content = "";

    public String getChapterId() { return chapterId; }

    public void setChapterId(String chapterId) { this.chapterId = chapterId; }

    public String getBookId() { return bookId; }

    public void setBookId(String bookId) { this.bookId = bookId; }

    public String getCatalogId() { return catalogId; }

    public void setCatalogId(String catalogId) { this.catalogId = catalogId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public boolean getVip() { return vip; }

    public void setVip(boolean vip) { this.vip = vip; }

    public int getSequence() { return sequence; }

    public void setSequence(int sequence) { this.sequence = sequence; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

}
