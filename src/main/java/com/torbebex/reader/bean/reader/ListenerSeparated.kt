/*
 * Pairs one Chapter with its list of ListenerPeriod entries.
 */
package com.torbebex.reader.bean.reader

import com.torbebex.basic.bean.Chapter

data class ListenerSeparated(
    var chapter: Chapter,
    var periodList: ArrayList<ListenerPeriod>
)
