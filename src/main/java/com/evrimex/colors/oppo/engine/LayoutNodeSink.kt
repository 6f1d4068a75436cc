/*
 * Setters through which a layout node receives its modifier, measure policy, composition locals
 * and composite key hash.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

interface LayoutNodeSink {
    fun setModifier(normalized: Modifier)
    fun setMeasurePolicy(options: MeasurePolicy)
    fun setCompositionLocalMap(engine: CompositionLocals)
    fun setCompositeKeyHash(hash: Int)

    companion object
}
