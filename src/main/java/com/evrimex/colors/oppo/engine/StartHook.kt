/*
 * Callback hooks; by default handle returns Unit for any scope.
 */
package com.evrimex.colors.oppo.engine

/**
 * 所有方法均有空的默认实现 ， 实现方只需覆盖所需的回调 。
 */
interface StartHook {

    fun start() {}

    fun handle(scope: CallbackScope): Any = Unit

    fun stop() {}

    fun release() {}
}
