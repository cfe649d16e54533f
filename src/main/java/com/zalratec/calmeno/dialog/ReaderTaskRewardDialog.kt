/*
 * Shows a full-screen reward dialog for one task item, filled with the item's texts and button
 * labels and coloured for night or day reading. The caller must pass the item through showWithItem
 * before the view is created, because onViewCreated reads it. The first button sends a reduced
 * copy of the item to NavHelper as a reward-video request. The second button claims the reward
 * through CloneTaskHelper and then opens CommonRewardDialog. Both buttons, and a tap on the root
 * view, end by dismissing the dialog.
 */
package com.zalratec.calmeno.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.calmeno.novel.dialog.CommonRewardDialog
import com.calmeno.novel.manager.NavHelper
import com.calmeno.novel.task.CloneTaskHelper
import com.mitabex.basic.common.CommonResource
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.util.ReaderParamsUtil
import com.renrezo.base.utils.StringUtils
import com.talrovan.reader.databinding.DialogReaderTaskRewardBinding
import com.zalratec.calmeno.manager.ReaderMediaManager
import com.zalratec.calmeno.utils.ReaderSettingUtils
import io.reactivex.disposables.CompositeDisposable

class ReaderTaskRewardDialog(private val fragmentManager: FragmentManager) : DialogFragment() {

    /**
     * The tag lets showWithItem find an instance already registered in the fragment manager.
     */
    private val fragmentTag = ReaderTaskRewardDialog::class.java.simpleName
    private lateinit var binding: DialogReaderTaskRewardBinding
    /**
     * The CompositeDisposable is created only when compositeDisposable is first read, which in
     * this class happens only on the reward-video path.
     */
    private val compositeDisposableLazy = lazy { CompositeDisposable() }
    val compositeDisposable: CompositeDisposable
        get() = compositeDisposableLazy.value

    /**
     * Only showWithItem sets this, yet onViewCreated and both button handlers read it, so creating
     * the view without that call throws on first access.
     */
    private lateinit var taskCenterItem: TaskCenterItem

    /**
     * Works as a toggle: if the dialog is already added, it is dismissed instead of shown again.
     * When not added, it is shown only if no fragment holds the tag; otherwise dismiss is called.
     * Exceptions are printed and swallowed, so a failed show leaves no dialog and the caller gets
     * no error.
     */
    fun showWithItem(taskCenterItem: TaskCenterItem) {
        this.taskCenterItem = taskCenterItem
        try {
            if (isAdded) {
                dismiss()
            } else {
                val prevDiaLog = fragmentManager.findFragmentByTag(fragmentTag)
                if (prevDiaLog == null) {
                    fragmentManager.beginTransaction().remove(this).commit()
                    this.show(fragmentManager, fragmentTag)
                } else {
                    dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This gives a full-screen theme with no title bar; onStart then stretches the window and
        // makes its background transparent.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogReaderTaskRewardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        // Back press and outside touches no longer close the dialog, so the root click listener
        // and the two buttons are the ways out.
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReaderSettingUtils.applyBackground(binding.root)
        val commonResource = CommonResource
        if (ReaderParamsUtil.isNightMode()) {
            binding.content.setTextColor(commonResource.nightPrimaryTextColor())
            binding.bottomDesc.setTextColor(commonResource.nightSecondaryTextColor())
            binding.title.setTextColor(commonResource.nightSecondaryTextColor())
            binding.desc.setTextColor(commonResource.nightPrimaryTextColor())
        } else {
            binding.content.setTextColor(commonResource.primaryTextColor())
            binding.bottomDesc.setTextColor(commonResource.tertiaryTextColor())
            binding.title.setTextColor(commonResource.secondaryTextColor())
            binding.desc.setTextColor(commonResource.secondaryTextColor())
        }
        binding.root.setOnClickListener(this::dismissOnRootClick)
        binding.title.setText(StringUtils.safeString(taskCenterItem.title).toString())
        binding.desc.setText(StringUtils.safeString(taskCenterItem.desc).toString())
        binding.content.setText(StringUtils.safeString(taskCenterItem.content).toString())
        binding.doubling.setText(StringUtils.safeString(taskCenterItem.but1).toString())
        binding.normal.setText(StringUtils.safeString(taskCenterItem.but2).toString())
        binding.bottomDesc.setText(StringUtils.safeString(taskCenterItem.bottomDesc).toString())
        binding.doubling.onClick(this::playRewardVideo)
        binding.normal.onClick(this::claimRewardAction)
    }

    private fun dismissOnRootClick(view: View) {
        dismiss()
    }

    private fun playRewardVideo(view: View) {
        // The new item carries only the media config and the reward action, with the action fixed
        // to play_reward_video. A missing adRewardAction becomes an empty string.
        val item = TaskCenterItem().apply {
            this.youthMediaConfig = taskCenterItem.youthMediaConfig
            this.action = "play_reward_video"
            this.rewardAction = taskCenterItem.adRewardAction ?: ""
        }
        NavHelper.handleTaskItem(ReaderMediaManager.getActivity(), item, compositeDisposable) {
            dismiss()
        }
    }

    private fun claimRewardAction(view: View) {
        val activity = ReaderMediaManager.getActivity()
        // The callback closes this dialog first and then passes the callback's value to
        // CommonRewardDialog on this fragment's activity.
        CloneTaskHelper.claimReward(activity, taskCenterItem.rewardAction) {
            dismiss()
            CommonRewardDialog.show(this@ReaderTaskRewardDialog.activity, it)
        }
    }
}
