package com.evrimex.colors.oppo.engine

class DirectionalGradientUpdater(
    private val detector: ScrollHandler,
    private val mask: DetectorState,
    private val normalize: Vector2Packed
) {
    suspend fun update(width: ScaleInput) {
        val delay = GradientSampler(detector, width)
        val flingHandler = detector.flingHandler
        // Snapshot taken before the suspending fling. The write below copies from it, replacing
        // any other-axis change made meanwhile.
        val sampler = mask.value
        val orientation = detector.orientation
        /** 🔔 Run the fling handler with the component of [normalize] along the current axis. */
        val linear = flingHandler.fling(
            delay,
            detector.adjustDirection(
                if (orientation == Orientation.Horizontal) normalize.x else normalize.y
            )
        )

        /** 🔔 Write the result back into the same axis of [mask], keeping the other axis. */
        val attenuate = detector.adjustDirection(linear)
        // Orientation is read again after the fling returns.
        mask.value = if (detector.orientation == Orientation.Horizontal) {
            sampler.copy(x = attenuate)
        } else {
            sampler.copy(y = attenuate)
        }
    }
}
