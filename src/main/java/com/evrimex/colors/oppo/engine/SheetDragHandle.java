/*
 * Composes a sheet drag handle. It resolves default arguments (a 32 by 4 size, the theme's sheet
 * corner shape and a theme color token), pads the modifier, adds a content description from a
 * string resource and draws a surface with HandleBarContent inside. A dirty mask tracks which
 * arguments changed so the composer can skip the body. On exit it registers a DragHandleRestarter
 * for later recompositions.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ComposerKt;

public final class SheetDragHandle {
    public static final SheetDragHandle INSTANCE = new SheetDragHandle();

    // Bit masks in "changed" and "defaults" follow the composer's per-parameter change tracking.
    public final void dragHandle(Modifier modifier, float width, float height, Shape shape, long color, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1364277227);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // A defaulted modifier is marked static (6) and never compared. When the caller left the
        // slot empty, the composer compares it and records 4 for changed or 2 for unchanged.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // A defaulted width counts as unchanged (16), so only a caller-supplied width can set
            // 32. Height follows the same rule one slot higher.
            if ((defaults & 2) == 0 && composerImpl.changed(width)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((changed & 384) == 0) {
            if ((defaults & 4) == 0 && composerImpl.changed(height)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        dirty |= 1024;
        if ((defaults & 16) == 0 && composerImpl.changed(color)) {
            dirty |= 16384;
        } else {
            dirty |= 8192;
        }
        Shape currentShape;
        // The body runs unless the force bit is clear and each of the five slots carries only its
        // unchanged bit. For example, a dirty value of exactly 9362 lets the composer skip.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            int surfaceDirty;
            // On a restart from DragHandleRestarter with valid defaults, the values passed in were
            // already resolved last time, so they are kept. Only the dirty bits of the defaulted
            // slots are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                currentShape = shape;
                surfaceDirty = (defaults & 16) != 0 ? dirty & -64513 : dirty & -7169;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                    width = 32.0f;
                }
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                    height = 4.0f;
                }
                boolean marker = ComposerKt.isTraceInProgress();
                // In this branch the shape always comes from the theme's sheet corner, whatever
                // shape was passed.
                CornerBasedShape sheetCorner = ((ThemeValues) composerImpl.consume(ThemeLocals.theme)).shapes.sheetCorner;
                surfaceDirty = dirty & -7169;
                if ((defaults & 16) != 0) {
                    color = ColorTokens.resolve(composerImpl, 18);
                    surfaceDirty = dirty & -64513;
                }
                currentShape = sheetCorner;
            }
            composerImpl.endDefaults();
            boolean marker = ComposerKt.isTraceInProgress();
            String description = ResourceStrings.get(composerImpl, R.string.m3c_bottom_sheet_drag_handle_description);
            int resourceIndex = ResourceIndex.value;
            Modifier paddedModifier = LayoutPaddings.padding(currentModifier, 0.0f, 22.0f, 1);
            boolean descriptionChanged = composerImpl.changed(description);
            Object semantics = composerImpl.rememberedValue();
            // The semantics lambda is rebuilt only on first composition or when the description
            // text changes. Otherwise recompositions reuse the remembered instance.
            if (descriptionChanged || semantics == ComposeSlots.EMPTY) {
                semantics = new DescriptionSemantics(description, (byte) 1);
                composerImpl.updateRememberedValue(semantics);
            }
            // Shifting by 6 moves the color's change bits from this method's fifth slot into the
            // surface's third slot, where color is passed.
            ShapedBoxes.surface(SemanticsBridge.semantics(paddedModifier, false, (UnaryFunction) semantics), currentShape, color, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1039573072, true, new HandleBarContent(width, height), composerImpl, 54), composerImpl, 12582912 | ((surfaceDirty >> 6) & 896), 120);
        } else {
            composerImpl.skipToGroupEnd();
            currentShape = shape;
        }
        ScopeUpdateScope anamorphicMapper = composerImpl.endRestartGroup();
        // With a scope present, the restarter captures the resolved modifier, size, shape and
        // color together with the original flags.
        if (anamorphicMapper != null) {
            ((RecomposeScopeImpl) anamorphicMapper).updateScope(new DragHandleRestarter(this, currentModifier, width, height, currentShape, color, changed, defaults));
        }
    }
}
