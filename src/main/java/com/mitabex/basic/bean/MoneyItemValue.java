/*
 * A Parcelable value of money string, score and type, written and read in that order.
 */
package com.mitabex.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 提现金额选项。 */
public class MoneyItemValue implements Parcelable {

    public String money;
    public int score;
    public int type;

    public MoneyItemValue() {
    }

    /**
     * Reads money, score, type in the order writeToParcel writes them; reordering either side
     * alone mixes up the fields.
     */
    protected MoneyItemValue(Parcel in) {
        money = in.readString();
        score = in.readInt();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(money);
        dest.writeInt(score);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<MoneyItemValue> CREATOR = new Creator<MoneyItemValue>() {
        @Override
        public MoneyItemValue createFromParcel(Parcel in) {
            return new MoneyItemValue(in);
        }

        @Override
        public MoneyItemValue[] newArray(int size) {
            return new MoneyItemValue[size];
        }
    };
}
