package com.torbebex.basic.bean.response.actual

import java.io.Serializable

/**
 * A group of categories in a channel: [name] shows in the side list and as the section title;
 * [viewType] 1 shows the categories with icons, otherwise as names.
 */
class CategoryCollect : Serializable {
    var title: String = ""
    var name: String = ""
    var viewType: Int? = null
    var categoryList: ArrayList<CategoryList> = arrayListOf()
}

/** One category of a collect. */
class CategoryList : Serializable {
    var categoryName: String = ""
    var categoryIcon: String? = null
}
