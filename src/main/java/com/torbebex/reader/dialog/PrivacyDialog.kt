/*
 * Shows a centered consent dialog that neither the back key nor an outside touch can close, so
 * only the two buttons dismiss it. Each button reports "confirm" or "cancel" through callback and
 * then dismisses. The body text is parsed from an HTML string resource. The tips line is a rich
 * span string with five bracketed titles that are clickable, and each opens a URL read from the
 * app config.
 */
package com.torbebex.reader.dialog

import android.app.Activity
import android.view.Gravity
import com.torbebex.base.CustomDialog
import com.torbebex.basic.BasicResource
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.ext.setSpanText
import com.renrezo.base.utils.PackageUtils
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.RichSpanString
import com.renrezo.base.utils.RichSpanned
import com.renrezo.base.utils.StringUtils
import com.talrovan.reader.R
import com.talrovan.reader.databinding.DialogPrivacyBinding

class PrivacyDialog(activity: Activity) {

    /**
     * Declared lazy, but the init block reads it at once, so the layout is inflated when the
     * dialog object is constructed.
     */
    val binding by lazy {
        DialogPrivacyBinding.inflate(activity.layoutInflater)
    }

    /**
     * Created on the first show or button tap, after the binding already exists.
     */
    private val dialog by lazy {
        CustomDialog(activity, binding.root, Gravity.CENTER)
    }

    /**
     * Called before dismissal; if it is left null, a tap only closes the dialog.
     */
    var callback: ((String) -> Unit)? = null

    init {
        binding.confirm.setOnClickListener {
            callback?.invoke("confirm")
            dialog.dismiss()
        }
        binding.cancel.setOnClickListener {
            callback?.invoke("cancel")
            dialog.dismiss()
        }
        binding.content.text = StringUtils.fromHtml(ResUtils.getString(R.string.privacy_dialog_content))
        binding.tips.setSpanText(RichSpanString().apply {
            append("如您同意")
            // Each URL is read from the config inside its click lambda, so the link uses the
            // config value at tap time, not at construction.
            appendSpanned(RichSpanned("《用户协议》").clickable(BasicResource.FF666666) {
                PackageUtils.openUrl(activity, AppConfigHelper.getConfig().loadPrivacyUrl())
            })
            appendSpanned(RichSpanned("《隐私政策》").clickable(BasicResource.FF666666) {
                PackageUtils.openUrl(activity, AppConfigHelper.getConfig().loadPolicyUrl())
            })
            appendSpanned(RichSpanned("《个人信息收集清单》").clickable(BasicResource.FF666666) {
                PackageUtils.openUrl(activity, AppConfigHelper.getConfig().xxsjqd_url)
            })
            appendSpanned(RichSpanned("《应用权限说明》").clickable(BasicResource.FF666666) {
                PackageUtils.openUrl(activity, AppConfigHelper.getConfig().qxsm_url)
            })
            append("以及")
            appendSpanned(RichSpanned("《第三方信息共享清单》").clickable(BasicResource.FF666666) {
                PackageUtils.openUrl(activity, AppConfigHelper.getConfig().gxqd_url)
            })
            append("，请点击“同意”按钮以开启我们的服务。")
        })
    }

    fun show() {
        // Blocking back and outside touches makes a button tap the only way to reach callback.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

}
