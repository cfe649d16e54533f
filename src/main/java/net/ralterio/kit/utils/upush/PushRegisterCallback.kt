/*
 * Handles the result of push-service device registration. On success it checks the stored settings
 * flag and, if push is allowed, enables the push agent. Once enabling succeeds, it binds the
 * device id as a "UDID" alias and, for a logged-in user, the user id as a "USERID" alias. Whatever
 * the flag is, it then logs the token and posts EventPushChoice on the default EventBus.
 */
package net.ralterio.kit.utils.upush

import android.content.Context
import com.mitabex.basic.config.BaseParamConfig
import com.mitabex.basic.ext.d
import com.umeng.message.IUmengCallback
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import net.ralterio.kit.utils.EventPushChoice
import net.ralterio.kit.utils.SettingItemsHelper
import net.ralterio.kit.utils.user.UserManager
import org.greenrobot.eventbus.EventBus

class PushRegisterCallback(private val context: Context) : IUmengRegisterCallback {

    /**
     * A registration failure is only logged, and no EventPushChoice is posted on this path.
     */
    override fun onFailure(code: String?, message: String?) {
        d(this, "deviceToken", "$code  $message")
    }

    override fun onSuccess(deviceToken: String?) {
        val instance = PushAgent.getInstance(context)
        // The agent is enabled only when the user's setting allows it; the alias calls below run
        // from the enable callback, not directly here.
        if (SettingItemsHelper.getInstance(context).getSettingItems().isUmengPush) {
            instance.enable(object : IUmengCallback {
                override fun onSuccess() {
                    // Inside the anonymous callback, this is the IUmengCallback object, so these
                    // two log lines are tagged with it rather than with PushRegisterCallback.
                    d(this, "udid: ${BaseParamConfig.getUdid()}")
                    instance.setAlias(BaseParamConfig.getUdid(), "UDID") { s, s1 ->
                        d(this, "setAlias：$s  message: $s1")
                    }
                    if (UserManager.isUserLogin()) {
                        val currentUser = UserManager.getUser()
                        // uid may be null here, because getUser() is read with a
                        // safe call.
                        instance.setAlias(currentUser?.uid, "USERID") { s, s1 ->
                            d(this, "USER_ID setAlias：$s  message: $s1")
                        }
                    }
                    d(this@PushRegisterCallback, "成功打开友盟推送")
                }

                override fun onFailure(p0: String?, p1: String?) {
                    d(this@PushRegisterCallback, "打开友盟推送失败: $p0 | $p1")
                }
            })
        } else {
            d(this, "消息通知已被用户关闭")
        }
        d(this, "deviceToken: $deviceToken")
        // Posted on every successful registration, whether push was enabled or left off by the
        // setting.
        EventBus.getDefault().post(EventPushChoice)
    }

}
