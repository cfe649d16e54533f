/*
 * Room table book_fix with one row per book_id, holding a fix type, two version numbers and a
 * dialog flag.
 */
package com.mitabex.basic.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.io.Serializable;

/** 目录修复记录（表 book_fix）。 */

@Entity(tableName = "book_fix")
public class BookFix implements Serializable {

    @PrimaryKey @NonNull
    private String book_id = "";

    private int fix_type;

    private int list_version;

    private int c_version;

    private int dialog_flag;

    public String getBook_id() { return book_id; }

    public void setBook_id(String book_id) { this.book_id = book_id; }

    public int getFix_type() { return fix_type; }

    public void setFix_type(int fix_type) { this.fix_type = fix_type; }

    public int getList_version() { return list_version; }

    public void setList_version(int list_version) { this.list_version = list_version; }

    public int getC_version() { return c_version; }

    public void setC_version(int c_version) { this.c_version = c_version; }

    public int getDialog_flag() { return dialog_flag; }

    public void setDialog_flag(int dialog_flag) { this.dialog_flag = dialog_flag; }

}
