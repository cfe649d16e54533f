/*
 * Withdrawal result extending TaskCenterItem; success is false until set or deserialized.
 */
package com.mitabex.basic.model

class WithdrawResponse : TaskCenterItem(){
    var success = false
    var exchange_money: String? = null

    /**
     * Read from the youth_media_config key.
     */
    @com.google.gson.annotations.SerializedName("youth_media_config")
    var youthMediaConfig: YouthMediaConfig? = null
}
