/*
 * Holds one laid-out reader page: its body lines and start offset from pagination, plus marker
 * fields that turn it into an ad, cover or detail page. Each is... predicate only compares
 * mediaMarker, group, titleLines or lastPager, so the marker string passed to setMediaMarker
 * decides which kind of page this is. The four string setters turn null into an empty string,
 * which keeps the isEmpty and equals checks from ever meeting null.
 */
package com.torbebex.reader.bean.reader;

import java.util.ArrayList;

/**
 * 一页：lines 正文行，offset 页首在章节正文中的位置，titleLines 章节标题行（只在章首页）。
 * 广告页没有行，由 mediaMarker（Chapter_Inner / Chapter_Between / Chapter_End 等）和
 * mediaPosition（"章节/页"）标记；group 为 -1 的页是书籍详情页。
 */
public class ChapterPager {
    /**
     * Public and may be null; toString then counts it as 0 lines.
     */
    public ArrayList<ChapterPagerLine> lines;
    public int offset;
    public ArrayList<ChapterPagerLine> titleLines;
    public boolean lastPager;
    public String endTag = "";
    public float height;
    public int charCount;

    private String mediaMarker = "";
    private String mediaPosition = "";
    /**
     * Defaults to 0; only the value -1 makes the page a book detail page.
     */
    private int group;
    private int index;
    private String chapterName = "";
    private String innerVideo = "";

    /**
     * The marker, position, group, index and chapter name keep their defaults (empty strings and
     * 0) until set after construction, so a new page counts as neither an ad page nor a detail
     * page.
     */
    public ChapterPager(ArrayList<ChapterPagerLine> lines, int offset, ArrayList<ChapterPagerLine> titleLines) {
        this.lines = lines;
        this.offset = offset;
        this.titleLines = titleLines;
    }

    public ArrayList<ChapterPagerLine> lines() { return lines; }

    public int startPosition() { return offset; }

    /**
     * Returns the same value as startPosition: the page's start offset doubles as its comment id.
     */
    public int getCommentId() { return offset; }

    public String getMediaMarker() { return mediaMarker; }

    public void setMediaMarker(String mediaMarker) { this.mediaMarker = mediaMarker == null ? "" : mediaMarker; }

    public String getMediaPosition() { return mediaPosition; }

    public void setMediaPosition(String mediaPosition) { this.mediaPosition = mediaPosition == null ? "" : mediaPosition; }

    public int getGroup() { return group; }

    public void setGroup(int group) { this.group = group; }

    public int getIndex() { return index; }

    public void setIndex(int index) { this.index = index; }

    public String getChapterName() { return chapterName; }

    public void setChapterName(String chapterName) { this.chapterName = chapterName == null ? "" : chapterName; }

    /** 章中激励视频标记，视频展示后清空 */
    public boolean hasInnerVideo() { return !innerVideo.isEmpty(); }

    /**
     * Passing null or an empty string clears the mark that hasInnerVideo reports.
     */
    public void setInnerVideo(String innerVideo) { this.innerVideo = innerVideo == null ? "" : innerVideo; }

    /** 新章节的首页（带标题行的正文页） */
    public boolean isNewChapterFirstPage() { return titleLines != null && !titleLines.isEmpty(); }

    /** 章节间的广告页 */
    public boolean isChapterSponsorPage() { return "Chapter_Between".equals(mediaMarker); }

    /** 章中激励视频替换页 */
    public boolean isRewardChapterPage() { return "Chapter_Inner_Video".equals(mediaMarker); }

    /** 书籍详情页（第 -1 组） */
    public boolean isBookFriendBookDetail() { return group == -1; }

    /** 章中开屏广告替换页 */
    public boolean isBookFriendVoteYes() { return "Chapter_Inner_Splash".equals(mediaMarker); }

    /** 广告页：有广告标记的页 */
    public boolean isMediaPager() { return !mediaMarker.isEmpty(); }

    /** 章间信息流广告页（ReaderMediaHolder） */
    public boolean isMediaPage() { return "Chapter_Between".equals(mediaMarker); }

    /** 章中开屏广告页（ReaderSplashHolder） */
    public boolean isSplashPage() { return "Chapter_Inner_Splash".equals(mediaMarker); }

    /** 章中 Draw 信息流广告页（ReaderDrawFeedHolder） */
    public boolean isDrawFeedPage() { return "Chapter_Inner".equals(mediaMarker); }

    /** 封面页（ReaderCoverHolder），标记为 Book_Cover */
    public boolean isCoverPage() { return "Book_Cover".equals(mediaMarker); }

    /** 书籍详情页（ReaderDetailHolder） */
    public boolean isDetailPage() { return isBookFriendBookDetail(); }

    /** 章节最后一页（可带章末广告位） */
    public boolean isChapterEnd() { return lastPager; }

    @Override
    public String toString() {
        // Logs only the line count, not the lines themselves, and reports 0 when lines is null.
        return "ChapterPager(offset=" + offset + ", lines=" + (lines == null ? 0 : lines.size()) + ", marker=" + mediaMarker + ")";
    }
}
