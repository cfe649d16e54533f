package com.mitabex.basic.util

/**
 * A fragment that takes operations from its host (ContainerActivity hands it the back press).
 */
interface OperateListener {

    fun onOperate(operation: Int, data: Any?)

    companion object {
        private const val OPERATION_BACK_PRESS = 1

        fun backPressOperation(): Int = OPERATION_BACK_PRESS
    }
}
