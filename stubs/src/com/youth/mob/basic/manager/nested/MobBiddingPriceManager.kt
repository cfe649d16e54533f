// Stand-in for MobBiddingPriceManager of the in-house ad mediation SDK (com.youth.mob core,
// missing): builds the loss report of a bid from the own price.
package com.youth.mob.basic.manager.nested

import com.youth.mob.basic.bean.bidding.BiddingFailedData

object MobBiddingPriceManager {
    @JvmStatic
    fun createBiddingFailedData(price: Int): BiddingFailedData = BiddingFailedData(price + 1)
}
