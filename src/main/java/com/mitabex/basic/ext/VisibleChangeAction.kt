/*
 * Holds two optional callbacks, each taking two Booleans. Callers store them with the set or
 * update methods and read them back to invoke them.
 */
package com.mitabex.basic.ext

class VisibleChangeAction {

    private var visibleAction: ((params1: Boolean, param2: Boolean) -> Unit)? = null
    private var invisibleAction: ((params1: Boolean, param2: Boolean) -> Unit)? = null

    /**
     * Accepts only a non-null action. Pass null to updateVisibleAction to clear it.
     */
    fun setVisibleAction(action: (params1: Boolean, param2: Boolean) -> Unit) {
        visibleAction = action
    }

    fun setInvisibleAction(action: (params1: Boolean, param2: Boolean) -> Unit) {
        invisibleAction = action
    }


    /**
     * Returns null until an action is stored or after it is cleared, so callers must check before
     * invoking.
     */
    fun getVisibleAction() = visibleAction

    fun getInvisibleAction() = invisibleAction

    // Accepts null to clear the action
    fun updateVisibleAction(action: ((params1: Boolean, param2: Boolean) -> Unit)?) {
        visibleAction = action
    }

    // Accepts null to clear the action
    fun updateInvisibleAction(action: ((params1: Boolean, param2: Boolean) -> Unit)?) {
        invisibleAction = action
    }
}
