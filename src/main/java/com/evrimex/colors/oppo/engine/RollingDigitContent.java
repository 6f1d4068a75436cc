/*
 * Composable body that runs inside a box-with-constraints scope. It reads the maximum width, maps
 * the value's position within the range to an x offset and draws a full-width canvas of height 48
 * whose draw callback is a RollingDigitDrawer. The drawer is stored in the composition and is
 * rebuilt only when one of its inputs changes, so recompositions with unchanged inputs reuse the
 * same callback. The text positions, the text size state, the transition key, the running-flag
 * setter and the content function are all passed through to the drawer.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;

public final class RollingDigitContent implements Function3 {
    public final UnaryFunction content;
    public final long endTextX;
    public final ClosedFloatingPointRange range;
    public final ValueSetter setDigitAnimRunning;
    public final long startTextX;
    public final State textSizeSp;
    public final State textX;
    public final long transitionKey;
    public final float value;

    public RollingDigitContent(float value, ClosedFloatingPointRange range, UnaryFunction content, long startTextX, long endTextX, ValueStateImpl textX, ValueStateImpl textSizeSp, long transitionKey, ValueSetter setDigitAnimRunning) {
        this.range = range;
        this.value = value;
        this.startTextX = startTextX;
        this.endTextX = endTextX;
        this.textX = textX;
        this.textSizeSp = textSizeSp;
        this.transitionKey = transitionKey;
        this.content = content;
        this.setDigitAnimRunning = setDigitAnimRunning;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        // Bit flags from the caller; the lowest three bits describe the scope argument.
        int dirty = (Integer) obj3;
        // Record whether the scope changed unless the caller already did
        if ((dirty & 6) == 0) {
            // Bit 4 marks the scope as changed and bit 2 marks it as unchanged.
            dirty |= ((ComposerImpl) composer).changed(boxWithConstraintsScope) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body runs unless the masked flags equal 18, that is the unchanged bit 2 together
        // with bit 16; otherwise skipToGroupEnd keeps what was emitted last time.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            float width = ConstraintsMath.maxWidth(LayoutPaddings.constraints(boxWithConstraintsScope));
            // Position of the value inside the range, scaled to the available width
            float offset = RangesKt.coerceIn((this.value - (Float) this.range.getStart()) / ((Float) this.range.getEndInclusive() - (Float) this.range.getStart()), 0.0f, 1.0f) * width;
            Modifier modifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 48.0f);
            long startTextX = this.startTextX;
            boolean changedStart = composerImpl.changed(startTextX);
            long endTextX = this.endTextX;
            // The non-short-circuit | makes every changed call run each time, because each call
            // also records its value in the composition and the calls must happen in the same
            // order on every pass.
            boolean invalid = changedStart | composerImpl.changed(endTextX) | composerImpl.changed(offset);
            State textX = this.textX;
            boolean invalid2 = invalid | composerImpl.changed(textX);
            State textSizeSp = this.textSizeSp;
            boolean invalid3 = invalid2 | composerImpl.changed(textSizeSp);
            long transitionKey = this.transitionKey;
            boolean invalid4 = invalid3 | composerImpl.changed(transitionKey);
            UnaryFunction content = this.content;
            boolean invalid5 = invalid4 | composerImpl.changed(content) | composerImpl.changed(this.value);
            Object remembered = composerImpl.rememberedValue();
            // Rebuild the draw callback only when an input changed or nothing is remembered yet
            if (invalid5 || remembered == Composer.Companion.getEmpty()) {
                // The drawer holds the current values, so any input left out of the checks above
                // would make a stale drawer keep drawing old data.
                RollingDigitDrawer drawer = new RollingDigitDrawer(startTextX, endTextX, offset, transitionKey, textX, textSizeSp, this.setDigitAnimRunning, content, this.value);
                composerImpl.updateRememberedValue(drawer);
                remembered = drawer;
            }
            ComposeGraphicsUtils.drawCanvas(6, modifier, composerImpl, (UnaryFunction) remembered);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
