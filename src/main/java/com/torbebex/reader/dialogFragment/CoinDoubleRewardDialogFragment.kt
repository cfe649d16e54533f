/*
 * Shows a dialog offering a doubled coin reward. setRewardBean stores the bean, and refreshReward
 * writes its base and high scores into the two texts. onViewCreated runs refreshReward again in
 * case the bean arrived before the view existed. The reward button requests a video ad and reports
 * "Reward" with the ad's extra only when the result is verified, and it leaves the dialog open.
 * The close button and the outside area both report "Close" and then dismiss.
 */
package com.torbebex.reader.dialogFragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torbebex.reader.base.BaseDialogFragment
import com.mitabex.basic.model.DoubleRewardBean
import com.talrovan.reader.R
import com.talrovan.reader.databinding.DialogCoinDoubleRewardBinding
import net.ralterio.kit.mob.common.bean.YouthMediaExtra

/**
 * Offers to double a listening coin reward by watching a video. A watched (verified) video reports
 * ("Reward", extra); the caller claims the reward and dismisses the dialog. Declining dismisses it.
 */
class CoinDoubleRewardDialogFragment : BaseDialogFragment() {

    private var callback: ((String, YouthMediaExtra?) -> Unit)? = null
    private var rewardBean: DoubleRewardBean? = null
    /**
     * Non-null only between onCreateView and onDestroyView; the safe calls let refreshReward run
     * before the view exists without effect.
     */
    private var binding: DialogCoinDoubleRewardBinding? = null

    fun setCallback(callback: ((String, YouthMediaExtra?) -> Unit)?) {
        this.callback = callback
    }

    fun setRewardBean(rewardBean: DoubleRewardBean) {
        this.rewardBean = rewardBean
        refreshReward()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshReward() {
        // With no bean set yet, both texts keep their layout defaults.
        val bean = rewardBean ?: return
        binding?.scoreText?.text = "恭喜获得${bean.baseScore}金币"
        binding?.rewardButton?.text = "看视频领${bean.highScore}金币"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ListenerDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogCoinDoubleRewardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        makeFullScreen()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rewardButton?.setOnClickListener {
            // An unverified result sends nothing, so the dialog stays up and the button can be
            // tapped again.
            handleRequestMixedMedia(requireActivity(), true, "listener_double_reward") { verify, extra ->
                if (verify) callback?.invoke("Reward", extra)
            }
        }
        binding?.closeButton?.setOnClickListener {
            callback?.invoke("Close", null)
            dismissSafely()
        }
        binding?.closeArea?.setOnClickListener {
            callback?.invoke("Close", null)
            dismissSafely()
        }
        refreshReward()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
