/*
 * Holds ad placement identifiers for a media scene. Gson deserializes it, and it implements
 * Serializable. Every field defaults to an empty string.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class YouthMediaConfig(
    @SerializedName("media_scene_id")
    val mediaSceneId: String = "",
    @SerializedName(value = "mixed_position_id", alternate = ["media_mixed_position_id"])
    val mixedPositionId: String = "",
    @SerializedName(value = "splash_position_id", alternate = ["media_splash_position_id"])
    val splashPositionId:String = "",
    @SerializedName(value = "list_flow_position_id", alternate = ["media_list_flow_position_id"])
    val listFlowPositionId:String="",
    @SerializedName(value = "interstitial_position_id", alternate = ["media_interstitial_position_id"])
    val interstitialPositionId:String="",
) : Serializable {

    /**
     * Labels the values with the media_-prefixed key names, not the property names.
     */
    override fun toString(): String {
        return "YouthMediaConfig(media_scene_id='$mediaSceneId', media_mixed_position_id='$mixedPositionId'," +
                " media_list_flow_position_id='$listFlowPositionId', media_interstitial_position_id='$interstitialPositionId')"
    }
}
