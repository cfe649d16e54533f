package com.torbebex.basic.bean.response.actual

import java.io.Serializable

/** One channel of the category tab (e.g. 男生/女生) with its collects. */
class CategoryConfig : Serializable {
    var channel: String = ""
    var collectList: ArrayList<CategoryCollect> = arrayListOf()
}
