package com.torbebex.basic.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import com.mitabex.basic.db.migration.CategoriesConverter;
import java.io.Serializable;
import java.util.ArrayList;

/** 浏览（阅读 / 听书）历史，按 book_id 一条。 */

@Entity(tableName = "history_info")
public class History implements Serializable {

    @PrimaryKey @NonNull @ColumnInfo(name = "book_id")
    private String bookId = "";

    @NonNull @ColumnInfo(name = "catalog_id")
    private String catalogId = "";

    @NonNull
    private String name = "";

    @ColumnInfo(name = "img_url")
    private String cover = "";

    @ColumnInfo(name = "desc")
    private String description = "";

    private String author = "";

    private String avatar = "";

    @ColumnInfo(name = "word_count")
    private String wordNumber = "";

    private boolean serial;

    private float score;

    @ColumnInfo(name = "score_number")
    private String scoreNumber = "";

    @ColumnInfo(name = "read_number")
    private String readNumber = "";

    @ColumnInfo(name = "follow_number")
    private String followNumber = "";

    @ColumnInfo(name = "major_category")
    private String majorCategory = "";

    @ColumnInfo(name = "minor_category")
    private String minorCategory = "";

    @ColumnInfo(name = "chapter_count")
    private int chapterCount;

    @TypeConverters(CategoriesConverter.class)
    private ArrayList<String> categories;

    private int sequence = -1;

    private int offset;

    @ColumnInfo(name = "book_type")
    private String bookType = "Network";

    @ColumnInfo(name = "browse_type")
    private String browseType = "read";

    @ColumnInfo(name = "browse_time")
    private long browseTime;

    private boolean read;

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

    public String getWordNumber() { return wordNumber; }

    public void setWordNumber(String wordNumber) { this.wordNumber = wordNumber; }

    public boolean getSerial() { return serial; }

    public void setSerial(boolean serial) { this.serial = serial; }

    public float getScore() { return score; }

    public void setScore(float score) { this.score = score; }

    public String getScoreNumber() { return scoreNumber; }

    public void setScoreNumber(String scoreNumber) { this.scoreNumber = scoreNumber; }

    public String getReadNumber() { return readNumber; }

    public void setReadNumber(String readNumber) { this.readNumber = readNumber; }

    public String getFollowNumber() { return followNumber; }

    public void setFollowNumber(String followNumber) { this.followNumber = followNumber; }

    public String getMajorCategory() { return majorCategory; }

    public void setMajorCategory(String majorCategory) { this.majorCategory = majorCategory; }

    public String getMinorCategory() { return minorCategory; }

    public void setMinorCategory(String minorCategory) { this.minorCategory = minorCategory; }

    public int getChapterCount() { return chapterCount; }

    public void setChapterCount(int chapterCount) { this.chapterCount = chapterCount; }

    public ArrayList<String> getCategories() { return categories; }

    public void setCategories(ArrayList<String> categories) { this.categories = categories; }

    public int getSequence() { return sequence; }

    public void setSequence(int sequence) { this.sequence = sequence; }

    public int getOffset() { return offset; }

    public void setOffset(int offset) { this.offset = offset; }

    public String getBookType() { return bookType; }

    public void setBookType(String bookType) { this.bookType = bookType; }

    public String getBrowseType() { return browseType; }

    public void setBrowseType(String browseType) { this.browseType = browseType; }

    public long getBrowseTime() { return browseTime; }

    public void setBrowseTime(long browseTime) { this.browseTime = browseTime; }

    public boolean getRead() { return read; }

    public void setRead(boolean read) { this.read = read; }

    /** 按日期分组显示用（yyyy-MM-dd）。 */
    public String getBrowseGroup() { return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date(browseTime)); }

}
