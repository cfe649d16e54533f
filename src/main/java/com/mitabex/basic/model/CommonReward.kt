package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

class CommonReward : TaskCenterItem() {

    val videoAd: Int? = 0

    @SerializedName("score_extra")
    val extraScore: String = ""


    @SerializedName("attach_list_flow")
    val attachListFlow: Int = 1

    /** The user's first check-in (welfare: HomeViewModel sets the login tip). */
    val firstStatus: Boolean = false

}
