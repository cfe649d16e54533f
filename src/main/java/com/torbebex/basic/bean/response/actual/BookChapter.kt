/*
 * Serializable Gson model of one chapter entry, where order accepts either the "order" or the
 * "Order" key. transformChapter builds a Chapter whose id comes from the link through
 * CommonMethodUtil and whose sequence is the given zero-based index plus one, so index 0 becomes
 * 1. Neither order nor content is copied.
 */
package com.torbebex.basic.bean.response.actual

import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.utils.CommonMethodUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BookChapter(@SerializedName("isVip") var vip: Boolean = false,
                  @SerializedName("title") var title: String = "",
                  @SerializedName("link") var link: String = "",
                  @SerializedName("order", alternate = ["Order"]) var order: Int = 1)
    : Serializable {

    var content: String = ""

     override fun toString(): String {
          return "BookChapter(vip=$vip, title='$title', link='$link', order=$order)"
     }

     fun  transformChapter(bookId:String, catalogId:String, index:Int): Chapter? {
          return Chapter().apply {
               setBookId(bookId)
               setCatalogId(catalogId)
               setChapterId(CommonMethodUtil.generateChapterId(this@BookChapter.link))
               setName(this@BookChapter.title)
               setUrl(this@BookChapter.link)
               setVip(this@BookChapter.vip)
               setSequence(index + 1)
          }
     }
}
