/*
 * Supplies row-scoped composable content. It computes a fill width from where the current value
 * lies within its range. A SlotNode carrying that width with the captured sizes, glow values, drag
 * flag, baseline setter and content builder goes to ComposeLayout.measure, under a full-width
 * modifier 48 high. The node is remembered across recompositions and rebuilt only when a checked
 * input changes.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.jvm.functions.Function3;

public final class FractionMapper implements Function3 {
    public final long anchorPixel;
    public final ValueSetter baseline;
    public final UnaryFunction buildContent;
    public final ClosedFloatingPointRange effectiveAlignment;
    public final float fraction;
    public final ValueHolder4 glowEnd;
    public final ValueHolder4 glowStart;
    public final long handleSize;
    public final boolean isDragging;
    public final long layout;

    public FractionMapper(float fraction, ClosedFloatingPointRange effectiveAlignment, UnaryFunction buildContent, long handleSize, long anchorPixel, ValueBinder glowStart, ValueBinder glowEnd, long layout, boolean isDragging, ValueSetter baseline) {
        this.fraction = fraction;
        this.effectiveAlignment = effectiveAlignment;
        this.buildContent = buildContent;
        this.handleSize = handleSize;
        this.anchorPixel = anchorPixel;
        this.glowStart = glowStart;
        this.glowEnd = glowEnd;
        this.layout = layout;
        this.isDragging = isDragging;
        this.baseline = baseline;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope rowScopeInstance = (LayoutScope) obj;
        Composer composer2 = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        rowScopeInstance.getClass();
        // When the caller gave no change information for the scope (bits 1 and 2 clear), asks the
        // composer and records 4 for changed or 2 for unchanged.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((ComposerImpl) composer2).changed(rowScopeInstance) ? 4 : 2;
        }
        // Executes unless the masked flags equal exactly 18, which marks unchanged input; bit 0
        // forces execution.
        boolean zShouldRun = (iIntValue & 0x13) != 18;
        int iForceBit = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        if (composerImpl.shouldExecute(zShouldRun, iForceBit)) {
            boolean processorKeys2 = ComposerKt.isTraceInProgress();
            float maxWidth = SizeUtils.maxWidth(LayoutPaddings.constraints(rowScopeInstance));
            // Casts the captured range to NormalizeRange to read its bounds; any other
            // ClosedFloatingPointRange type would throw ClassCastException here.
            NormalizeRange range = (NormalizeRange) this.effectiveAlignment;
            float min = range.min;
            float fraction = this.fraction;
            // Width proportional to where the fraction sits within the range
            float fillWidth = RangesKt.coerceIn((fraction - min) / (range.max - min), 0.0f, 1.0f) * maxWidth;
            Modifier modifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 48.0f);
            long handleSize = this.handleSize;
            boolean zChanged = composerImpl.changed(handleSize);
            long anchorPixel = this.anchorPixel;
            // Uses | rather than || so that every changed() call runs each time; each call takes a
            // composer slot, and skipping one would shift the slots after it.
            boolean zChanged2 = zChanged | composerImpl.changed(anchorPixel) | composerImpl.changed(fillWidth);
            ValueHolder4 glowStart = this.glowStart;
            boolean zChanged3 = zChanged2 | composerImpl.changed(glowStart);
            ValueHolder4 glowEnd = this.glowEnd;
            boolean zChanged4 = zChanged3 | composerImpl.changed(glowEnd);
            long layout = this.layout;
            boolean zChanged5 = zChanged4 | composerImpl.changed(layout);
            boolean zIsDragging = this.isDragging;
            boolean zChanged6 = zChanged5 | composerImpl.changed(zIsDragging);
            UnaryFunction composableLambda = this.buildContent;
            boolean zChanged7 = zChanged6 | composerImpl.changed(composableLambda) | composerImpl.changed(fraction);
            Object objRememberedValue = composerImpl.rememberedValue();
            // Builds a new node on first composition, when nothing is remembered yet, or when any
            // checked input differs; otherwise the remembered node is reused.
            if (zChanged7 || objRememberedValue == Composer.Companion.getEmpty()) {
                SlotNode node = new SlotNode(handleSize, anchorPixel, fillWidth, layout, zIsDragging, glowStart, glowEnd, this.baseline, composableLambda, fraction);
                composerImpl.updateRememberedValue(node);
                objRememberedValue = node;
            }
            // The remembered node, cast back to UnaryFunction, is what ComposeLayout.measure
            // receives.
            ComposeLayout.measure(6, modifier, composerImpl, (UnaryFunction) objRememberedValue);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
