/*
 * Draws a full-width, padded row holding two 40-unit circular clickable surfaces. Both surfaces
 * take the theme accent at 85% alpha and a faint outline border, and both stop responding to
 * clicks while busy is true. The first surface shows fixed content, and the second shows a
 * remembered lambda that captures busy. Compose's restart-group protocol wraps the body: dirty
 * bits are derived from the changed mask, the body is skipped when nothing changed, and an
 * AtmosphereContentLambda is registered so the runtime can call controlButtons again with the same
 * arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class AtmosphereContent {
    public static final void controlButtons(boolean busy, Supplier2 onFirst, Supplier2 onSecond, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-412308677);
        // Each parameter owns a bit pair in the changed mask: "same" or "different".
        int dirty;
        // Bits 0–1 belong to busy. When the caller passes 0 there (unknown), the composer compares
        // busy against the last value and records 4 for different or 2 for same, for example
        // changed=0 with busy flipped gives dirty=4.
        if((changed & 6) == 0) {
            dirty = (composerImpl.changed(busy) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // The pairs for onFirst, onSecond and modifier sit at bits 4–5, 7–8 and 10–11, each 3 bits
        // above the last, and use the same different/same encoding.
        if((changed & 0x30) == 0) {
            dirty |= (composerImpl.changedInstance(onFirst) ? 0x20 : 16);
        }
        if((changed & 0x180) == 0) {
            dirty |= (composerImpl.changedInstance(onSecond) ? 0x100 : 0x80);
        }
        if((changed & 0xC00) == 0) {
            dirty |= (composerImpl.changed(modifier) ? 0x800 : 0x400);
        }
        // 0x492 means every parameter is known to be the same and bit 0 (forced) is clear. For
        // example, dirty=0x494 (busy different) masks to 0x490, so the body runs. Bit 0 is also
        // passed so that a forced restart always executes.
        if(composerImpl.shouldExecute((dirty & 0x493) != 0x492, dirty & 1)) {
            boolean defaultKey = ComposerKt.isTraceInProgress();
            // The caller's modifier is stretched to full width first, then mapped, then padded
            // with 16 and 10, so the caller's own modifiers apply before these.
            Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), androidx.compose.foundation.layout.anamorphic.anamorphicArray), 16.0f, 10.0f);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(RowArrangements.horizontal, verticalAlignment, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeSetters.nodeFactory;
            // A new row node is created only while inserting (first composition). Otherwise the
            // existing node is reused, and the setters below then apply only changed values to it.
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            ComposeUtils.update(composerImpl, UiNodeSetters.setMeasurePolicy, rowMeasurePolicy);
            ComposeUtils.update(composerImpl, UiNodeSetters.setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            ComposeUtils.update(composerImpl, UiNodeSetters.setKeyHash, boxedKeyHash);
            // The key hash has to be stored before this apply step runs.
            ComposeUtils.applyUpdate(composerImpl, UiNodeSetters.applyKeyHash);
            ComposeUtils.update(composerImpl, UiNodeSetters.setModifier, materializedModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier sizeModifier = LayoutSizes.size(companion, 40.0f);
            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            Modifier clippedModifier = ShapeClipping.clip(sizeModifier, circleShape);
            // The same enabled flag is used for both buttons, so neither one fires while busy.
            boolean enabled = !busy;
            Modifier firstButtonModifier = FoundationModifiers.clickable(clippedModifier, enabled, null, null, onFirst, 14);
            ProvidableCompositionLocal themeLocal = SelectionComposableKt.localTheme;
            ShapedBoxes.surface(firstButtonModifier, circleShape, ColorMath.withAlpha(0.85f, ((ThemeValues)composerImpl.consume(themeLocal)).colors.accent), 0L, 0.0f, 4.0f, BorderStrokes.of(1.0f, ColorMath.withAlpha(0.35f, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)))), StaticContents.firstButton, composerImpl, 12779520, 24);
            // Wrapping the content in rememberComposableLambda keeps one lambda instance per
            // composition while still letting it read the current busy value.
            ShapedBoxes.surface(FoundationModifiers.clickable(ShapeClipping.clip(LayoutSizes.size(companion, 40.0f), circleShape), enabled, null, null, onSecond, 14), circleShape, ColorMath.withAlpha(0.85f, ((ThemeValues)composerImpl.consume(themeLocal)).colors.accent), 0L, 0.0f, 4.0f, BorderStrokes.of(1.0f, ColorMath.withAlpha(0.35f, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)))), ComposableLambdaKt.rememberComposableLambda(210539909, true, new ToggleContentLambda(((byte)5), busy), composerImpl, 54), composerImpl, 12779520, 24);
            // This closes the row node opened by startReusableNode; both surfaces above become its
            // children.
            composerImpl.endNode();
        }
        else {
            // On a skip, the output from the previous composition stays in place.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup gives null when no restart scope is needed. Otherwise the stored lambda
        // keeps the original arguments and the caller's changed mask, not dirty, for the next
        // restart.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if(restartScope != null) {
            AtmosphereContentLambda lambda = new AtmosphereContentLambda(busy, onFirst, onSecond, modifier, changed);
            ((RecomposeScopeImpl) restartScope).updateScope(lambda);
        }
    }
}
