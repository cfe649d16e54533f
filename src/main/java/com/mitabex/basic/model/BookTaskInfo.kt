/*
 * Task-center state for reading, parsed by Gson: three task entries plus score, total score and
 * money strings.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

class BookTaskInfo {

    /**
     * Setters are private, so callers cannot assign these entries; Gson fills them by reflection.
     */
    @SerializedName("choose_book_read")
    var chooseBookRead: TaskCenterItem? = null
        private set

    @SerializedName("read_chapters")
    var readChapters: TaskCenterItem? = null
        private set

    @SerializedName("read_task")
    var readTask: TaskCenterItem? = null
        private set

    /**
     * Stays empty when the payload lacks the key.
     */
    val score: String = ""

    @SerializedName("total_score")
    val totalScore: String = ""

    val money: String = ""

    /** Minutes of listening between two listening-task reports (SpeechTimeManager; 15 when absent). */
    @SerializedName("listener_task_time_interval")
    val listenerTaskTimeInterval: Int? = null

}
