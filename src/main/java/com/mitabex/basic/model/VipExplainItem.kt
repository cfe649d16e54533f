/*
 * Carries one privilege entry (icon, title, content) and implements Parcelable by hand so it can
 * travel in a Bundle or Intent.
 */
package com.mitabex.basic.model

import android.os.Parcel
import android.os.Parcelable

class VipExplainItem() : Parcelable {
    var icon: String? = null
    var title: String? = null
    var content: String? = null

    /**
     * Reads the three strings in exactly the order writeToParcel writes them; changing either
     * order swaps values between fields.
     */
    constructor(parcel: Parcel) : this() {
        icon = parcel.readString()
        title = parcel.readString()
        content = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * rebuilding the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<VipExplainItem> {
        override fun createFromParcel(parcel: Parcel): VipExplainItem {
            return VipExplainItem(parcel)
        }

        override fun newArray(size: Int): Array<VipExplainItem?> {
            return arrayOfNulls(size)
        }


    }
}
