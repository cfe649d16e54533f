package com.torbebex.basic.bean.response.actual

/**
 * A row of the category lists: [itemType] 1001 collect entry (side list), 1002 section title,
 * 1003 category entry.
 */
class CategoryItem(val itemType: Int) {
    var categoryTitle: String = ""
    var categoryChannel: String = ""
    var categoryCollect: CategoryCollect? = null
    var categoryType: Int = 2
    var categoryList: CategoryList? = null
}
