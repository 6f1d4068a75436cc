/*
 * Settles a collapsing state after release. When its offset rests partway along, it may first
 * fling by decay with the release velocity, then snap to the nearer end. It reports the leftover
 * velocity packed with x zero.
 */
package com.evrimex.colors.oppo.engine

import kotlin.math.abs

fun interpolate(range: InterpolationRange, strength: Float): Float {
    val aGamma = range.start.value
    val bGamma = range.end.value

    val renew = Interpolation.lerp(aGamma, bGamma, strength)

    return renew
}

suspend fun settle(
    state: CollapsingState,
    velocity: Float,
    snapSpec: SnapSpec,
    flingSpec: FlingSpec
): PackedVelocity = settleState(state, velocity, snapSpec, flingSpec)

suspend fun settleState(
    state: CollapsingState,
    velocity: Float,
    snapSpec: SnapSpec,
    flingSpec: FlingSpec
): PackedVelocity
{
    val trace = state as CollapsingStateImpl

    // Share of the offset limit that is currently used
    val fraction = if (trace.offsetLimit.readValue() == 0f) 0f
        else trace.offset.readValue() / trace.offsetLimit.readValue()

    // With limit -200, an offset of -1 gives 0.005, so nothing is animated and a packed zero is
    // returned.
    if (fraction < 0.01f || fraction == 1f)
    {
        return PackedVelocity(0L)
    }

    val remaining = FloatBox()
    remaining.value = velocity

    // Fling with the remaining velocity before snapping
    if (abs(velocity) > 1f)
    {
        // Only speeds above 1 fling; the handler receives remaining, which may change during the
        // decay.
        val lastValue = FloatBox()
        val decay = AnimationStateFactory.create(0f, velocity)
        val handler = DecayFrameHandler(lastValue, state, remaining, 16)
        AnimationRunner.animateDecay(decay, flingSpec, false, handler)
    }

    val settled = state as CollapsingStateImpl
    val offset = settled.offset
    val limit = settled.offsetLimit

    // Snap to either end when resting between them
    if (offset.readValue() < 0f && offset.readValue() > limit.readValue())
    {
        // Runs only while the offset lies between a negative limit and 0. With limit -200 and
        // offset -60, the ratio is 0.3, under 0.5, so the target is 0.
        val snap = AnimationStateFactory.create(offset.readValue())
        val target = if ((if (limit.readValue() == 0f) 0f else offset.readValue() / limit.readValue()) < 0.5f) 0f
            else limit.readValue()
        val handler = SnapFrameHandler(settled, 26)
        AnimationRunner.animateTo(snap, target, snapSpec, false, handler)
    }

    // Packs remaining as y with x fixed at 0.
    val delta = VelocityPacking.pack(0f, remaining.value)

    return PackedVelocity(delta)
}
