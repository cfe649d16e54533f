package com.mitabex.basic.model

/** One VIP package: price, badge, notes, whether it renews itself, and the pay types (1 Alipay, 2 WeChat). */
class VipCenterItemConfig {
    var goods_id: String? = null
    var vip_name: String? = null
    var price: String? = null
    var original_price: String? = null
    var subscript: String? = null
    var notes: String? = null
    var is_sign: Int? = null
    var pay_type: List<Int>? = null
}
