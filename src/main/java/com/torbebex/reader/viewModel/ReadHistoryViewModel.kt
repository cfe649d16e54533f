/*
 * Loads reading history on an IO coroutine, labels each entry with a day group, and publishes the
 * list through histories. Deletion runs on the same dispatcher and reports completion through a
 * callback.
 */
package com.torbebex.reader.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torbebex.basic.BasicViewModel
import com.torbebex.basic.bean.History
import com.mitabex.basic.db.repository.LocalDataRepository
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReadHistoryViewModel : BasicViewModel() {

    /**
     * The callback runs on the IO thread, only after deleteHistories returns.
     */
    fun handleDeleteHistories(histories: ArrayList<History>, callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            LocalDataRepository.instance.deleteHistories(histories)
            callback.invoke()
        }
    }

    private val mutableHistories = MutableLiveData<ArrayList<History>>()
    val histories: LiveData<ArrayList<History>>
        get() = mutableHistories

    fun requestHistories(browseType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // "total" loads every record; any other value is passed as a type filter.
            val histories = if (browseType == "total") {
                LocalDataRepository.instance.getAllHistories()
            } else {
                LocalDataRepository.instance.getHistoriesByType(browseType)
            }

            val calendar = Calendar.getInstance()
            val today = Calendar.getInstance()
            histories?.forEach {
                calendar.timeInMillis = it.browseTime
                val days = calendar.get(Calendar.DAY_OF_YEAR)
                val todays = today.get(Calendar.DAY_OF_YEAR)
                // Year is compared first, then day-of-year. In the same year, day 99 against
                // today's 100 gives 昨天 and equal days give 今天; anything else gives 更早.
                it.browseGroup = if (calendar.get(Calendar.YEAR) != today.get(Calendar.YEAR)) {
                    "更早"
                } else {
                    if (days == todays) {
                        "今天"
                    } else if (todays - days == 1) {
                        "昨天"
                    } else {
                        "更早"
                    }
                }
            }

            // postValue is used because this runs off the main thread; a null list is posted as
            // is.
            mutableHistories.postValue(histories)
        }
    }
}
