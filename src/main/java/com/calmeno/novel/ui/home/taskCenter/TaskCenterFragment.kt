package com.calmeno.novel.ui.home.taskCenter

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calmeno.novel.manager.NavHelper
import com.calmeno.novel.ui.account.WithdrawActivity
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.common.loader.ReaderMediaLoaderHelper
import com.mitabex.basic.model.TaskCenter
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.net.api.service.ApiService
import com.renrezo.base.BaseLazyFragment
import com.renrezo.base.utils.ToastUtil
import com.talrovan.reader.databinding.FragmentHomeTabTaskCenterBinding
import com.torbebex.reader.adapter.task.TaskCenterNewAdapter
import com.torbebex.reader.adapter.task.TaskRewardHelper
import com.torbebex.reader.module.weChart.WXEntryActivity
import com.torbebex.reader.viewModel.HomeViewModel
import kotlinx.coroutines.launch
import net.ralterio.kit.utils.user.UserManager

/**
 * The welfare tab (HomeActivity tab 2, or alone in ContainerActivity with "show_close_view"): the
 * wallet header and the task list from the server, with each task's progress; tapping a task
 * claims its reward when it is done (status 1) or starts it.
 */
class TaskCenterFragment : BaseLazyFragment() {

    private var _binding: FragmentHomeTabTaskCenterBinding? = null
    private val binding get() = _binding!!

    private val viewModel: HomeViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }

    private val adapter = TaskCenterNewAdapter(mutableListOf())

    /** The trial (material) task the user left the app for; its reward is asked for on return. */
    private var pendingTrialTask: TaskCenterItem? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentHomeTabTaskCenterBinding.inflate(inflater, container, false)
        val showClose = arguments?.getBoolean("show_close_view", false) == true
        binding.imageView.visibility = if (showClose) View.VISIBLE else View.GONE
        binding.imageView.setOnClickListener { activity?.finish() }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.clickListener = { type, item, plan -> onTaskClick(type, item, plan) }

        binding.refreshLayout.setOnRefreshListener { viewModel.requestTaskCenterList() }
        viewModel.taskCenterLiveData.observe(viewLifecycleOwner) { onTaskCenter(it) }
        return binding.root
    }

    override fun loadLazyData() {
        binding.stateLayout.showLoading()
        viewModel.requestTaskCenterList()
    }

    override fun onResume() {
        super.onResume()
        if (_binding != null && !isHidden) viewModel.requestTaskCenterList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onTaskCenter(taskCenter: TaskCenter?) {
        val binding = _binding ?: return
        binding.refreshLayout.finishRefresh()
        if (taskCenter == null) {
            binding.stateLayout.showError()
            return
        }
        adapter.taskCenter = taskCenter
        adapter.items = buildItems(taskCenter)
        adapter.notifyDataSetChanged()
        binding.stateLayout.showContent()
    }

    /** The header, then the new-user tasks, then the daily tasks, each group as one card. */
    private fun buildItems(taskCenter: TaskCenter): MutableList<TaskCenterItem> {
        val items = mutableListOf<TaskCenterItem>()
        items.add(TaskCenterItem().apply { listItemType = TaskCenterNewAdapter.VIEW_TYPE_HEADER })
        listOf(taskCenter.newTask.orEmpty(), taskCenter.dailyTask.orEmpty()).forEach { group ->
            group.forEachIndexed { index, item ->
                item.listItemType = when (item.serverViewType) {
                    2 -> TaskCenterNewAdapter.VIEW_TYPE_READ_TIME
                    3 -> TaskCenterNewAdapter.VIEW_TYPE_READ_WITHDRAW
                    4 -> TaskCenterNewAdapter.VIEW_TYPE_YLH_REWARD
                    5 -> TaskCenterNewAdapter.VIEW_TYPE_MATERIAL_JOB
                    else -> TaskCenterNewAdapter.VIEW_TYPE_DAILY
                }
                item.listItemHeader = index == 0
                item.listItemFooter = index == group.size - 1
                items.add(item)
            }
        }
        return items
    }

    private fun onTaskClick(type: String, item: TaskCenterItem?, plan: TaskCenterItem?) {
        val activity = activity ?: return
        when (type) {
            "refresh_task" -> viewModel.requestTaskCenterList()
            "start_withdraw", "coin_exchange" -> {
                if (UserManager.isUserLogin()) WithdrawActivity.startActivity(activity) else WXEntryActivity.start(activity)
            }
            else -> {
                val task = plan ?: item ?: return
                if (!UserManager.isUserLogin()) {
                    WXEntryActivity.start(activity)
                } else if (task.status == 1) {
                    claimReward(task)
                } else if (task.status == 0) {
                    if (item?.listItemType == TaskCenterNewAdapter.VIEW_TYPE_MATERIAL_JOB) pendingTrialTask = item
                    // A task with a link opens it (the reward is asked for on return), the ad task
                    // goes through TaskRewardHelper, the check-in through the sign reward; any
                    // other is claimed, the server paying it once its condition is met.
                    when {
                        !task.url.isNullOrBlank() -> NavHelper.openUrl(activity, task.url)
                        item?.listItemType == TaskCenterNewAdapter.VIEW_TYPE_YLH_REWARD -> TaskRewardHelper.handleTaskAward(activity)
                        task.action == "reward_video" -> playRewardVideo(activity, task)
                        task.adRewardAction == "sign" -> viewModel.requestSignReward("sign") { reward ->
                            ToastUtil.showToast(if (reward != null) "签到成功 +${reward.score}金币" else "签到失败，请稍后再试")
                            viewModel.requestTaskCenterList()
                        }
                        else -> claimReward(task)
                    }
                }
            }
        }
    }

    /** The video task: the reward video plays, and its coins are asked for only after a full watch. */
    private fun playRewardVideo(activity: Activity, task: TaskCenterItem) {
        ReaderMediaLoaderHelper(false).loadMedia(activity, "", ModuleMediaConfigHelper.getMixedPositionId(),
            onFailure = { _, _ -> ToastUtil.showToast("视频加载失败，请稍后再试") }) { verified, _ ->
            if (verified) claimReward(task) else ToastUtil.showToast("完整观看视频才能领取奖励")
        }
    }

    /** Asks the server for a finished task's coins, then shows the list again. */
    private fun claimReward(task: TaskCenterItem) {
        lifecycleScope.launch {
            val result = runCatching { ApiService.getInstance().requestTaskReward(task.adRewardAction) }.getOrNull()
            if (result != null && result.checkResultAvailable()) {
                ToastUtil.showToast("领取成功 +${result.data.score}金币")
            } else {
                ToastUtil.showToast(result?.msg ?: "领取失败，请稍后再试")
            }
            viewModel.requestTaskCenterList()
        }
    }

    /** Called by HomeActivity when the user comes back from a trial task. */
    fun requestReward() {
        val task = pendingTrialTask ?: return
        pendingTrialTask = null
        claimReward(task)
    }
}
