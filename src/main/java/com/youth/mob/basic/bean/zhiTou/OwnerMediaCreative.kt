/*
 * Holds a creative's title, image, cover and video URL lists plus its button text;
 * OwnerMediaParams reads the first entry of each list.
 */
package com.youth.mob.basic.bean.zhiTou

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class OwnerMediaCreative (
    @SerializedName("titles")
    val titles: ArrayList<String> = arrayListOf(),
    @SerializedName("images")
    val images: ArrayList<String> = arrayListOf(),
    @SerializedName("covers")
    val covers: ArrayList<String> = arrayListOf(),
    @SerializedName("videos")
    val videos: ArrayList<String> = arrayListOf(),
    @SerializedName("action_text")
    val actionText: String = "立即查看",
): Serializable
