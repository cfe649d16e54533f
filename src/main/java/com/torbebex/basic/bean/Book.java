package com.torbebex.basic.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import com.mitabex.basic.db.migration.CategoriesConverter;
import java.io.Serializable;
import java.util.ArrayList;

/** 书架上的书（表 book）。 */

@Entity(tableName = "book", indices = {@androidx.room.Index(value = "book_id", unique = true)})
public class Book implements Serializable {

    // Left at 0 on a new Book so Room assigns the next id on insert; BookDetail.transform never
    // sets it.
    @PrimaryKey(autoGenerate = true)
    private int id;

    // The unique index on book_id means a second row with the same bookId violates the constraint
    // on insert, so a book can be stored in this table at most once.
    @NonNull @ColumnInfo(name = "book_id")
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

    // Kept as text, like BookDetail.wordCount that fills it; CommonMethodUtil's formatters accept
    // such strings and parse them to a number before display.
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

    // Stored through CategoriesConverter and, having no initializer, null unless set; transform
    // passes BookDetail's own list object here, not a copy.
    @TypeConverters(CategoriesConverter.class)
    private ArrayList<String> categories;

    // Defaults to -1, the same value BookDetail.transform writes for a book that is not yet on the
    // shelf.
    private int sequence = -1;

    private int offset;

    // Defaults to Network, which is also the value transform writes; a local book keeps its file
    // in filePath.
    @ColumnInfo(name = "book_type")
    private String bookType = "Network";

    /** A local book's file (book type "local"). */
    @ColumnInfo(name = "file_path")
    private String filePath = "";

    // Stays 0 unless the caller sets it; transform does not.
    @ColumnInfo(name = "insert_time")
    private long insertTime;

    private int recommend;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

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

    public String getFilePath() { return filePath; }

    public void setFilePath(String filePath) { this.filePath = filePath; }

    public long getInsertTime() { return insertTime; }

    public void setInsertTime(long insertTime) { this.insertTime = insertTime; }

    public int getRecommend() { return recommend; }

    public void setRecommend(int recommend) { this.recommend = recommend; }

}
