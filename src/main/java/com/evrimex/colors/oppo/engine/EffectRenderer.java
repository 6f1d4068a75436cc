package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.lut.LutExportFormat;

public abstract class EffectRenderer {
    public static final void render(Modifier modifier, String abi, Action onResponse, SuccessCallback onSuccess,
            ContentCallback content, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // The restart group key must stay fixed for this function; a different key makes the
        // composer treat its stored slots as belonging to another call.
        composerImpl.startRestartGroup(1724539311);
        // Each parameter owns a pair of bits: the higher bit means changed and the lower means
        // unchanged. For example, onSuccess sets 2048 when changed and 1024 when unchanged.
        int dirty = i | 6 | (composerImpl.changedInstance(onSuccess) ? 2048 : 1024)
                | (composerImpl.changedInstance(content) ? 16384 : 8192);
        Modifier modifier1;
        // 0x2493 masks bit 0 plus each slot's low bit, and 9362 is 2+16+128+1024+8192, every
        // unchanged bit with bit 0 clear. The body is skipped only when every slot reports
        // unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier.Companion companion = Modifier.Companion_2;
            LayoutDefaults defaults = LayoutDefaultsHolder.defaults;
            // The rememberedValue() calls take no key, so slots are read by position. These three
            // blocks must keep their order, or each state ends up with a value meant for another.
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyValue empty = UiComposerCompanion.empty;
            // The empty sentinel appears only on first composition. Later passes reuse the stored
            // state, so the later value of abi is ignored for nameState.
            if (rememberedValue == empty) {
                rememberedValue = StateFactory2.createState(abi);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ValueState nameState = (ValueState) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = StateFactory2.createState(LutExportFormat.CUBE);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ValueState formatState = (ValueState) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = StateFactory2.createState(Boolean.TRUE);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            ValueState flagState = (ValueState) rememberedValue3;
            Dismissible dismissible = (Dismissible) composerImpl.consume(CompositionLocals.dismissible);
            HapticView haptic = (HapticView) composerImpl.consume(CompositionLocals.haptic);
            RoundedCornerShape shape = androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(28.0F);
            LocalKey colorSchemeKey = ThemeKey.colorScheme;
            Modifier modifier2 = AnimationSpecFactory.background(companion, 0.5F,
                    ((ThemeColors) composerImpl.consume(colorSchemeKey)).palette.background, shape);
            long onBackground = ((ThemeColors) composerImpl.consume(colorSchemeKey)).palette.onBackground;
            ComposableBlock contentBlock = LambdaFactory.composableLambda(-1931089305,
                    new ContentLambda(onResponse, haptic, dismissible, onSuccess, nameState, content, formatState,
                            flagState),
                    composerImpl);
            ComposableBlock textBlock = LambdaFactory.composableLambda(398883266,
                    new CaptureLambda(dismissible, nameState, haptic, formatState, flagState, (byte) 8), composerImpl);
            Surfaces.surface(onResponse, contentBlock, modifier2, null, null, SurfaceDefaults.contentSlot, textBlock,
                    shape, onBackground, 0L, 0L, 0L, null, composerImpl, 1772598, 384, 11792);
            // The restart block receives the plain companion modifier, not the caller's modifier,
            // after the body has run.
            modifier1 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier1 = modifier;
        }
        RecomposeHandle endRestartGroup = composerImpl.endRestartGroup();
        // A null handle means nothing can restart this group, so no block is attached.
        if (endRestartGroup != null) {
            // The restart block re-runs this function with the same arguments and original flags.
            CaptureLambda block = new CaptureLambda(modifier1, abi, onResponse, onSuccess, content, i);
            ((RestartScope) endRestartGroup).block = block;
        }
    }

    public static final void renderArray(boolean inhibit, String abi, String id, Action onResponse, Modifier modifier,
            UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-2091731763);
        // The five pairs use bits 1 to 14. The same mask test below decides whether the body runs.
        int dirty = i | (composerImpl.changedFlag(inhibit) ? 4 : 2) | (composerImpl.changed(abi) ? 32 : 16)
                | (composerImpl.changed(id) ? 256 : 128) | (composerImpl.changedInstance(onResponse) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            LayoutDefaults defaults = LayoutDefaultsHolder.defaults;
            long borderColor;
            if (inhibit) {
                // Each branch uses its own replace group key, so flipping inhibit never reuses the
                // other branch's slots.
                composerImpl.startReplaceGroup(899734148);
                borderColor = AnnotationFactory.currentColors(composerImpl).primary;
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(899789514);
                // Without inhibit, the border is onSurface at 40% alpha.
                borderColor = ColorMath.withAlpha(0.4F, AnnotationFactory.currentColors(composerImpl).onSurface);
                composerImpl.endReplaceGroup(false);
            }
            long containerColor;
            if (inhibit) {
                composerImpl.startReplaceGroup(899903408);
                // With inhibit, the container is primary at 12% alpha; otherwise it is
                // surfaceVariant at 35%.
                containerColor = ColorMath.withAlpha(0.12F, AnnotationFactory.currentColors(composerImpl).primary);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(899978025);
                containerColor = ColorMath.withAlpha(0.35F,
                        AnnotationFactory.currentColors(composerImpl).surfaceVariant);
                composerImpl.endReplaceGroup(false);
            }
            long contentColor;
            if (inhibit) {
                composerImpl.startReplaceGroup(900088292);
                contentColor = AnnotationFactory.currentColors(composerImpl).primary;
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(900142914);
                contentColor = AnnotationFactory.currentColors(composerImpl).outline;
                composerImpl.endReplaceGroup(false);
            }
            RoundedCornerShape shape = androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(16.0F);
            // The border is 1.5 wide with inhibit and 1.0 without. The clip and the box both use a
            // 16 corner, so the click area matches the drawn shape.
            BorderSpec borderStroke = ComposeLayout.borderStroke(inhibit ? 1.5F : 1.0F, borderColor);
            ShapedBoxes.shapedBox(androidx.compose.foundation.anamorphicCell.anamorphicArray(ModifierExt.clip(modifier,
                    androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(16.0F)), false, null, null,
                    onResponse, 15), shape, containerColor, 0L, 0.0F, 0.0F, borderStroke,
                    LambdaFactory.composableLambda(-1377266734, new ChipContent(id, abi, contentColor, inhibit),
                            composerImpl),
                    composerImpl, 12582912, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeHandle endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            RenderArrayBlock block = new RenderArrayBlock(inhibit, abi, id, onResponse, modifier, i);
            ((RestartScope) endRestartGroup).block = block;
        }
    }
}
