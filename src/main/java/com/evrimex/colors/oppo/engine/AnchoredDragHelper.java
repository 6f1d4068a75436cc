/*
 * Drag scope that moves the offset of an AnchoredDragState and decides when its current value
 * should jump to a neighbouring anchor. dragBy feeds each pixel delta into update. update writes
 * offset and velocity, picks the anchors on either side of the new offset and stores their
 * separation in distance. It then switches currentValue once the offset is at least half that
 * separation from the current anchor and confirmChange accepts the target.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.gestures.DragScope;

public final class AnchoredDragHelper implements DragScope {
    public final AnchoredDragState state;
    public Object nextTarget;
    public Object previousTarget;
    /**
     * Gap between the two bracketing targets; NaN until update has computed it.
     */
    public float distance;

    public AnchoredDragHelper(AnchoredDragState anchoredDragState) {
        this.state = anchoredDragState;
        this.distance = Float.NaN;
    }

    public final void update(float f, float f2) {
        AnchoredDragState state = this.state;
        MutableState parcelableMutableState = state.currentValue;
        AngleHolder angleHolder = state.offset;
        float previousOffset = angleHolder.get();
        angleHolder.set(f);
        state.velocity.set(f2);
        // A NaN previous offset means there is no earlier position, so only offset and velocity
        // are stored and no targets or value change are worked out.
        if (Float.isNaN(previousOffset)) {
            return;
        }
        // Direction of travel; an unchanged offset counts as forward.
        boolean z = f >= previousOffset;
        // When the offset sits exactly on the current anchor, the lookup is nudged one pixel in
        // the travel direction so it finds the neighbour rather than the current anchor itself; a
        // missing neighbour falls back to the current value.
        if (angleHolder.get() == ((AnchorMap) state.getAnchors()).positionOf(parcelableMutableState.getValue())) {
            Object closest = ((AnchorMap) state.getAnchors()).closestAnchor(angleHolder.get() + (z ? 1.0f : -1.0f), z);
            if (closest == null) {
                closest = parcelableMutableState.getValue();
            }
            if (z) {
                this.previousTarget = parcelableMutableState.getValue();
                this.nextTarget = closest;
            } else {
                this.previousTarget = closest;
                this.nextTarget = parcelableMutableState.getValue();
            }
        } else {
            // Otherwise the offset lies off the current anchor, and the two closestAnchor lookups,
            // with false and then true, give previousTarget and nextTarget, each falling back to
            // the current value.
            Slot anchors = state.getAnchors();
            float position = angleHolder.get();
            Object below = ((AnchorMap) anchors).closestAnchor(position, false);
            if (below == null) {
                below = parcelableMutableState.getValue();
            }
            Slot anchors2 = state.getAnchors();
            float position2 = angleHolder.get();
            Object above = ((AnchorMap) anchors2).closestAnchor(position2, true);
            if (above == null) {
                above = parcelableMutableState.getValue();
            }
            this.previousTarget = below;
            this.nextTarget = above;
        }
        Slot anchors3 = state.getAnchors();
        float previousPosition = ((AnchorMap) anchors3).positionOf(this.previousTarget);
        Slot anchors4 = state.getAnchors();
        this.distance = Math.abs(previousPosition - ((AnchorMap) anchors4).positionOf(this.nextTarget));
        // Example: targets at 0 and 100 give distance 100; with the current value at 0, an offset
        // of 50 or more picks the target in the travel direction, and the value changes only if
        // confirmChange returns true.
        if (Math.abs(angleHolder.get() - ((AnchorMap) state.getAnchors()).positionOf(parcelableMutableState.getValue())) >= this.distance / 2) {
            Object target = z ? this.nextTarget : this.previousTarget;
            if (target == null) {
                target = parcelableMutableState.getValue();
            }
            if (((Boolean) state.confirmChange.invoke(target)).booleanValue()) {
                parcelableMutableState.setValue(target);
            }
        }
    }

    @Override
    public void dragBy(float pixels) {
        // Adds the delta to the stored offset and reuses the stored velocity.
        update(this.state.offset.get() + pixels, this.state.velocity.get());
    }
}
