/*
 * Composes a single-column grid whose height equals one itemSize, with 16-unit transitions and
 * padding. The grid's item content is created once and kept in the composer's slot table. If
 * Compose skips the body, it jumps to the end of the group. In either case it registers a lambda
 * that can rerun this call with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.grid.GridCells;

public abstract class PadExpandLayout {
    public static final void layout(List items, UnaryFunction content, Modifier modifier, int count, float itemSize, Composer uiComposer, int changed) {
        // Calling getClass here throws NullPointerException right away if items or content is
        // null.
        items.getClass();
        content.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(1823022412);
        // Setting 0xc00 before the skip test keeps those flag bits fixed, whatever the caller
        // passed.
        int dirty = changed | 0xc00;
        // The body is skipped only when the masked flags equal 9360 and bit 1 is clear. Any other
        // combination runs it.
        if (composer.shouldExecute((dirty & 0x2491) != 9360, dirty & 1)) {
            StringKey defaultKey = DefaultsHolder.DEFAULT;
            // The extra terms are zero, so the height is just itemSize. For example, an itemSize
            // of 48 gives a height of 48.
            Modifier padded = LayoutSizes.height(modifier, 1.0f * itemSize + 0.0f + 0.0f + 0.0f);
            GridCells.Fixed config = new GridCells.Fixed(1);
            TransitionSpec expandTransition = new TransitionSpec(16.0f, true, new ErrorReporter4((byte) 25));
            TransitionSpec contractTransition = new TransitionSpec(16.0f, true, new ErrorReporter4((byte) 25));
            androidx.compose.foundation.layout.PaddingValues padding = LayoutPaddings.paddingValues(2, 16.0f);
            Object nextSlot = composer.rememberedValue();
            Composer.Companion.getClass();
            // Create and cache the item content on first composition
            if (nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new SizedContentBlock(itemSize, content, (byte) 2);
                composer.storeSlot(nextSlot);
            }
            ToolRow.render(config, padded, null, padding, expandTransition, contractTransition, null, false, null, null, (UnaryFunction) nextSlot, composer, 1772544, 1940);
            // Once the body has run, the restart lambda captures a count of 1 instead of the
            // caller's value.
            count = 1;
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group, so no lambda is attached.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ButtonContentLambda block = new ButtonContentLambda(items, content, modifier, count, itemSize, changed);
            ((RecomposeHandleImpl) scope).block = block;
        }
    }
}
