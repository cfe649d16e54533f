/*
 * Callbacks for a reward widget's clicks, tip taps, completion and end.
 */
package net.ralterio.kit.mob.ui.widget

interface RewardCallback {
    fun onClick()
    fun onComplete()
    fun onEnd()
    fun onTopTipsClick()
}
