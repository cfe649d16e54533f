package net.ralterio.kit.mob.loader

import android.app.Activity
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * Loads one list-flow (feed) ad for a position and hands it to the caller, who binds, shows and
 * destroys it. There is no cache: every request loads a new ad. After [destroy] a late result is
 * dropped (a loaded ad is destroyed) and the helper delivers nothing more; a request made with
 * cancelWhenDestroy then tells the cancel callback instead.
 */
class MobListFlowMediaLoaderHelper {

    private var mediaLoadCancelCallback: (() -> Unit)? = null
    private val loading = mutableListOf<MobListFlowMedia>()
    private var destroyed = false

    fun setMediaLoadCancelCallback(callback: (() -> Unit)?) {
        mediaLoadCancelCallback = callback
    }

    fun requestListFlowMedia(
        activity: Activity,
        sceneId: String,
        positionId: String,
        cancelWhenDestroy: Boolean = false,
        errorCallback: (code: Int, message: String) -> Unit,
        successCallback: (MobListFlowMedia) -> Unit,
        params: SlotRequestParams? = null
    ) {
        val media = MobListFlowMedia(positionId)
        loading.add(media)
        media.setRequestFailedListener { code, message ->
            loading.remove(media)
            media.release()
            if (!destroyed) errorCallback(code, message)
        }
        media.setRequestSuccessListener {
            loading.remove(media)
            if (!destroyed) {
                successCallback(media)
            } else {
                media.destroy()
                if (cancelWhenDestroy) mediaLoadCancelCallback?.invoke()
            }
        }
        media.loadListFlowMedia(activity, params ?: SlotRequestParams())
    }

    fun requestListFlowMediaWithoutCache(
        activity: Activity,
        sceneId: String,
        positionId: String,
        cancelWhenDestroy: Boolean = false,
        requestFailed: (code: Int, message: String) -> Unit,
        mediaLoaded: (MobListFlowMedia) -> Unit
    ) = requestListFlowMedia(activity, sceneId, positionId, cancelWhenDestroy, requestFailed, mediaLoaded)

    fun loadListFlowMedia(
        activity: Activity,
        sceneId: String,
        positionId: String,
        cancelWhenDestroy: Boolean = false,
        failBack: (code: Int, message: String) -> Unit,
        feedAdBack: (MobListFlowMedia) -> Unit
    ) = requestListFlowMedia(activity, sceneId, positionId, cancelWhenDestroy, failBack, feedAdBack)

    /** Drops the requests in flight; the ads already handed out stay the callers'. */
    fun destroy() {
        destroyed = true
        loading.forEach { it.release() }
        loading.clear()
    }
}
