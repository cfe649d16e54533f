/*
 * Describes one bid entry from an ad response: its pricing and slot ids, the creative, trackers,
 * landing task, video and trial options, and timing values for guide popups and rewards. The
 * getters for video, cover, title, description and appName build display values from the creative
 * and the task. Each falls back through alternatives to fixed text or an empty string. initialType
 * sets trialType from the task's package name and whether that package is installed, so it must
 * run before trialType holds a meaningful value. randomTrialChance makes an independent random
 * draw on each call.
 */
package com.youth.mob.basic.bean.zhiTou

import com.google.gson.annotations.SerializedName
import com.youth.mob.basic.common.bean.MobMaterialActionType
import com.youth.mob.basic.helper.common.MobPackageHelper

import java.io.Serializable
import java.util.Random

/**
 * The two guide-popup status fields are var, so callers can change them after parsing, while the
 * other response fields are read-only.
 */
class OwnerMediaParams (
    @SerializedName("bid_id")
    val bidId: String = "",
    @SerializedName("bid_price")
    val bid_price: Float = 0.0f,
    @SerializedName("adv_id")
    val adv_id: String = "",
    @SerializedName("adn_id")
    val adnId: String = "",
    @SerializedName("ad_id")
    val ad_id: String = "",
    @SerializedName("ad_style")
    val adStyle: String = "",
    @SerializedName("creative_id")
    val creativeId: String = "",
    @SerializedName("creative_detail")
    val mediaCreative: OwnerMediaCreative? = null,
    @SerializedName("trackers")
    val mediaTrackers: OwnerMediaTracker? = null,
    @SerializedName("link")
    val mediaTask: OwnerMediaTask? = null,
    @SerializedName("video_option")
    val videoOption: OwnerVideoOption? = null,
    @SerializedName("trial")
    val mediaTrial: OwnerMediaTrial? = null,
    @SerializedName("slot_id")
    val slotId: String = "",
    @SerializedName("slot_type")
    val slotType: String = "",
    @SerializedName("slot_price")
    val slotPrice: Int = 0,
    @SerializedName("slot_platform")
    val slotPlatform: String = "",
    @SerializedName("should_show_first_guide_popup")
    var trialVisitStatus: Int = 0,
    @SerializedName("first_guide_popup_appear_time")
    val trialVisitDelayTime: Int = 3,
    @SerializedName("should_show_second_guide_popup")
    var promptVisitStatus: Int = 0,
    @SerializedName("second_guide_popup_appear_time")
    val promptVisitEarlyTime: Int = 5,
    @SerializedName("guide_popup_display_time")
    val guideViewShowTime: Int = 10,
    @SerializedName("reward_issue_time")
    val distributeRewardTime: Int = 30,
    @SerializedName("trial_play_duration")
    val rewardTrialTime: Int = 10,
) :Serializable{

    // The display fields below are resolved from the creative/task on first read and then cached.
    var video: String = ""
        get() {
            // An empty field counts as not yet resolved, so when no video exists the lookup
            // repeats on every read, and a non-empty value set through the setter is returned as
            // it is.
            if (field.isEmpty()) {
                field = mediaCreative?.videos.run {
                    if (isNullOrEmpty()) {
                        ""
                    } else {
                        mediaCreative?.videos?.firstOrNull() ?: ""
                    }
                }
            }
            return field
        }

    var cover: String = ""
        get() {
            // Fallback order is the first cover, then the first image, then the task's appIcon,
            // then its icon, else empty; for example, empty covers with images [a.jpg, b.jpg] give
            // a.jpg.
            if (field.isEmpty()) {
                field = mediaCreative?.covers.run {
                    if (isNullOrEmpty()) {
                        mediaCreative?.images.run {
                            if (isNullOrEmpty()) {
                                mediaTask?.appIcon.run {
                                    if (isNullOrEmpty()) {
                                        mediaTask?.icon.run {
                                            if (isNullOrEmpty()) {
                                                ""
                                            } else {
                                                mediaTask?.icon ?: ""
                                            }
                                        }
                                    } else {
                                        mediaTask?.appIcon ?: ""
                                    }
                                }
                            } else {
                                mediaCreative?.images?.firstOrNull() ?: ""
                            }
                        }
                    } else {
                        mediaCreative?.covers?.firstOrNull() ?: ""
                    }
                }
            }
            return field
        }

    var title: String = ""
        get() {
            // Falls back to the fixed default text only when the titles list and the task's
            // appName are both null or empty.
            if (field.isEmpty()) {
                field = mediaCreative?.titles.run {
                    if (isNullOrEmpty()) {
                        mediaTask?.appName.run {
                            if (isNullOrEmpty()) {
                                "中青推荐"
                            } else {
                                mediaTask?.appName ?: ""
                            }
                        }
                    } else {
                        mediaCreative?.titles?.firstOrNull() ?: ""
                    }
                }
            }
            return field
        }

    var description: String = ""
        get() {
            // Prefers the task's appDescription, then its taskDescription, and uses the fixed
            // default text only when both are null or empty.
            if (field.isEmpty()) {
                field = mediaTask?.appDescription.run {
                    if (isNullOrEmpty()) {
                        mediaTask?.taskDescription.run {
                            if (isNullOrEmpty()) {
                                "中青看点倾情推荐"
                            } else {
                                mediaTask?.taskDescription ?: ""
                            }
                        }
                    } else {
                        mediaTask?.appDescription ?: ""
                    }
                }
            }
            return field
        }

    var appName: String = ""
        get() {
            // Unlike title, this skips the creative and uses appName, then taskTitle, then the
            // same default text that title uses.
            if (field.isEmpty()) {
                field = mediaTask?.appName.run {
                    if (isNullOrEmpty()) {
                        mediaTask?.taskTitle.run {
                            if (isNullOrEmpty()) {
                                "中青推荐"
                            } else {
                                mediaTask?.taskTitle ?: ""
                            }
                        }
                    } else {
                        mediaTask?.appName ?: ""
                    }
                }
            }
            return field
        }

    // Stays ACTION_INFO until initialType runs.
    var trialType: MobMaterialActionType = MobMaterialActionType.ACTION_INFO

    // A missing or empty package name gives ACTION_INFO, a package the helper reports as installed
    // gives ACTION_DEEP_LINK, and otherwise the result is ACTION_DOWNLOAD; call it again to
    // reflect an install or removal since the last call.
    fun initialType() {
        trialType = if (mediaTask?.appPackageName.isNullOrEmpty()) {
            MobMaterialActionType.ACTION_INFO
        } else if (MobPackageHelper.isInstalled(mediaTask?.appPackageName)) {
            MobMaterialActionType.ACTION_DEEP_LINK
        } else {
            MobMaterialActionType.ACTION_DOWNLOAD
        }
    }

    fun randomTrialChance(): Boolean {
        // nextInt(100) returns 0 through 99, and 30 of those values are below 30, so this is true
        // about 30% of the time; each call creates a new Random.
        return Random().nextInt(100) < 30
    }
}
