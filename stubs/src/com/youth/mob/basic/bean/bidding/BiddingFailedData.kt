// Stand-in for BiddingFailedData of the in-house ad mediation SDK (com.youth.mob core, missing):
// the price report for a lost bid.
package com.youth.mob.basic.bean.bidding

import java.io.Serializable

class BiddingFailedData(val winPrice: Int, val failedReason: Int = 1) : Serializable {
    var includeBiddingResult: Boolean = false

    override fun toString(): String = "BiddingFailedData(winPrice=$winPrice, failedReason=$failedReason, includeBiddingResult=$includeBiddingResult)"
}
