/*
 * Composable body that draws a start marker, an end marker and a playhead on a full-size canvas.
 * Each position is a fraction of totalLength clamped to 0..1. While the counter names a handle and
 * filterValue holds a drag offset, that handle's fraction comes instead from the offset divided by
 * the track width. The dragged handle also springs to a larger size. All positions, sizes and the
 * color feed a remembered PlayheadShader, which is rebuilt only when one of them changes and is
 * then used as the canvas draw callback.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class PlayheadNode implements Function3 {
    public final ValueSetter filterValue;
    public final IntegerValueSource counter;
    public final long playheadPosition;
    public final long totalLength;
    public final long endBound;
    public final long startBound;
    public final long color;

    public PlayheadNode(long position, long duration, long end, long start, long color, IntegerValueSource counter, ValueSetter filterValue) {
        this.playheadPosition = position;
        this.totalLength = duration;
        this.endBound = end;
        this.startBound = start;
        this.color = color;
        this.counter = counter;
        this.filterValue = filterValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope scope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        // When the caller supplied no change information for the scope (bits 0b110 clear), it is
        // compared here and marked changed (4) or unchanged (2).
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // The masked value equals 18 only when the scope is unchanged (2), bit 16 is set and bit 1
        // is clear; every other combination counts as changed.
        boolean parametersChanged = (intValue & 19) != 18;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, intValue & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            // trackWidth comes from the scope's constraints and divides the drag offsets; when it
            // is zero or less, every handle falls back to its stored position.
            float trackWidth = DensityUtils.getDensity(LayoutPaddings.constraints(scope));
            // Example: a position of 30 with a length of 120 gives 0.25; a position past the end
            // clamps to 1.
            float playhead = RangesKt.coerceIn((float) this.playheadPosition / this.totalLength, 0.0f, 1.0f);
            // Handle 2 is the playhead, 0 the start marker, 1 the end marker
            if (this.counter.getIntValue() == 2 && this.filterValue.getValue() != null && trackWidth > 0.0f) {
                Float value = (Float) this.filterValue.getValue();
                // A missing Float counts as 0; for example, an offset of 150 on a track 600 wide
                // puts the playhead at 0.25.
                playhead = RangesKt.coerceIn((value != null ? value.floatValue() : 0.0f) / trackWidth, 0.0f, 1.0f);
            }
            float start;
            if (this.counter.getIntValue() == 0 && this.filterValue.getValue() != null && trackWidth > 0.0f) {
                Float value = (Float) this.filterValue.getValue();
                start = RangesKt.coerceIn((value != null ? value.floatValue() : 0.0f) / trackWidth, 0.0f, 1.0f);
                // Keep the start marker just before the end marker
                float limit = (float) this.endBound / this.totalLength - 0.01f;
                // Example: an endBound of 60 out of 120 gives a limit of 0.49, so a drag to 0.7
                // stops at 0.49.
                if (start > limit) {
                    start = limit;
                }
            } else {
                start = RangesKt.coerceIn((float) this.startBound / this.totalLength, 0.0f, 1.0f);
            }
            float end;
            if (this.counter.getIntValue() == 1 && this.filterValue.getValue() != null && trackWidth > 0.0f) {
                Float value = (Float) this.filterValue.getValue();
                end = RangesKt.coerceIn((value != null ? value.floatValue() : 0.0f) / trackWidth, 0.0f, 1.0f);
                // Keep the end marker just after the start marker
                float limit = (float) this.startBound / this.totalLength + 0.01f;
                // Example: a startBound of 30 out of 120 gives a floor of 0.26, so dragging the
                // end marker to 0.1 leaves it at 0.26.
                if (end < limit) {
                    end = limit;
                }
            } else {
                end = RangesKt.coerceIn((float) this.endBound / this.totalLength, 0.0f, 1.0f);
            }
            // The playhead radius targets 7 while it is dragged and 4.5 otherwise, and the spring
            // animates between the two.
            float radiusVal = this.counter.getIntValue() == 2 && this.filterValue.getValue() != null ? 7.0f : 4.5f;
            AnimatedFloatState animatedRadius = AnimationUtils.animateFloatAsState(radiusVal, StreamCloser.spring(0.5f, 200.0f, null, 4), "PlayheadRadiusAnim", null, composerImpl, 3120, 20);
            boolean isLeftDragging = this.counter.getIntValue() == 0 && this.filterValue.getValue() != null;
            // A dragged start marker widens from 1.8 to 3.2 and grows from 10 to 24 in height; the
            // end marker below behaves the same way.
            AnimatedFloatState animatedStartWidth = AnimationUtils.animateFloatAsState(isLeftDragging ? 3.2f : 1.8f, StreamCloser.spring(0.0f, 200.0f, null, 5), "StartMarkerWidth", null, composerImpl, 3120, 20);
            AnimatedFloatState animatedStartHeight = AnimationUtils.animateFloatAsState(isLeftDragging ? 24.0f : 10.0f, StreamCloser.spring(0.0f, 200.0f, null, 5), "StartMarkerHeight", null, composerImpl, 3120, 20);
            boolean isRightDragging = this.counter.getIntValue() == 1 && this.filterValue.getValue() != null;
            AnimatedFloatState animatedEndWidth = AnimationUtils.animateFloatAsState(isRightDragging ? 3.2f : 1.8f, StreamCloser.spring(0.0f, 200.0f, null, 5), "EndMarkerWidth", null, composerImpl, 3120, 20);
            AnimatedFloatState animatedEndHeight = AnimationUtils.animateFloatAsState(isRightDragging ? 24.0f : 10.0f, StreamCloser.spring(0.0f, 200.0f, null, 5), "EndMarkerHeight", null, composerImpl, 3120, 20);
            Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // Every shader input is checked, and the non-short-circuit | makes each changed() call
            // run, so the composer records every value in its slots.
            boolean changedState = composerImpl.changed(start) | composerImpl.changed(end) | composerImpl.changed(playhead) | composerImpl.changed(animatedStartWidth) | composerImpl.changed(animatedStartHeight) | composerImpl.changed(isLeftDragging) | composerImpl.changed(animatedEndWidth) | composerImpl.changed(animatedEndHeight) | composerImpl.changed(isRightDragging) | composerImpl.changed(animatedRadius);
            boolean shouldRecreate = changedState | composerImpl.changed(this.color);
            Object nextSlot = composerImpl.rememberedValue();
            // The shader is built on first composition, when the slot is empty, or when any input
            // or the color changes; otherwise the remembered instance is reused.
            if (shouldRecreate || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new PlayheadShader(start, end, playhead, isLeftDragging, isRightDragging, this.color, animatedStartWidth, animatedStartHeight, animatedEndWidth, animatedEndHeight, animatedRadius);
                composerImpl.updateRememberedValue(nextSlot);
            }
            // The remembered shader also serves as the canvas's draw callback.
            CanvasComposables.canvas(6, modifier, composerImpl, (UnaryFunction) nextSlot);
        } else {
            // Nothing relevant changed and skipping is allowed, so the output from the previous
            // composition stays in place.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
