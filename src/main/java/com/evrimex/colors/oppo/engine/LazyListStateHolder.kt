/*
 * Keeps the scroll and measure state of a lazy grid. updateMeasureResult publishes each applied
 * result into snapshot state, keeps the zoomController's index, offset and first key in step, and
 * feeds the prefetch strategy. Once an initial result has set active, each later non-initial
 * result is only stored in lastResult and checked against the stored position. scroll waits for
 * the first layout while nothing is measured and then hands the block to ScrollableCore.
 * resetScroll rewrites the stored position, drops cached item state when it changes and forces a
 * remeasure.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.`LazyGridState$remeasurementModifier$1`
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.runtime.mutableStateOf

class LazyListStateHolder(initialIndex: Int, initialOffset: Int) : ScrollBehavior {
    /**
     * Written only on the branch of updateMeasureResult that does not apply the result.
     */
    var lastResult: LazyGridMeasureResult? = null
    /**
     * Reduced by consumedScroll of each applied result, for example 30 minus 12 leaves 18.
     */
    var accumulatedScroll = 0f
    /**
     * resetScroll skips the forced remeasure while this is null.
     */
    var remeasurable: Remeasurable? = null
    /**
     * False until an initial result arrives, so non-initial results before that are still applied
     * in full.
     */
    var active = false
    val zoomController = ZoomController(initialIndex, initialOffset, 0.toByte())
    /**
     * Starts at the EmptyMeasureResult sentinel, which scroll compares by identity to tell that no
     * layout has happened yet.
     */
    val resultState = mutableStateOf(EmptyMeasureResult, EmptyAnchor.Default)
    val buffer = BufferedEventChannel()
    val scrollable: ScrollableCore = ScrollableCore(SwitchInvoker(this, 13.toByte()))
    /**
     * Fixed at true, so the prefetch strategy runs whenever one exists.
     */
    val prefetchEnabled: Boolean = true

    val remeasurementModifier = `LazyGridState$remeasurementModifier$1`(this)

    val firstLayout = AwaitFirstLayoutModifier()

    val itemProvider = ItemProvider()
    val commandPool = CommandPool()
    /**
     * Created on the first prefetch collect; SYNCHRONIZED makes concurrent first reads share one
     * instance.
     */
    val prefetchItems: Lazy<PrefetchScope> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, PrefetchScopeInitializer(this, 1.toByte()))

    val lookahead: LookaheadState = LookaheadState()
    val gridValue = ScalarUtils.valueSetter()
    val holderValue = ScalarUtils.valueSetter()

    /**
     * Both flags are copied from every applied result and read by canScrollForward and
     * canScrollBackward.
     */
    val canScrollForwardState = StateFactory.create(false)
    val canScrollBackwardState = StateFactory.create(false)

    val holder = MultiRoleHolder(21.toByte())

    suspend fun prefetchCell(index: Int) {
        // Runs a scroll with default priority whose block is built around index.
        scroll(ChannelSource.Default, CellScrollBlock(this, index, null, 0.toByte()))
    }

    suspend fun prefetchDetector(index: Int) {
        scroll(ChannelSource.Default, DetectorScrollBlock(this, index, null, 0.toByte()))
    }

    override suspend fun scroll(
        priority: ChannelSource,
        block: Function2<Any?, Any?, Any?>,
    ) {
        // nothing has been measured yet, so wait for the first layout pass
        if (resultState.value === EmptyMeasureResult) {
            // Suspends until the first layout pass, so a block never runs against the empty
            // sentinel.
            firstLayout.waitForFirstLayout()
        }
        scrollable.scroll(priority, block)
    }

    override val isScrollInProgress: Boolean
        get() = scrollable.isScrollInProgress

    override val canScrollBackward: Boolean
        get() = canScrollBackwardState.value

    override val canScrollForward: Boolean
        get() = canScrollForwardState.value

    override fun dispatchRawDelta(delta: Float): Float = scrollable.dispatchRawDelta(delta)

    val layoutInfo: GridLayoutInfo
        get() = resultState.value

    // reads the strategy without recording the read in the current snapshot
    fun prefetchStrategy(): PrefetchStrategy? {
        val snapshot = SnapshotAccess.currentOrNull()
        val observer = snapshot?.readObserver()
        val previous = SnapshotAccess.makeCurrent(snapshot)
        // The finally step restores the previous current snapshot and its observer even when the
        // read throws.
        return try {
            resultState.value.prefetchStrategy
        } finally {
            SnapshotAccess.restoreCurrent(snapshot, previous, observer)
        }
    }

    fun updateMeasureResult(
        result: LazyGridMeasureResult,
        isInitial: Boolean,
        isLookahead: Boolean,
    ) {
        // Set on every call, applied or not; six visible items give an itemCount of 6.
        val prefetchState = result.prefetchState
        if (prefetchState != null) {
            prefetchState.itemCount = result.visibleItemsInfo.size
        }

        val zoom = zoomController
        val holderRef = holder

        // After activation non-initial results leave resultState, the scroll flags and
        // zoomController unchanged.
        if (!isInitial && active) {
            // only the result is recorded here; the applied state stays untouched
            lastResult = result
            val snapshot = SnapshotAccess.currentOrNull()
            val observer = snapshot?.readObserver()
            val previous = SnapshotAccess.makeCurrent(snapshot)
            try {
                // holder.target runs only when holder is solved and the result sits where
                // zoomController points: stored index 4 at offset 10 matches a result whose first
                // line begins with item 4 at offset 10.
                if (holderRef.isSolved() && result.firstVisibleLineScrollOffset == zoom.binder.cell()) {
                    val firstVisibleLine = result.firstVisibleLine
                    if (firstVisibleLine != null) {
                        val first = ArrayHelpers.firstItem(firstVisibleLine.items)
                        if (first != null && first.index == zoom.key.cell()) {
                            holderRef.target()
                        }
                    }
                }
            } finally {
                SnapshotAccess.restoreCurrent(snapshot, previous, observer)
            }
            return
        }

        if (isInitial) {
            // The strategy is read and discarded before active turns true.
            prefetchStrategy()
            active = true
        }

        accumulatedScroll -= result.consumedScroll

        // apply the result
        resultState.value = result
        canScrollBackwardState.value = result.canScrollBackward
        canScrollForwardState.value = result.canScrollForward

        // A lookahead result writes only the offset; index, first key and prefetch are left alone.
        if (isLookahead) {
            val scrollOffset = result.firstVisibleLineScrollOffset
            if (!(scrollOffset >= 0f)) {
                // A negative offset fails here before it reaches zoomController.
                ArgumentChecks.fail("scrollOffset should be non-negative")
            }
            zoom.binder.offset(scrollOffset)
        } else {
            var firstKey: Any? = null
            val firstVisibleLine = result.firstVisibleLine
            if (firstVisibleLine != null) {
                val first = ArrayHelpers.firstItem(firstVisibleLine.items)
                if (first != null) {
                    firstKey = first.key
                }
            }
            zoom.buffer = firstKey
            // The position is tracked once started or once the result has items; an empty result
            // before that leaves index and offset, while after it an empty result writes index 0.
            if (zoom.started || result.totalItemsCount > 0) {
                zoom.started = true
                val scrollOffset = result.firstVisibleLineScrollOffset
                if (!(scrollOffset >= 0f)) {
                    ArgumentChecks.fail("scrollOffset should be non-negative ($scrollOffset)")
                }
                val firstLine = result.firstVisibleLine
                val first = if (firstLine != null) ArrayHelpers.firstItem(firstLine.items) else null
                // Without a first visible line the stored index falls back to 0.
                val index = if (first != null) first.index else 0
                zoom.update(index, scrollOffset)
            }
            val strategy = prefetchStrategy()
            if (strategy != null && prefetchEnabled) {
                strategy.collect(prefetchItems.value, result)
            }
        }

        if (isInitial) {
            // Only an initial result passes the scroll-back amount, density and coroutine scope to
            // holder.
            holderRef.value(
                result.scrollBackAmount,
                result.density,
                result.coroutineScope,
            )
        }
    }

    /**
     * Moves to [index] at [scrollOffset], dropping cached item state when the position changes.
     */
    fun resetScroll(
        index: Int,
        scrollOffset: Int,
        invalidateToListEnd: Boolean,
    ) {
        // resetScroll rewrites the stored index and offset on every call, not just when they
        // differ.
        val zoom = zoomController
        // Cached item state is dropped only when the stored index or the stored offset differs
        // from the requested one.
        if (zoom.key.cell() != index || zoom.binder.cell() != scrollOffset) {
            val provider = itemProvider
            provider.clear()
            provider.key = null
            provider.index = -1
            (prefetchStrategy() as? BinaryCollector)?.reset()
        }
        zoom.update(index, scrollOffset)
        // Clears the first key that updateMeasureResult stored, so the next measure works from the
        // index alone.
        zoom.buffer = null
        // A remeasure is requested even when the position did not change.
        remeasurable?.forceRemeasure()
    }

    /**
     * mapper is shared by all instances and joins a forward and a reverse mapping into one.
     */
    companion object {
        @JvmField
        val mapper =
            MapperFactory.combine(
                ForwardMapping(16.toByte()),
                ReverseMapping(12.toByte()),
            )
    }
}
