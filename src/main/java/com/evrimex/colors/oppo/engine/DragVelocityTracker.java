/*
 * Tracks a drag for a DragGestureNode. It feeds pointer positions into a velocity tracker,
 * corrected for movement of the node itself in the root layout, and keeps a small reusable state
 * machine for the gesture phase. onDragStart lazily creates the velocity tracker, resets the
 * accumulated offset and records the press. If the node's canDrag accepts, it also records the
 * node's root position and sends the node a DurationEvent carrying the drag delta. onDragChange
 * adds any shift of the node to totalOffset and records a sample once the slop component along the
 * orientation exceeds 2 in magnitude. resetState, startPending and configure each reuse one cached
 * state object and set currentState, which getGestureState_7meUWtM reports as idle, waiting or
 * recognized.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class DragVelocityTracker implements OrientedSource {
    public final DragGestureNode node;
    /**
     * Created lazily by onDragStart; requireVelocityTracker fails if it is read before then.
     */
    public VelocityTrackerHolder velocityTracker;
    /**
     * Sum of the node's own root-position shifts since drag start, added to each sampled pointer
     * position so that samples stay in one frame while the node moves.
     */
    public long totalOffset;
    /**
     * onDragChange skips the delta step while this still holds the unset sentinel.
     */
    public long lastPosition;
    public OrientedOffsetTracker offsetTracker;
    public DragState currentState;
    public WaitingState waitingState;
    public PendingState pendingState;
    public FrameConfig frameConfig;
    public RecognizedState recognizedState;

    public DragVelocityTracker(DragGestureNode node) {
        this.node = node;
        OffsetValue.Companion.getClass();
        this.totalOffset = 0L;
        // Packed NaN/NaN pair: no position recorded yet.
        this.lastPosition = 9205357640488583168L;
    }

    /**
     * onDragStart creates the tracker before calling this, so calls made after it get a non-null
     * tracker.
     */
    public final VelocityTrackerHolder requireVelocityTracker() {
        VelocityTrackerHolder tracker = this.velocityTracker;
        if (tracker == null) {
            StateErrors.fail("Velocity Tracker not initialized.");
            return null;
        }
        return tracker;
    }

    public final void onDragStart(
            PointerInputChange pressEvent, PointerInputChange event, DensityScope density, long startOffset) {
        if (this.velocityTracker == null) {
            this.velocityTracker = new VelocityTrackerHolder();
        }
        OffsetValue.Companion.getClass();
        // Resetting before the first sample means the press position is recorded with zero
        // correction.
        this.totalOffset = 0L;

        VelocityTrackerHolder tracker = requireVelocityTracker();
        AxisOrientation orientation = this.node.getOrientation();
        long offset = this.totalOffset;
        long pressPosition = PointerPositions.positionOf(pressEvent, orientation, density);
        long uptime = pressEvent.uptimeMillis();
        long trackedPosition = OffsetValue.plus(pressPosition, offset);
        // The press is the first velocity sample, taken at the press event's uptime.
        tracker.tracker.addPosition_Uv8p0NA(uptime, trackedPosition);

        // The drag delta is the event position along the node's orientation minus startOffset.
        long dragDelta =
                OffsetValue.minus(
                        PointerPositions.positionOf(event, this.node.getOrientation(), density),
                        startOffset);
        UnaryFunction<PointerEventTypes, Boolean> canDrag = this.node.getCanDrag();
        PointerEventTypes.Companion.getClass();
        // Only when canDrag accepts PointerEventTypes(1) is lastPosition set, which enables
        // node-movement correction in onDragChange, and the node receives the DurationEvent.
        if ((Boolean) canDrag.invoke(new PointerEventTypes(1))) {
            lastPosition =
                    IntOffsets.toOffset(
                            IntOffsets.round(
                                    LayoutPositions.positionInRoot(this.node)));
            this.node.onDragEvent(new DurationEvent(dragDelta));
        }
    }

    public final void onDragChange(PointerInputChange event, DensityScope density, long slop) {
        long currentPosition =
                IntOffsets.toOffset(
                        IntOffsets.round(LayoutPositions.positionInRoot(node)));
        long previousPosition = lastPosition;
        OffsetValue.Companion.getClass();
        // Node movement is added only when a previous position exists and differs; for example, a
        // root position of (10,0) and then (10,30) adds (0,30) to totalOffset.
        if (!OffsetValue.isSame(previousPosition, 9205357640488583168L)
                && !OffsetValue.isSame(currentPosition, lastPosition)) {
            long delta = OffsetValue.minus(currentPosition, lastPosition);
            totalOffset = OffsetValue.plus(totalOffset, delta);
        }
        // Updated on every call, so the next call measures only the movement since this one.
        lastPosition = currentPosition;

        AxisOrientation orientation = node.getOrientation();
        orientation.getClass();
        AnchorValue defaultAnchor = AnchorValues.DEFAULT;
        // Low 32 bits hold the y component, high 32 bits the x component.
        if (Math.abs(Float.intBitsToFloat(
                        (int) (orientation == AxisOrientation.Vertical ? 0xffffffffL & slop : slop >> 32)))
                > 2.0F) {
            VelocityTrackerHolder tracker = requireVelocityTracker();
            AxisOrientation currentOrientation = node.getOrientation();
            long offset = totalOffset;
            long positionOnScreen = PointerPositions.positionOf(event, currentOrientation, density);
            long uptime = event.uptimeMillis();
            long trackedPosition = OffsetValue.plus(positionOnScreen, offset);
            tracker.tracker.addPosition_Uv8p0NA(uptime, trackedPosition);
            // The sample is recorded before the node receives the slop value paired with true.
            node.onDragEvent(new LongBooleanPair(slop, true));
        }
    }

    @Override
    public final AxisOrientation getOrientation() {
        return this.node.getOrientation();
    }

    @Override
    public final String getGestureState_7meUWtM() {
        DragState state = this.currentState;

        String result;

        if (state instanceof FrameConfig) {
            return (!((FrameConfig) state).pressed) ? "idle" : "waiting";
        }
        if (state instanceof WaitingState) {
            result = "waiting";
        } else if (state instanceof PendingState) {
            result = "waiting";
        } else if (state instanceof RecognizedState) {
            result = "recognized";
        } else {
            result = "idle";
        }
        return result;
    }

    /**
     * Reuses one FrameConfig and clears status, moved and pressed, so the state reports idle
     * afterwards.
     */
    public final void resetState() {
        if (frameConfig == null) {
            frameConfig = new FrameConfig();
        }
        frameConfig.status = TriState.NotInitialized;
        frameConfig.moved = false;
        frameConfig.pressed = false;
        currentState = frameConfig;
    }

    /**
     * Reuses the cached PendingState, stores the down change and pointer id, and resets the given
     * offset tracker before switching to it.
     */
    public final void startPending(PointerInputChange change, long pointerId, OrientedOffsetTracker tracker) {
        if (pendingState == null) {
            pendingState = new PendingState();
        }
        pendingState.downChange = change;
        pendingState.pointerId = pointerId;
        OrientedOffsetTracker.reset(tracker);
        currentState = pendingState;
    }

    /**
     * When bit value 4 of i is set, lastDragPosition is replaced with a zero offset.
     */
    public static void configure(
            DragVelocityTracker stateMachine,
            PointerInputChange change,
            long pointerId,
            long lastDragPosition,
            int i) {
        if ((i & 4) != 0) {
            OffsetValue.Companion.getClass();
            lastDragPosition = 0L;
        }
        DragGestureNode node = stateMachine.node;
        if (stateMachine.waitingState == null) {
            stateMachine.waitingState = new WaitingState();
        }
        WaitingState readyState = stateMachine.waitingState;
        readyState.downChange = change;
        readyState.pointerId = pointerId;
        OrientedOffsetTracker offsetTracker = stateMachine.offsetTracker;
        // A new tracker is built with the current orientation and constructor argument 2, and
        // lastDragPosition is not applied to it; an existing tracker has its orientation refreshed
        // and its offset set to lastDragPosition.
        if (offsetTracker == null) {
            stateMachine.offsetTracker = new OrientedOffsetTracker(node.getOrientation(), 2);
        } else {
            offsetTracker.orientation = node.getOrientation();
            OrientedOffsetTracker currentTracker = stateMachine.offsetTracker;
            if (currentTracker != null) {
                currentTracker.offset = lastDragPosition;
            }
        }
        // Cleared so that the reused WaitingState does not keep the previous gesture's value.
        readyState.slopPassed = false;
        stateMachine.currentState = readyState;
    }
}
