/*
 * Runs the home screen's network requests and hands their results to the UI. Each method launches
 * a coroutine in viewModelScope and runs one ApiService call inside async, where a try/catch turns
 * any Throwable into null or false. It then awaits that result and either posts it to LiveData
 * (sign config, task center) or passes it to a caller callback (sign remind, sign reward).
 * requestDeviceMode stores server flags in CommonParamsUtil and then derives the BasicVariable ad
 * switches from them. requestTaskCenterList reads the current sign config value and may trigger
 * requestSignConfigData first.
 */
package com.torbebex.reader.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.BasicViewModel
import com.torbebex.basic.bean.response.actual.SignConfig
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.model.TaskCenter
import com.mitabex.basic.net.api.service.ApiService
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.ralterio.kit.utils.user.UserManager
import kotlin.math.abs

class HomeViewModel : BasicViewModel() {
    private val tag: String = HomeViewModel::class.java.simpleName

    /**
     * Receives null whenever the task center request fails, so observers must handle a missing
     * value.
     */
    private val taskCenterData = MutableLiveData<TaskCenter?>()
    val taskCenterLiveData: LiveData<TaskCenter?> = taskCenterData

    /**
     * Starts at zero, so the first requestDeviceMode call after creating this ViewModel always
     * requests.
     */
    private var lastDeviceModeRequestTime = 0L

    /**
     * Besides feeding observers, its current value decides whether requestTaskCenterList refetches
     * the sign config.
     */
    private val signConfigData = MutableLiveData<SignConfig?>()
    val signConfigLiveData = signConfigData as LiveData<SignConfig?>


    /**
     * The callback gets true only when a response exists and checkRequestSuccess passes; a null
     * response or any exception gives false, and it runs on the main dispatcher.
     */
    fun reportSignRemind(resultCallback: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            val remindQuery = async {
                try {
                    ApiService.getInstance().reportSignRemind()?.run {
                        checkRequestSuccess()
                    } ?: false
                } catch (error: Throwable) {
                    error.printStackTrace()
                    false
                }
            }

            resultCallback(remindQuery.await())
        }
    }

    fun requestDeviceMode() {
        // Request the device mode at most once every 30 seconds
        if (abs(System.currentTimeMillis() - lastDeviceModeRequestTime) < 30 * 1000) return

        // The timestamp is set before the request starts, so a failed call still blocks retries;
        // e.g. last=100000 ms, now=120000 ms gives 20000 < 30000 and returns early.
        lastDeviceModeRequestTime = System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.IO) {
            val deviceMode = async {
                try {
                    val queryDM = ApiService.getInstance().requestDeviceMode()
                    if (queryDM != null && queryDM.checkRequestSuccess()) {
                        queryDM.data?.run {
                            val paramsUtil = CommonParamsUtil
                            paramsUtil.featurePureMode.set(pureMode)
                            paramsUtil.featureReviewMode.set(reviewMode)
                        }
                        queryDM.data
                    } else {
                        null
                    }
                    // The if-expression's value is discarded, so the async yields true whenever no
                    // exception was thrown, including an unsuccessful response.
                    true
                } catch (error : Throwable) {
                    error.printStackTrace()
                    false
                }
            }

            // When the block runs after an unsuccessful response, it recomputes the switches from
            // whatever flags CommonParamsUtil already held.
            if (deviceMode.await()) {
                BasicVariable.run {
                    val paramsUtil = CommonParamsUtil
                    // A stored value of exactly 1 enables the switch; any other value disables it.
                    showAd = paramsUtil.featurePureMode.get() == 1
                    showVideoAd = paramsUtil.featureReviewMode.get() == 1
                }
            }
        }
    }

    fun requestSignConfigData() {
        viewModelScope.launch(Dispatchers.Main) {
            val rewardQuery = async {
                try {
                    val rewardResult = ApiService.getInstance().requestSignConfig()
                    if (rewardResult != null && rewardResult.checkResultAvailable()) {
                        rewardResult.data
                    } else {
                        null
                    }
                } catch (error : Throwable) {
                    error.printStackTrace()
                    null
                }
            }

            // A failure posts null, which replaces any sign config observers saw before.
            signConfigData.postValue(rewardQuery.await())
        }
    }

    fun requestSignReward(rewardAction: String, rewardCallback: (CommonReward?) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            val rewardQuery = async {
                try {
                    val rewardResult = ApiService.getInstance().requestSignReward(rewardAction)
                    if (rewardResult != null && rewardResult.checkResultAvailable()) {
                        rewardResult.data?.run {
                            // loginTip is only ever set to true here, never reset.
                            if ( firstStatus ) {
                                BasicVariable.loginTip = true
                            }
                        }
                        rewardResult.data
                    } else {
                        null
                    }
                } catch (error: Throwable) {
                    error.printStackTrace()
                    Logger.t(tag).d("签到奖励获取失败: Message=${error.message}")
                    null
                }
            }

            rewardCallback(rewardQuery.await())
        }
    }

    fun requestTaskCenterList() {
        // Elvis binds tighter than ==, so a missing config counts as signed 0; the refetch starts
        // without being awaited, so it runs alongside the task list request.
        if (UserManager.isUserLogin() && CommonParamsUtil.taskCenterSignStatus.get() == 0 && signConfigLiveData.value?.signed ?: 0 == 0) {
            requestSignConfigData()
        }

        viewModelScope.launch(Dispatchers.Main) {
            val taskCenterQuery = async {
                try {
                    // Sends 1 for a logged-in user and 0 otherwise.
                    val taskCenterValue = ApiService.getInstance().requestTaskCenterList(if (UserManager.isUserLogin()) 1 else 0)
                    if (taskCenterValue != null && taskCenterValue.checkRequestSuccess()) {
                        taskCenterValue.data
                    } else {
                        null
                    }
                } catch (error : Throwable) {
                    error.printStackTrace()
                    null
                }
            }

            taskCenterData.postValue(taskCenterQuery.await())
        }
    }
}
