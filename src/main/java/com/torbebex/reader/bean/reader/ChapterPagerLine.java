/*
 * Holds one laid-out text line, or a blank line that has only a height, for a reader page.
 */
package com.torbebex.reader.bean.reader;

import java.util.ArrayList;

/**
 * 分页后的一行：content 行文字，width 行宽，type 0 普通行 / 1 两端对齐行，flag 是否以标点压缩，
 * widths 每个字符的起始横坐标，offset 行首在章节正文中的位置，indexY 排版后的基线纵坐标。
 * 只有高度的构造用于章尾广告占位行。
 */
public class ChapterPagerLine {
    public String content = "";
    public float width;
    public int type;
    public boolean flag;
    /**
     * Starts as an empty list, so a line built by the no-argument or height constructor still has
     * a list to iterate; the full constructor replaces it with the caller's list.
     */
    public ArrayList<Float> widths = new ArrayList<>();
    public int offset;
    public float indexY;
    public float height;

    public ChapterPagerLine() {
    }

    /**
     * The int height is stored as a float; content and widths stay empty, and type, offset and
     * width stay 0.
     */
    public ChapterPagerLine(int height) {
        this.height = height;
    }

    public ChapterPagerLine(String content, float width, int type, boolean flag, ArrayList<Float> widths, int offset) {
        this.content = content;
        this.width = width;
        this.type = type;
        this.flag = flag;
        this.widths = widths;
        this.offset = offset;
    }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    @Override
    public String toString() {
        return content;
    }
}
