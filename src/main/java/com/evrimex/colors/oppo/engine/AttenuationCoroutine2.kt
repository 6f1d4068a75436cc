/*
 * Moves a packed value held in index towards the target in kernel, applying each change to the
 * grid through holder. Each pass reads the current value, takes its delta to the target through
 * holder.factor, and either applies the whole delta at once or applies one step of length mapper
 * and animates the rest. keepRunning is shared with the ContrastTracker callbacks and
 * AttenuationHolder.awaitContinue, and whichever of them sets it decides whether another pass
 * runs.
 */
package com.evrimex.colors.oppo.engine

import kotlin.math.roundToInt

class AttenuationCoroutine2(
    val holder: AttenuationHolder,
    val index: ValueHolder2,
    val kernel: Counter2,
    val lookup: ValueHolder2,
    val mapper: Float,
    val matrix: Float
) : suspend (Grid) -> Unit {
    override suspend fun invoke(grid: Grid) {
        // Starts true so that the first pass runs; the trackers built below can set it to ask for
        // another pass.
        val keepRunning = ExportConfig()
        keepRunning.flag = true
        // Each pass moves towards the kernel target until no further pass is requested.
        while (keepRunning.flag) {
            // Cleared first, so the loop ends unless a tracker or awaitContinue sets the flag
            // again.
            keepRunning.flag = false
            val value = (index.codec as ConvolutionVector).collector.value
            val factor = holder.factor
            val current = factor.toPacked(value)
            val delta = factor.subtract(kernel.codec, current)
            if (!(lookup.codec as MouseWheelScrollDelta).immediate) {
                val distance = factor.length(delta)
                // Stepping is used when the distance is at least mapper; for example, with a
                // distance of 10 and a mapper of 4, a step of length 4 is applied now.
                if (!(distance < mapper)) {
                    val step = factor.scale(mapper, factor.normalize(delta))
                    holder.applyDelta(grid, step)
                    val next = factor.add(current, step)
                    index.codec = MathUtils.copyWithValue(
                        index.codec as ConvolutionVector,
                        factor.fromPacked(next),
                        30
                    )
                    // The animation time is the remaining distance divided by matrix, capped at
                    // 100; for example, 6 / 0.1 gives 60, and 20 / 0.1 gives 200, which is cut to
                    // 100.
                    var duration = (factor.length(factor.subtract(kernel.codec, next)) / matrix).roundToInt()
                    if (duration > 100) {
                        duration = 100
                    }
                    val vector = index.codec as ConvolutionVector
                    val kernelValue = kernel.codec
                    val contrastTracker = ContrastTracker(
                        holder,
                        lookup,
                        kernel,
                        keepRunning,
                        9.toByte()
                    )
                    // Holds the value already applied by the step, so the second tracker knows
                    // where the animation starts.
                    val lastApplied = Counter2()
                    lastApplied.codec = next
                    val targetValue = factor.fromPacked(kernelValue)
                    val animationSpec = AnimationSpecFactory.create(duration, 0, DefaultDispatcher.easing, 2)
                    val contrastTracker1 = ContrastTracker(
                        holder,
                        lastApplied,
                        grid,
                        contrastTracker,
                        8.toByte()
                    )
                    StateAnimator.animate(vector, targetValue, animationSpec, true, contrastTracker1)
                    if (!keepRunning.flag) {
                        // Wait out the rest of the 50 ms frame before deciding on another pass.
                        keepRunning.flag = AttenuationHolder.awaitContinue(
                            holder,
                            lookup,
                            kernel,
                            index,
                            50L - duration
                        )
                    }
                    continue
                }
            }
            // Used when the change is immediate or the target is closer than one step: the full
            // delta is applied in one go.
            holder.applyDelta(grid, delta)
            keepRunning.flag = AttenuationHolder.awaitContinue(
                holder,
                lookup,
                kernel,
                index,
                50L
            )
        }
    }
}
