package com.renrezo.statistics.dao.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One recorded statistics entry: an event with its parameters or an error, as JSON. */
@Entity
class LocalLog(
    var type: String = "",
    var content: String = "",
    var time: Long = System.currentTimeMillis()
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
