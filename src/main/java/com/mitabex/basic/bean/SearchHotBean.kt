/*
 * Models a hot-search response: a success string, an untyped error code and a list of words, each
 * with a type and a sort number.
 */
package com.mitabex.basic.bean

import java.io.Serializable

class SearchHotBean : Serializable {

    var suc: String? = null
    var errCode: Any? = null
    var data: List<DataBean>? = null

    override fun toString(): String {
        // Null fields print as null, and data prints each entry through DataBean's own toString.
        return "SearchHotBean{" +
                "suc='" + suc + '\''.toString() +
                ", errCode=" + errCode +
                ", data=" + data +
                '}'.toString()
    }

    class DataBean(wordType: Int, word: String?, sort: Int) {

        var wordType: Int = 0
        var word: String? = null
        var sort: Int = 0

        /**
         * Copies the constructor values into mutable properties, so entries can still be changed
         * after creation.
         */
        init {
            this.wordType = wordType
            this.word = word
            this.sort = sort
        }

        override fun toString(): String {
            return "DataBean{" +
                    "wordType=" + wordType.toString() +
                    ", word='" + word + '\''.toString() +
                    ", sort=" + sort +
                    '}'.toString()
        }
    }
}
