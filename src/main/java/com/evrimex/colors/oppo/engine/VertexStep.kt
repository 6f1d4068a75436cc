/*
 * Private helpers that connect a pointer input scope and a holder to gesture tracking, gesture
 * handling and drag detection.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun trackWithHolder(detector: PointerInputScope, engine: ScopeHolder2) {
    FlowCollector2.trackGestures(detector, engine)
}

private suspend fun gesturesWithHolder(detector: PointerInputScope, engine: ScopeHolder2) {
    FlowCollector2.handleGestures(detector, HolderGestureLambda(engine, null))
}

private suspend fun dragsWithHolder(detector: PointerInputScope, engine: ScopeHolder2) {
    // Builds four callbacks from the same holder, then passes them to the detector in this
    // argument order.
    val jn = SwitchInvoker(engine, 0x13)
    val r = DeferredAction2(engine, 0x00)
    val r1 = DeferredAction2(engine, 0x01)
    val factor = HolderCallback(engine, 0x0D)
    DragDetector.detect(detector, jn, r, r1, factor)
}
