/*
 * Produces a T from a filter config, two optional floats, a function and a collector holder.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.AnimationVector

internal interface RasterRenderer<T : Any, V : AnimationVector> {
	fun obtain(config: FilterConfig, first: Float?, second: Float?, block: UnaryFunction<Any?, Any?>, holder: FlowCollectorHolder<out Any?>): T
}
