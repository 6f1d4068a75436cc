package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runWeightTask(animated: AnimatedValue, enabled: Boolean, spec: MotionSpec, onDone: Supplier2) {
    val target = if (enabled) 1f else 0f
    // The value goes to 1 when enabled and 0 otherwise, and onDone runs only after animateTo
    // returns.
    animated.animateTo(target, spec)
    onDone.invoke()
}

suspend fun CoroutineScope.runItemTask(source: Awaitable, list: ArrayList<Any?>, flag: Boolean, config: ConfigHolder2) {
    val emitter = ItemIndexEmitter(list, flag, config)
    source.collect(emitter)
}
