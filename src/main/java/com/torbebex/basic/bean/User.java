/*
 * Room entity for the user table, keyed by uid, holding an account's nickname, avatar, token and
 * login time. Room builds rows through the public no-arg constructor; the uid constructor is
 * marked Ignore so Room does not pick it.
 */
package com.torbebex.basic.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import com.mitabex.basic.db.migration.CategoriesConverter;
import java.io.Serializable;
import java.util.ArrayList;

/** 登录用户（表 user，当前用户为最后写入的一条）。 */

@Entity(tableName = "user")
public class User implements Serializable {

    /**
     * Primary key; a second user row with the same uid conflicts with the stored one.
     */
    @PrimaryKey @NonNull
    private String uid = "";

    private String nickname = "";

    private String avatar = "";

    private String token = "";

    @ColumnInfo(name = "login_time")
    private long loginTime;

    public String getUid() { return uid; }

    public void setUid(String uid) { this.uid = uid; }

    public String getNickname() { return nickname; }

    public void setNickname(String nickname) { this.nickname = nickname; }

    public String getAvatar() { return avatar; }

    public void setAvatar(String avatar) { this.avatar = avatar; }

    public String getToken() { return token; }

    public void setToken(String token) { this.token = token; }

    public long getLoginTime() { return loginTime; }

    public void setLoginTime(long loginTime) { this.loginTime = loginTime; }

    public User() {
    }

    @androidx.room.Ignore
    public User(@NonNull String uid) {
        this.uid = uid;
    }

    /**
     * True only for a non-null, non-empty uid. A User made with the no-arg constructor fails the
     * check until a uid is set, and the null test covers setUid(null).
     */
    public boolean checkParamsAvailable() { return uid != null && !uid.isEmpty(); }

}
