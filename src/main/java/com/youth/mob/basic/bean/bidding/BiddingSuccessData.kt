/*
 * Carries the price, platform and media type of the losing side of a won bid; includeBiddingResult
 * starts false and can be set later.
 */
package com.youth.mob.basic.bean.bidding

import java.io.Serializable

/**
 * 描述: 竞价后获胜回调的数据体
 */
class BiddingSuccessData(val failedPrice: Int, val failedPlatform: String, val failedMediaType: String) :
    Serializable {
    var includeBiddingResult: Boolean = false

    override fun toString(): String {
        return "BiddingSuccessData(failedPrice=$failedPrice, failedPlatform='$failedPlatform', failedMediaType='$failedMediaType')"
    }
}
