package net.ralterio.kit.ui.widget

import android.app.Activity
import android.content.Intent
import com.mitabex.basic.net.api.RequestAPI
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Shares the app: the share text and link come from the server (getShareInformation) and go to
 * the system's share sheet.
 */
class ApplicationShareDialog(private val activity: Activity) {

    fun showShareDialog() {
        RequestAPI.getShareInformation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val info = result.data ?: return@subscribe
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, info.title)
                    .putExtra(Intent.EXTRA_TEXT, "${info.desc} ${info.clickUrl}".trim())
                activity.startActivity(Intent.createChooser(send, info.title))
            }, {})
    }
}
