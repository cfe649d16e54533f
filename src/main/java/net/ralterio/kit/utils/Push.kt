package net.ralterio.kit.utils

import android.content.Context
import com.mitabex.basic.net.api.RequestAPI
import com.umeng.message.PushAgent
import io.reactivex.Observable
import net.ralterio.kit.utils.upush.PushRegisterCallback

/** Posted (sticky) when a push asks for the activity banner. */
const val PUSH_BANNER_EVENT = "push_banner_event"

/** Extra of a screen opened from a push message. */
const val PUSH_MESSAGE = "push_message"

/** Posted once the push registration is done. */
object EventPushChoice

fun initPush(context: Context) = PushAgent.getInstance(context).register(PushRegisterCallback(context))

/** The image address of the activity banner the server offers now. */
fun requestBannerInfo(pushAgent: PushAgent, context: Context, channelId: String): Observable<String> =
    RequestAPI.getBannerInfo().toObservable().map { it.data?.image ?: "" }.filter { it.isNotEmpty() }
