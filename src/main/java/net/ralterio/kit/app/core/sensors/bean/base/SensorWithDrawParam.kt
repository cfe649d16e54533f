package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

/**
 * All four fields default to null, so unset ones stay null rather than becoming empty strings.
 */
@Keep
class SensorWithDrawParam(
    var cash_way:String?=null,//cash_way 提现方式
    var cash_count:String?=null,//cash_count 提现金额
    var exchange_result:String?=null,//exchange_result 兑换结果
    var fail_reason:String?=null//fail_reason 兑换失败原因

) : SensorBaseParam("withdraw", "提现") {
}
