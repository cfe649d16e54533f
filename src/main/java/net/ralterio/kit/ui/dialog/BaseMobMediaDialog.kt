package net.ralterio.kit.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import com.torbebex.reader.common.loader.ReaderMediaLoaderHelper
import net.ralterio.kit.mob.common.bean.YouthMediaExtra

/**
 * A centred dialog over its activity that can play a mixed-type media (reward video or
 * interstitial) through [showMobMedia] while it stays open.
 */
open class BaseMobMediaDialog(context: Context) : Dialog(context) {

    /** The activity the dialog was opened over. */
    val activity: Activity = findActivity(context)

    private var mediaLoader: ReaderMediaLoaderHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Shows [view] as the dialog's content; the window itself stays transparent. */
    fun setContentLayout(view: View) {
        setContentView(view)
    }

    /**
     * Loads (or takes the preloaded) mixed media of [positionId] for [sceneId] and shows it over
     * [activity]. [onClosed] runs on the main thread when the media is closed, with whether it was
     * watched through; [onFailure] when it could not be loaded.
     */
    fun showMobMedia(
        sceneId: String,
        positionId: String,
        showLoading: Boolean,
        fromReader: Boolean,
        onFailure: ((Int, String) -> Unit)?,
        onClosed: (Boolean, YouthMediaExtra?) -> Unit
    ) {
        mediaLoader?.destroy()
        mediaLoader = ReaderMediaLoaderHelper(fromReader).also {
            it.loadOrShowMedia(activity, sceneId, positionId, showLoading,
                { code, message -> activity.runOnUiThread { onFailure?.invoke(code, message) } },
                { result, extra -> activity.runOnUiThread { onClosed(result, extra) } })
        }
    }

    override fun dismiss() {
        mediaLoader?.destroy()
        mediaLoader = null
        super.dismiss()
    }

    private companion object {
        fun findActivity(context: Context): Activity {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            throw IllegalArgumentException("BaseMobMediaDialog needs an activity context")
        }
    }
}
