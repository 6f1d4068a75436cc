package com.evrimex.colors.oppo.engine

/**
 * 在被记住、被遗忘或被放弃时收到回调的对象。
 */
interface Lifecycle {
    /**
     * No ordering between these callbacks is defined by this interface.
     */
    fun onRemembered()

    fun onForgotten()

    fun onAbandoned()
}
