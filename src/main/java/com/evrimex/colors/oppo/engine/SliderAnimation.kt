/*
 * Moves a slider controller to a target value, animating when the values differ and settling in
 * place when they are equal.
 */
package com.evrimex.colors.oppo.engine

class SliderAnimation(
    val from: Float,
    val to: Float,
    val controller: SliderController,
    val tag: TypedTag2,
) {

    suspend fun run() {
        // For any pair of floats, NaN included, exactly one of these two calls runs.
        if (from != to) controller.animateTo(to, tag)
        if (from == to) controller.settle(tag)
    }
}
