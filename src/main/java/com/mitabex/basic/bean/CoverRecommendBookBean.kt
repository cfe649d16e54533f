/*
 * Recommended-book entry built on CommonBook that can nest child entries of its own type, plus
 * display flags.
 */
package com.mitabex.basic.bean

import com.mitabex.basic.bean.common.CommonBook
import java.io.Serializable
import java.util.ArrayList

data class CoverRecommendBookBean(
    var childList:ArrayList<CoverRecommendBookBean>?, //扩展书籍
    var isChildShow:Boolean = false, //默认隐藏二级书籍不显示
    var isAddBookShelf:Boolean = true, //默认可以添加书架
    var isReadBtn:Boolean = false,//是否显示阅读按钮
):CommonBook(),Serializable
