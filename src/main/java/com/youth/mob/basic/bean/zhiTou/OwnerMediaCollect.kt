/*
 * Wraps the bid entries parsed from the JSON "list" array.
 */
package com.youth.mob.basic.bean.zhiTou

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class OwnerMediaCollect(
    @SerializedName("list")
    val mediaList: ArrayList<OwnerMediaParams> = arrayListOf(),
) : Serializable {
    /**
     * True only when at least one entry arrived.
     */
    fun checkParamsValidity(): Boolean {
        return mediaList.isNotEmpty()
    }
}
