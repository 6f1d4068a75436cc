package com.evrimex.colors.oppo.engine

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy as IntrinsicMeasurePolicy

/**
 * Receives the modifier, measure policy, composition locals and key hash for one layout node.
 */
interface LayoutNodeSink {
    fun setModifier(normalized: Modifier)
    fun setMeasurePolicy(options: IntrinsicMeasurePolicy)
    fun setCompositionLocalMap(engine: CompositionLocals)
    fun setCompositeKeyHash(hash: Int)

    companion object
}
