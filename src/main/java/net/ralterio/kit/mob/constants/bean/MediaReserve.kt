package net.ralterio.kit.mob.constants.bean

import com.google.gson.annotations.SerializedName

/** The fallback ad creative ModuleMediaConstants keeps: the fields of its reserve JSON. */
class MediaReserve {
    var tittle: String? = null
    var desc: String? = null
    var img: String? = null
    var type: Int = 0
    @SerializedName("download_url") var downloadUrl: String? = null
    @SerializedName("page_url") var pageUrl: String? = null
    var icon: String? = null
    @SerializedName("package") var packageName: String? = null
    var name: String? = null
}
