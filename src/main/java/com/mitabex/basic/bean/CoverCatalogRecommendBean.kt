package com.mitabex.basic.bean

/**
 * All eleven fields are non-null strings, and equality compares every one of them.
 */
data class CoverCatalogRecommendBean(
    var name: String, //书籍名称
    var author: String, //作者
    var desc: String, //简介
    var img_url: String, //封面图
    var genre: String, //类型
    var sub_genre: String, //子类型
    var book_id: String, //书籍id
    var book_source_id: String, //书籍源id
    var book_chapter_id: String,//章节id
    var word_count: String,//总字数
    var gender: String
)
