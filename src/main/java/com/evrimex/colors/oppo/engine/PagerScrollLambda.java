/*
 * Function with two behaviors chosen by $r8$classId. Case 0 is a scroll-by-delta handler on a
 * CursorController. It carries fractional remainders, clamps the new offset to the controller's
 * bounds and sets the forward and backward flags. It then shifts the current measure result
 * without remeasuring, or, failing that, moves the page offset and forces a remeasure. It returns
 * the consumed amount. Any other id runs a LayerCollector for the controller's index inside the
 * current snapshot.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.pager.PagerMeasureResult;
import androidx.compose.runtime.snapshots.Snapshot;

public final class PagerScrollLambda implements UnaryFunction {
    /**
     * 0 selects the scroll handler in invoke; every other value selects the layer-collect branch.
     */
    public final byte $r8$classId;
    public final CursorController f$0;

    public PagerScrollLambda(CursorController cursorController, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = cursorController;
    }

    @Override
    public final Object invoke(Object obj) {
        UnaryFunction readObserver = null;
        PagerMeasureResult scrolledResult = null;
        switch (this.$r8$classId) {
            case 0: {
                Float f = (Float) obj;
                float fFloatValue = f.floatValue();
                long jCurrentOffset = EngineUtils.currentOffset(this.f$0);
                CursorController cursorController = this.f$0;
                // Adds the carried remainder, then keeps only the part lost by rounding, so
                // fractional deltas carry over to later calls instead of vanishing.
                float pendingDelta = cursorController.remainder + fFloatValue;
                long jRoundToLong = ThrowableFormatter.roundToLong(pendingDelta);
                cursorController.remainder = pendingDelta - jRoundToLong;
                // Deltas under 1e-4 in magnitude return unchanged after the remainder update, and
                // no scroll is applied.
                if (Math.abs(fFloatValue) < 1.0E-4f) {
                    return f;
                }
                long target = jCurrentOffset + jRoundToLong;
                // Example: current offset 100, rounded step 30 and maxBound 120 give target 130,
                // coerced to 120. That makes clamped true and consumed 20.
                long jCoerce = MathUtils.coerce(target, cursorController.minBound, cursorController.maxBound);
                boolean clamped = target != jCoerce;
                long jCoerceAtMost = jCoerce - jCurrentOffset;
                float consumed = jCoerceAtMost;
                cursorController.lastDelta = consumed;
                // The direction flags change only on a nonzero move, so a fully clamped step keeps
                // the previous direction.
                if (Math.abs(jCoerceAtMost) != 0) {
                    cursorController.forward.setValue(Boolean.valueOf(consumed > 0.0f));
                    cursorController.backward.setValue(Boolean.valueOf(consumed < 0.0f));
                }
                PagerMeasureResult pagerMeasureResult = (PagerMeasureResult) cursorController.measureState.getValue();
                int delta = (int) jCoerceAtMost;
                // The result is shifted by the negated delta; a null result sends control to the
                // remeasure fallback.
                PagerMeasureResult pagerMeasureResultCopyWithScrollDeltaWithoutRemeasure = pagerMeasureResult.copyWithScrollDeltaWithoutRemeasure(-delta);
                if (pagerMeasureResultCopyWithScrollDeltaWithoutRemeasure != null) {
                    // When a secondary measure exists, both must shift; the secondary is replaced
                    // only when its own shift succeeds, and otherwise the fallback runs.
                    PagerMeasureResult pagerMeasureResult2 = cursorController.secondaryMeasure;
                    if (pagerMeasureResult2 != null) {
                        PagerMeasureResult pagerMeasureResultCopyWithScrollDeltaWithoutRemeasure2 = pagerMeasureResult2.copyWithScrollDeltaWithoutRemeasure(-delta);
                        if (pagerMeasureResultCopyWithScrollDeltaWithoutRemeasure2 != null) {
                            cursorController.secondaryMeasure = pagerMeasureResultCopyWithScrollDeltaWithoutRemeasure2;
                            scrolledResult = pagerMeasureResultCopyWithScrollDeltaWithoutRemeasure;
                        }
                    } else {
                        scrolledResult = pagerMeasureResultCopyWithScrollDeltaWithoutRemeasure;
                    }
                }
                if (scrolledResult != null) {
                    // The cheap path applies the shifted result to the pager state, then notifies
                    // the layout notifier.
                    cursorController.applyMeasureResult(scrolledResult, cursorController.pagerState, true);
                    ScalarUtils.notifyLayoutChanged(cursorController.layoutNotifier);
                } else {
                    // No cheap re-layout possible: move the page offset and request a full remeasure.
                    SampleState sampleState = cursorController.sampleState;
                    CursorController cursor = sampleState.cursor;
                    OffsetHolder angle = sampleState.angle;
                    // A page size of zero gives a fraction of 0 instead of dividing by zero.
                    int pageSizeWithSpacing = pagerMeasureResult.getPageSize() + pagerMeasureResult.getPageSpacing();
                    float pageFraction = pageSizeWithSpacing != 0 ? (float) delta / pageSizeWithSpacing : 0.0f;
                    // Example: delta 50 with page size 180 and spacing 20 adds 50 / 200 = 0.25 to
                    // the offset.
                    angle.setOffset(angle.getOffset() + pageFraction);
                    Remeasurable remeasurable = (Remeasurable) cursorController.remeasureHolder.getValue();
                    if (remeasurable != null) {
                        remeasurable.forceRemeasure();
                    }
                }
                // Reports only the clamped amount when bounds cut the step; otherwise the caller's
                // original delta counts as fully consumed.
                return clamped ? Float.valueOf(consumed) : f;
            }
            default: {
                Marker16 marker16 = (Marker16) obj;
                Snapshot.Companion.getClass();
                // Captures the current snapshot and its read observer, so that finally can restore
                // both even if collect throws.
                Snapshot traceSectionCurrentSnapshot = SnapshotManager.currentSnapshot();
                if (traceSectionCurrentSnapshot != null) {
                    readObserver = traceSectionCurrentSnapshot.getReadObserver();
                }
                Snapshot traceSectionMakeCurrent = SnapshotManager.makeCurrent(traceSectionCurrentSnapshot);
                try {
                    // The index is read while the snapshot made current above is active.
                    int index = this.f$0.index;
                    ((LayerCollector) marker16).collect(index);
                } finally {
                    SnapshotManager.restore(traceSectionCurrentSnapshot, traceSectionMakeCurrent, readObserver);
                }
                return UnitValue.value;
            }
        }
    }
}
