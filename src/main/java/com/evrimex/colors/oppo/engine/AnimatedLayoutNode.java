/*
 * Renders the body of a vertically draggable slider as Compose content that is invoked with a box
 * scope, a composer and change flags. It takes a pixel size from the scope's constraints and
 * remembers a dragging flag, an offset state seeded from the position within the range, a drag
 * target and a position-keyed updater. It then emits an outer box that carries the draggable
 * modifier. Inside that box it draws a thin track, a filled circle lifted from the bottom in
 * proportion to the position, and an animated content block shown only while the dragging flag is
 * true. The captured fields are fixed per instance, and all other state lives in the composer's
 * remembered slots.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function3;

/**
 * Box content of a vertically draggable slider: a track, a filled part sized
 * from the current value and a label shown while dragging.
 */
public final class AnimatedLayoutNode implements Function3 {
    /**
     * Bounds of the value; every use casts it to Range, so any other RangeLookup implementation
     * fails with ClassCastException.
     */
    public final RangeLookup range;
    /**
     * Current value; it seeds the remembered offset, keys the updater and the effect, and after
     * clamping into range sets how far the fill circle is lifted.
     */
    public final float position;
    public final Density density;
    /**
     * Size in dp of the filled circle; it is also subtracted from the travel so the circle stays
     * inside the box at the top of the range.
     */
    public final float startOffset;
    /**
     * Handed to the drag target built below.
     */
    public final ValueSetter setter;
    /**
     * Packed color of the filled circle.
     */
    public final long color;

    public AnimatedLayoutNode(RangeLookup range, float position, Density density, float startOffset, ValueSetter setter, long color) {
        this.range = range;
        this.position = position;
        this.density = density;
        this.startOffset = startOffset;
        this.setter = setter;
        this.color = color;
    }

    /**
     * Body of the composable lambda; it returns UnitValue.INSTANCE whether it emits content or
     * skips.
     */
    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ScopeHolder boxScope = (ScopeHolder) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        // getClass is a null check, so a null scope throws NullPointerException before any slot is
        // touched.
        boxScope.getClass();
        // When the caller left the scope's change bits (mask 6) unset, they are filled in from the
        // composer: 4 if the scope changed, 2 if it did not.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body is skipped only when flags & 19 equals 18; for example, flags 0 with an
        // unchanged scope become 2, and 2 & 19 = 2, so the body still runs.
        if (composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // Pixel size taken from the scope's constraints; it drives the seeded offset, the drag
            // target and the updater, and, converted back to dp, the fill travel.
            float widthPx = SizeMath.toPixels(LayoutPaddings.constraints(boxScope));

            // Each rememberedValue call reads the next slot in order, so these blocks must keep
            // the same sequence and count on every composition or later slots would be misread.
            Object draggingValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (draggingValue == empty) {
                // The dragging flag starts false, so the animated block stays hidden until a drag
                // callback toggles it.
                draggingValue = StateFactory.stateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(draggingValue);
            }
            ValueSetter dragging = (ValueSetter) draggingValue;

            Object offsetValue = composerImpl.rememberedValue();
            if (offsetValue == empty) {
                // Seeds the offset once: fraction = (position - start) / (end - start), clamped to
                // 0..1; for range 0..10 and position 2.5 it is 0.25, and position 12 gives 1.2,
                // which is clamped to 1.
                Range bounds = (Range) range;
                float start = bounds.start;
                float span = bounds.end - start;
                float fraction = 0.0f;
                // A zero-length range leaves the fraction at 0 instead of dividing by zero.
                if (span != 0.0f) {
                    fraction = (position - start) / span;
                }
                fraction = RangesKt.coerceIn(fraction, 0.0f, 1.0f);
                // Written only while the slot is empty; later compositions reuse this state object
                // without recomputing it from a new position.
                offsetValue = StateFactory.stateOf(StreamCloser.lerp(0.0f, widthPx, fraction));
                composerImpl.updateRememberedValue(offsetValue);
            }
            ValueSetter progressState = (ValueSetter) offsetValue;

            // The non-short-circuit | makes both changed calls run every time, because each one
            // consumes a slot; with || a true first result would skip the second and shift every
            // later slot.
            boolean changed = composerImpl.changed(widthPx) | composerImpl.changed(range);
            Object dragStateValue = composerImpl.rememberedValue();
            // The drag target is rebuilt whenever the size or the range changes, and it shares
            // progressState with the updater below.
            if (changed || dragStateValue == empty) {
                dragStateValue = new TargetHolder(new AnimationHolder(progressState, widthPx, setter, range));
                composerImpl.updateRememberedValue(dragStateValue);
            }
            TargetHolder draggable = (TargetHolder) dragStateValue;

            boolean changed2 = composerImpl.changed(range) | composerImpl.changed(widthPx) | composerImpl.changed(position);
            Object updaterValue = composerImpl.rememberedValue();
            // The updater is rebuilt when the range, size or position changes, and it captures
            // those values together with the dragging flag.
            if (changed2 || updaterValue == empty) {
                updaterValue = new ProgressFractionUpdater(progressState, position, dragging, range, widthPx, null);
                composerImpl.updateRememberedValue(updaterValue);
            }
            // Hands the remembered updater to Effects.effect, with the position as its key.
            Effects.effect(composerImpl, (BinaryLambda) updaterValue, Float.valueOf(position));

            Range bounds2 = (Range) range;
            // coerceIn throws IllegalArgumentException when start is above end, so the range must
            // be ordered; position 15 in range 0..10 clamps to 10 and gives fraction 1.
            float clamp = RangesKt.coerceIn(position, bounds2.start, bounds2.end);
            float span2 = bounds2.end - bounds2.start;
            float fraction2 = 0.0f;
            if (span2 != 0.0f) {
                fraction2 = (clamp - bounds2.start) / span2;
            }
            fraction2 = RangesKt.coerceIn(fraction2, 0.0f, 1.0f);

            // Converts the pixel size back to dp so it can be combined with the dp offset.
            float dpSize = density.toDp_u2uoSUM_2(widthPx);
            float offset = startOffset;

            // Height of the filled part: (track height - offset) * fraction
            float widthDp = (dpSize - offset + 0.0f) * fraction2 + 0.0f;

            Modifier.Companion companion = Modifier.Companion;
            // The outer box is constrained by widthIn with 64 and given a height of 200.
            Modifier animatedBase = LayoutSizes.height(
                    LayoutSizes.widthIn(companion, 64.0f, 0.0f, 2), 200.0f);

            Object dragStartValue = composerImpl.rememberedValue();
            if (dragStartValue == empty) {
                // The two toggles differ only in their byte argument; the first is passed as the
                // drag start callback and the second as the stop callback, and both share the
                // dragging state.
                dragStartValue = new StateToggle(dragging, null, (byte) 0);
                composerImpl.updateRememberedValue(dragStartValue);
            }
            Object dragStopValue = composerImpl.rememberedValue();
            if (dragStopValue == empty) {
                dragStopValue = new StateToggle(dragging, null, (byte) 1);
                composerImpl.updateRememberedValue(dragStopValue);
            }

            // Vertical drags feed the remembered target; the remaining flags and the 156 mask go
            // straight to DragModifiers.draggable.
            Modifier draggableModifier = DragModifiers.draggable(
                    animatedBase,
                    draggable,
                    DragOrientation.Vertical,
                    false,
                    null,
                    false,
                    (Function3) dragStartValue,
                    (Function3) dragStopValue,
                    false,
                    156
            );

            Alignment.Companion.getClass();
            BiasAlignment biasAlignment = (BiasAlignment) Alignment.Companion.getTopStart();
            // A top-start box policy with minimum-constraint propagation off, the same policy a
            // plain Box uses.
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, draggableModifier);

            UpdaterCompanion.Companion.getClass();
            Supplier2 constructor = UpdaterKeys.CONSTRUCTOR;
            // Opens the outer box node, created on first insertion and reused afterwards; it stays
            // open until the final endNode, so the track, the fill and the animated block become
            // its children.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterKey setPolicy = UpdaterKeys.SET_MEASURE_POLICY;
            // The measure policy, the locals, the key hash, the apply effect and the modifier are
            // set in the same order on every pass.
            ComposeUtils.set(composerImpl, setPolicy, measurePolicy);
            UpdaterKey setLocalMap = UpdaterKeys.SET_COMPOSITION_LOCAL_MAP;
            ComposeUtils.set(composerImpl, setLocalMap, currentCompositionLocalMap);
            UpdaterKey setHash = UpdaterKeys.SET_COMPOSITE_KEY_HASH;
            Integer keyHash = Integer.valueOf(currentCompositeKeyHash);
            ComposeUtils.set(composerImpl, setHash, keyHash);
            UpdaterEffect sideEffect = UpdaterKeys.APPLY_EFFECT;
            ComposeUtils.sideEffect(composerImpl, sideEffect);
            UpdaterKey setModifier = UpdaterKeys.SET_MODIFIER;
            ComposeUtils.set(composerImpl, setModifier, composedModifier);

            BiasAlignment centerStart = (BiasAlignment) Alignment.Companion.getCenter();
            Modifier trackModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(
                    LayoutSizes.width(
                            androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion, centerStart),
                            4.0f
                    ),
                    1.0f
            );
            ColorPalette palette = ((ThemeHolder) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colors;
            androidx.compose.runtime.State draggingState = dragging;
            // The track color is derived from the theme's primary color with 0.53.
            long trackColor = ColorMath.colorOf(0.53f, palette.primary);
            androidx.compose.foundation.layout.SpacerKt.Spacer(
                    FoundationModifiers.background(
                            trackModifier,
                            trackColor,
                            RoundedCornerShapeKt.getCircleShape()
                    ),
                    composerImpl
            , 0);
            // Uses widthDp as the fourth padding value; the animated block's anchor uses the same
            // padding, so the two move together.
            Modifier spacer = LayoutPaddings.padding(companion, 0.0f, 0.0f, 0.0f, widthDp, 7);

            BiasAlignment fillAlignment = (BiasAlignment) Alignment.Companion.getBottomCenter();

            // Fill circle: aligned bottom-center, sized startOffset, painted in color with a
            // circle shape and then padded by 4; its widthDp padding lifts it as the position
            // grows.
            Modifier progressBox = LayoutPaddings.padding(
                    FoundationModifiers.background(
                            LayoutSizes.size(
                                    androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(spacer, fillAlignment),
                                    offset
                            ),
                            color,
                            RoundedCornerShapeKt.getCircleShape()
                    ),
                    4.0f
            );

            IntrinsicMeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int currentCompositeKeyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier2 = ComposedModifierKt.materializeModifier(composerImpl, progressBox);

            // Inner box node for the fill; it is opened and closed here, so it has no children.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setPolicy, measurePolicy2);
            ComposeUtils.set(composerImpl, setLocalMap, currentCompositionLocalMap2);
            // updateAll sets the key hash and the apply effect in one call, matching the two
            // separate steps used for the outer box.
            ComposerHelper.updateAll(currentCompositeKeyHash3, composerImpl, setHash, composerImpl, sideEffect);
            ComposeUtils.set(composerImpl, setModifier, composedModifier2);
            composerImpl.endNode();

            // Reading the dragging state during composition makes a change to it recompose this
            // content and toggle the animated block.
            Boolean showLabel = (Boolean) draggingState.getValue();
            Modifier labelAnchor = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion, (BiasAlignment) Alignment.Companion.getCenterStart()),
                    0.0f, 0.0f, 0.0f, widthDp, 7
            );

            // Shown only while dragging; it is anchored center-start, lifted by widthDp, aligned
            // bottom-center and shifted by -50, and its content lambda captures the position.
            AnimatedVisibilityKt.AnimatedVisibility(
                    showLabel,
                    LayoutPaddings.offset(
                            androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(labelAnchor, fillAlignment),
                            -50.0f, 0.0f, 2
                    ),
                    null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-888429506, true, new ComposableLambdaHolder(position, (byte) 1), composerImpl, 54),
                    composerImpl, 196608, 28
            );

            // Closes the outer box node opened before the track.
            composerImpl.endNode();
        } else {
            // Nothing changed, so the composer skips this group and keeps what it emitted before.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
