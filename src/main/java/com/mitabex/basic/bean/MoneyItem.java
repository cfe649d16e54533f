/*
 * Describes one withdrawal option, whose type is one of the three constants, together with its
 * list of amounts. It passes between Android components as a Parcelable.
 */
package com.mitabex.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MoneyItem implements Parcelable {
	
    public static final int ALIPAY = 1;
    public static final int WECHAT = 2;
    public static final int FEE = 3;
    
    public String name;
    public String prompt;
    public int type;
    public int status;
    public ArrayList<MoneyItemValue> moneyList;

    public int firstWithdrawStatus; // 首次提现可否用状态
    public String notice; // 备注
    public ArrayList<MoneyItemValue> activeMoneyList;
    
    public MoneyItem() {
    }

    public MoneyItem(String name,int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Reads in exactly the order writeToParcel writes: name, type, status, firstWithdrawStatus,
     * notice, then moneyList. Changing one side without the other misreads every later field.
     */
    protected MoneyItem(Parcel in) {
        name = in.readString();
        type = in.readInt();
        status = in.readInt();
        firstWithdrawStatus = in.readInt();
        notice=in.readString();
        // The list is created before readList, which appends into it.
        moneyList = new ArrayList<>();
        in.readList(moneyList, MoneyItemValue.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeInt(firstWithdrawStatus);
        dest.writeString(notice);
        dest.writeList(moneyList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays when unparceling.
     */
    public static final Creator<MoneyItem> CREATOR = new Creator<MoneyItem>() {
        @Override
        public MoneyItem createFromParcel(Parcel in) {
            return new MoneyItem(in);
        }

        @Override
        public MoneyItem[] newArray(int size) {
            return new MoneyItem[size];
        }
    };

    public boolean isAlipay() {
        return type == ALIPAY;
    }

    public boolean isBind() {
        // True only when status is 2; the default 0 from either constructor counts as unbound.
        return 2 == status;
    }
}
