/*
 * Login event payload; success and failure reason are strings defaulting to null, while scene and
 * position default to empty strings.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

@Keep
class SensorLoginParam(
		//登录方式
		var login_method: String? = null,
		//是否成功
		var is_success: String? = null,
		//失败原因
		var fail_reason: String? = null,
		//来源场景
		var scene_id: String? = "",
		var login_position: String? = ""
) : SensorBaseParam(
		baseEventName = "login",
		baseEventChName = "登录")
