/*
 * Gesture settings held in Compose `MutableState`, so writes notify readers. These are the pan,
 * zoom, rotation and scale flags, the zoom and rotation scales, the transform origin, and the
 * touch state. The constructor and `reset` apply the same defaults: every flag false, both scales
 * 1, origin at 0.5 by 0.5, and touch state `Synthesizer(0)`.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.runtime.MutableState;

public final class ToggleState {
    public final MutableState panEnabled;
    public final MutableState zoomEnabled;
    public final AngleHolder zoomScale;
    public final MutableState rotationEnabled;
    public final AngleHolder rotationScale;
    public final MutableState origin;
    public final MutableState touchState;
    public final MutableState scaleEnabled;

    public ToggleState() {
        zoomEnabled = StateFactory.create(Boolean.FALSE);
        zoomScale = new AngleHolder(1f);
        rotationEnabled = StateFactory.create(Boolean.FALSE);
        rotationScale = new AngleHolder(1f);
        GestureDefaults.Companion.getClass();
        panEnabled = StateFactory.create(Boolean.FALSE);
        TransformOrigin.Companion.getClass();
        // Both origin coordinates, 0.5 and 0.5, are packed into a single long.
        long center = PackedFloats.pack(0.5F, 0.5F);
        origin = StateFactory.create(new TransformOrigin(center));
        scaleEnabled = StateFactory.create(Boolean.FALSE);
        Synthesizer.Companion.getClass();
        touchState = StateFactory.create(new Synthesizer(0L));
    }

    public final boolean isZoomEnabled() {
        // The stored value must be a non-null `Boolean`, since unboxing null throws.
        return (Boolean) zoomEnabled.getValue();
    }

    public final boolean isRotationEnabled() {
        return (Boolean) rotationEnabled.getValue();
    }

    public final boolean isScaleEnabled() {
        return (Boolean) scaleEnabled.getValue();
    }

    /**
     * Restores the constructor defaults in a different order but with equal values, so a new field
     * must be added in both places.
     */
    public final void reset() {
        zoomScale.setValue(1f);
        zoomEnabled.setValue(Boolean.FALSE);
        rotationScale.setValue(1f);
        rotationEnabled.setValue(Boolean.FALSE);
        GestureDefaults.Companion.getClass();
        TransformOrigin.Companion.getClass();
        long center = PackedFloats.pack(0.5F, 0.5F);
        origin.setValue(new TransformOrigin(center));
        panEnabled.setValue(Boolean.FALSE);
        Synthesizer.Companion.getClass();
        touchState.setValue(new Synthesizer(0L));
        scaleEnabled.setValue(Boolean.FALSE);
    }

    /**
     * Static, so it is shared by all instances and starts out true.
     */
    public static final AtomicBoolean enabled = new AtomicBoolean(true);
    /**
     * Static, so it is shared by all instances and starts at 0.
     */
    public static long toggleTime = 0;
}
