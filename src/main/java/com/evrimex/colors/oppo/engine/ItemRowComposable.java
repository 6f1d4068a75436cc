/*
 * Renders one cell of an indexed lazy list. The entry at the given index is a list of colors,
 * drawn as a box of padding by padding filled with a gradient in a rounded shape. Tapping the box
 * runs a callback built from content and that entry. The changed-bit bookkeeping follows Compose's
 * convention, so the cell can be skipped when scope and index are reported unchanged.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.CompositionLocal;

public final class ItemRowComposable implements Function4 {
    public final List items;
    public final float padding;
    public final UnaryFunction content;

    public ItemRowComposable(List items, float padding, UnaryFunction content) {
        this.items = items;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        LazyAnimationModifiers $this$itemsIndexed = (LazyAnimationModifiers) scope;
        int i = ((Number) index).intValue();
        Composer arg2 = (Composer) composer;
        int changedBits = ((Number) changed).intValue();
        int bitmask;
        // Bits 1-2 describe the scope argument; when the caller left them unset, the composer is
        // asked and 4 (different) or 2 (same) is recorded.
        if ((changedBits & 6) == 0) {
            bitmask = (((ComposerImpl) arg2).changed($this$itemsIndexed) ? 4 : 2) | changedBits;
        } else {
            bitmask = changedBits;
        }
        // Bits 4-5 do the same for the index: 32 if it changed, 16 if not.
        if ((changedBits & 0x30) == 0) {
            bitmask |= ((ComposerImpl) arg2).changed(i) ? 32 : 16;
        }
        ComposerImpl activeComposer = (ComposerImpl) arg2;
        // The body runs unless the flags under mask 0x93 equal exactly 146; bit 0 is passed as the
        // force flag.
        if (activeComposer.shouldExecute((bitmask & 0x93) != 146, bitmask & 1)) {
            CompositionLocal local = UiLocals.CURRENT;
            List item = (List) this.items.get(i);
            activeComposer.startReplaceGroup(-1690882647);
            float horizontal = this.padding;
            Modifier horizontallyScrollable = LayoutSizes.size(Modifier.Companion, horizontal, horizontal);
            // Three or more colors give a linear gradient and fewer give a horizontal one; for
            // example, a two-color entry takes the horizontal branch.
            Modifier background = FoundationModifiers.background(horizontallyScrollable,
                    item.size() >= 3 ? GradientBrushes.linearGradient(Brush.Companion, item, 0L, 0L, 14)
                    : GradientBrushes.horizontalGradient(Brush.Companion, item, 0.0f, 0.0f, 14),
                    RoundedShapes.rounded(8.0f), 4);
            // The click callback is rebuilt only when content or the entry changed, or when
            // nothing was remembered yet, so other recompositions reuse the stored instance.
            boolean v = activeComposer.changed(this.content) | activeComposer.changedInstance(item);
            Object rememberedValue = activeComposer.rememberedValue();
            if (v || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SelectorCallback(this.content, false, item, (byte) 19);
                activeComposer.updateRememberedValue(rememberedValue);
            }
            Supplier2 content = (Supplier2) rememberedValue;
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.clickable(background, false, null, null, content, 15), activeComposer, 0);
            activeComposer.endReplaceGroup();
        } else {
            activeComposer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
