/*
 * Two restartable composables. render remembers three state cells: one seeded from abi, an export
 * format starting at CUBE, and a flag starting true. It reads the dismiss and haptic locals and
 * the theme colors, then hands Surfaces.surface a 28-unit rounded shape and two remembered lambdas
 * that share those cells. renderArray draws a clickable, bordered, rounded box whose colors and
 * border width depend on inhibit. Each one skips its body when the composer allows it, then
 * attaches a restart block built from its own arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.lut.LutExportFormat;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.foundation.BorderStroke;

public abstract class EffectRenderer {
    public static final void render(Modifier modifier, String abi, Action onResponse, SuccessCallback onSuccess,
            ContentCallback content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1724539311);
        // Each argument owns a bit field in dirty. changedInstance gives 2048 or 16384 when
        // onSuccess or content changed, and 1024 or 8192 when not. 6 is always ORed in, and every
        // other bit comes from i.
        int dirty = i | 6 | (composerImpl.changedInstance(onSuccess) ? 2048 : 1024)
                | (composerImpl.changedInstance(content) ? 16384 : 8192);
        Modifier modifier1;
        // 0x2493 is 9363, so the masked value equals 9362 only when bits 1, 4, 7, 10 and 13 are
        // set and bit 0 is clear. Bit 1 always comes from the 6, bits 4 and 7 must come from i,
        // and bits 10 and 13 mean both callbacks are unchanged; only then may shouldExecute skip
        // the body.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            LayoutDefaults defaults = LayoutDefaultsHolder.defaults;
            // Each cell is created only when its slot still holds the empty sentinel and is reused
            // afterwards, so a later abi no longer reseeds the first cell. The three remember
            // calls are matched by position, so their order must stay fixed.
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = UiComposerCompanion.empty;
            if (rememberedValue == empty) {
                rememberedValue = StateFactory2.createState(abi);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            State nameState = (State) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = StateFactory2.createState(LutExportFormat.CUBE);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            State formatState = (State) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = StateFactory2.createState(Boolean.TRUE);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            State flagState = (State) rememberedValue3;
            // Locals are resolved at this point in the composition, so they come from the nearest
            // provider above this call.
            Dismissible dismissible = (Dismissible) composerImpl.consume(CompositionLocals.dismissible);
            HapticFeedback haptic = (HapticFeedback) composerImpl.consume(CompositionLocals.haptic);
            RoundedCornerShape shape = RoundedShapes.rounded(28.0F);
            ProvidableCompositionLocal colorSchemeKey = ThemeKey.colorScheme;
            Modifier modifier2 = AnimationSpecFactory.background(companion, 0.5F,
                    ((ThemeColors) composerImpl.consume(colorSchemeKey)).palette.background, shape);
            long onBackground = ((ThemeColors) composerImpl.consume(colorSchemeKey)).palette.onBackground;
            // Both slot lambdas are remembered under fixed keys and capture the same three State
            // objects, so both slots work on one shared set of state.
            ComposableBlock contentBlock = ComposableLambdaKt.rememberComposableLambda(-1931089305, true,
                    new ContentLambda(onResponse, haptic, dismissible, onSuccess, nameState, content, formatState,
                            flagState),
                    composerImpl, 54);
            ComposableBlock textBlock = ComposableLambdaKt.rememberComposableLambda(398883266, true,
                    new CaptureLambda(dismissible, nameState, haptic, formatState, flagState, (byte) 8), composerImpl, 54);
            Surfaces.surface(onResponse, contentBlock, modifier2, null, null, SurfaceDefaults.contentSlot, textBlock,
                    shape, onBackground, 0L, 0L, 0L, null, composerImpl, 1772598, 384, 11792);
            // After a full run the restart block receives Modifier.Companion; after a skip it
            // receives the caller's modifier.
            modifier1 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier1 = modifier;
        }
        // endRestartGroup returns null when the group cannot be restarted; otherwise a block
        // holding this call's arguments is attached to the scope.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            CaptureLambda block = new CaptureLambda(modifier1, abi, onResponse, onSuccess, content, i);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    public static final void renderArray(boolean inhibit, String abi, String id, Action onResponse, Modifier modifier,
            Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2091731763);
        // Every argument is checked here. 4, 32, 256, 2048 and 16384 mark inhibit, abi, id,
        // onResponse and modifier as changed, while 2, 16, 128, 1024 and 8192 mark them unchanged.
        // Those unchanged bits sum to 9362, so the body can skip only when all five are unchanged
        // and bit 0 of i is clear.
        int dirty = i | (composerImpl.changed(inhibit) ? 4 : 2) | (composerImpl.changed(abi) ? 32 : 16)
                | (composerImpl.changed(id) ? 256 : 128) | (composerImpl.changedInstance(onResponse) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            LayoutDefaults defaults = LayoutDefaultsHolder.defaults;
            long borderColor;
            // Each branch uses its own replace-group key, so flipping inhibit swaps groups instead
            // of misreading slots. With inhibit true the border and content use primary and the
            // container uses primary with 0.12; otherwise the border uses onSurface with 0.4, the
            // container surfaceVariant with 0.35, and the content outline.
            if (inhibit) {
                composerImpl.startReplaceGroup(899734148);
                borderColor = AnnotationFactory.currentColors(composerImpl).primary;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(899789514);
                borderColor = ColorMath.withAlpha(0.4F, AnnotationFactory.currentColors(composerImpl).onSurface);
                composerImpl.endReplaceGroup();
            }
            long containerColor;
            if (inhibit) {
                composerImpl.startReplaceGroup(899903408);
                containerColor = ColorMath.withAlpha(0.12F, AnnotationFactory.currentColors(composerImpl).primary);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(899978025);
                containerColor = ColorMath.withAlpha(0.35F,
                        AnnotationFactory.currentColors(composerImpl).surfaceVariant);
                composerImpl.endReplaceGroup();
            }
            long contentColor;
            if (inhibit) {
                composerImpl.startReplaceGroup(900088292);
                contentColor = AnnotationFactory.currentColors(composerImpl).primary;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(900142914);
                contentColor = AnnotationFactory.currentColors(composerImpl).outline;
                composerImpl.endReplaceGroup();
            }
            RoundedCornerShape shape = RoundedShapes.rounded(16.0F);
            // The border width is 1.5 when inhibit is true and 1.0 otherwise.
            BorderStroke borderStroke = ComposeLayout.borderStroke(inhibit ? 1.5F : 1.0F, borderColor);
            // The caller's modifier is clipped to a 16-unit rounded shape before clickable wraps
            // it with onResponse, so the clickable area matches the shape the box draws.
            ShapedBoxes.shapedBox(FoundationModifiers.clickable(ModifierExt.clip(modifier,
                    RoundedShapes.rounded(16.0F)), false, null, null,
                    onResponse, 15), shape, containerColor, 0L, 0.0F, 0.0F, borderStroke,
                    ComposableLambdaKt.rememberComposableLambda(-1377266734, true, new ChipContent(id, abi, contentColor, inhibit),
                            composerImpl, 54),
                    composerImpl, 12582912, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            RenderArrayBlock block = new RenderArrayBlock(inhibit, abi, id, onResponse, modifier, i);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }
}
