/*
 * Puts the inflated banner layout in a plain Dialog with a transparent window. The close icon
 * dismisses it, and showBanner loads the image with Glide and shows the dialog, so one instance
 * can be shown again.
 */
package net.ralterio.kit.ui.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.bumptech.glide.Glide
import net.ralterio.kit.databinding.DialogBannerBinding

/** The activity banner a push announces: its image, closed by the button under it. */
class BannerDialog(private val activity: Activity) {
    private val binding = DialogBannerBinding.inflate(activity.layoutInflater)
    private val dialog = Dialog(activity).apply {
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    init {
        binding.closeIcon.setOnClickListener { dialog.dismiss() }
    }

    fun showBanner(imageUrl: String) {
        // Nothing is loaded or shown over an activity that is already finishing.
        if (activity.isFinishing) return
        // Glide fills the image asynchronously, so the dialog appears at once and the image
        // follows when it loads.
        Glide.with(activity).load(imageUrl).into(binding.bannerImage)
        dialog.show()
    }
}
