/*
 * Pairs two nullable, mutable lists: hot words and search operations.
 */
package com.mitabex.basic.bean

import java.io.Serializable

data class SearchResult(var hotWords: ArrayList<HotWordBean>?, var operations: ArrayList<SearchOperations>?) :
    Serializable
