/*
 * Requests two kinds of new-user task reward, one for registration and one for a rewarded video
 * that sends extra data, each in an IO coroutine in the view model's scope. Both report through a
 * callback with the reward data, or with null when the check fails or an exception is thrown.
 */
package com.torbebex.reader.viewModel

import androidx.lifecycle.viewModelScope
import com.torbebex.basic.BasicViewModel
import com.torbebex.basic.bean.response.actual.NewUserTask
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.net.api.service.ApiService
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserTaskViewModel : BasicViewModel() {

    private val tag = UserTaskViewModel::class.java.simpleName

    fun requestNewUserRegisterReward(task: NewUserTask, rewardCallback: (CommonReward?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // A null response or a failed request check gives null without throwing, so
                // onSuccess passes null to the callback.
                ApiService.getInstance().requestTaskReward(task.rewardAction)?.takeIf { it.checkRequestSuccess() }?.data
            }.onSuccess {
                Logger.t(tag).d("新用户注册奖励获取成功～")
                // The callback is invoked on the IO dispatcher, so a caller that touches views has
                // to switch threads.
                rewardCallback.invoke(it)
            }.onFailure {
                it.printStackTrace()
                Logger.t(tag).d("新用户注册奖励获取失败: ${it.message}")
                rewardCallback.invoke(null)
            }
        }
    }


    fun requestMediaReward(task: NewUserTask, mediaExtra: String, rewardCallback: (CommonReward?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                ApiService.getInstance().requestMediaTaskReward(task.rewardAction, mediaExtra)?.takeIf { it.checkRequestSuccess() }?.data
            }.onSuccess {
                Logger.t(tag).d("新用户激励视频奖励获取成功～")
                rewardCallback.invoke(it)
            }.onFailure {
                it.printStackTrace()
                Logger.t(tag).d("新用户激励视频奖励获取失败: ${it.message}")
                rewardCallback.invoke(null)
            }
        }
    }

}
