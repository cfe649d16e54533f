package com.renrezo.base.utils

import com.mitabex.basic.util.sp.SPUtils
import java.util.UUID

/**
 * The id this device reports: the signed-in user's uid when there is one, else an id made once
 * for the installation and kept in the preferences.
 */
object DeviceIdProvider {

    val instance: DeviceIdProvider
        get() = this

    private var deviceId: String? = null

    fun getDeviceId(): String {
        return deviceId ?: readDeviceId().also { deviceId = it }
    }

    /** The uid or the installation id changed: read them again. */
    fun refresh() {
        deviceId = readDeviceId()
    }

    fun refreshDeviceId() = refresh()

    fun setDeviceUserId(uid: String?) {
        SPUtils.deviceUid.value = uid.orEmpty()
        refresh()
    }

    private fun readDeviceId(): String {
        val uid = SPUtils.deviceUid.value
        if (uid.isNotEmpty()) return uid
        val installationId = SPUtils.deviceId.value
        if (installationId.isNotEmpty()) return installationId
        return UUID.randomUUID().toString().replace("-", "").also { SPUtils.deviceId.value = it }
    }
}
