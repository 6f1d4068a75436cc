/*
 * Two Compose functions. shapesContent shows a sheet built from a remembered two-value sheet
 * state, a rounded shape, the theme surface color and a remembered body lambda holding the
 * haptics, onSelect and content. contentPanel draws a full-width, clipped, clickable rounded panel
 * whose scale drops to 0.98 while its interaction state is true, with a primary-tinted fade and an
 * outline border. Both follow the same pattern: start a restart group, fold change flags into a
 * mask, run or skip the body, then register a restart block with their arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.ComposerKt;

public abstract class ComposeShapesKt {
    public static final void shapesContent(final Supplier2 content, final BinaryLambda onSelect, Composer composer, final int i) {
        int changedInt;
        ComposerImpl ug = (ComposerImpl) composer;
        ug.startRestartGroup(-2105992614);
        // Bits 1-2 of the mask track content and bits 4-5 track onSelect, with 4/32 for changed
        // and 2/16 for unchanged. Fields the caller already filled in i are kept as given.
        if ((i & 6) == 0) {
            changedInt = i | (ug.changedInstance(content) ? 4 : 2);
        } else {
            changedInt = i;
        }
        if ((i & 0x30) == 0) {
            changedInt |= ug.changedInstance(onSelect) ? 32 : 16;
        }
        // 0x13 keeps bit 0 plus the two unchanged bits. The first argument is false only when the
        // result is 18 (2+16). A changed content gives 4+16 = 20, and 20 & 0x13 = 16, so the body
        // runs.
        if (ug.shouldExecute((changedInt & 0x13) != 18, changedInt & 1)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            HapticFeedback haptics = (HapticFeedback) ug.consume(LocalActiveHaptics.KEY);
            // The sheet state is remembered over exactly two values, Hidden and Expanded.
            ColorState pagerState = LayerBuilder2.rememberState(CollectionsKt.listOf(new SheetValue[]{SheetValue.Hidden, SheetValue.Expanded}), ug, 54, 4);
            RoundedCornerShape shape = RoundedShapes.rounded(24.0F, 24.0F,
                    0.0F, 0.0F, 12);
            long surfaceColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(ug, 6));
            SizeUnit sizeUnit = ComposableLambdas.rememberLambda(1360479164,
                    new SheetContentLambda(haptics, onSelect, content, (byte) 5, false),
                    ug);
            // Only bits 1-3 of the mask, content's field, are forwarded, combined with 0x6000000.
            SheetRenderer.render(content,
                    null, pagerState, 0.0F, false, shape, surfaceColor, 0L,
                    0L, SheetDefaults.DEFAULT, null,
                    null, sizeUnit, ug, (changedInt & 0xe) | 0x6000000, 3078, 6810);
        } else {
            ug.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = ug.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the caller's original i, not changedInt, together with both
            // arguments.
            SheetRestartLambda restartBlock = new SheetRestartLambda(content, onSelect, i, (byte) 3);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restartBlock);
        }
    }

    public static final void contentPanel(final String title, final String description,
                                           final EffectSettings featureState, String iconResName,
                                           final Supplier2 onClick, Composer composer, final int i, final int i2) {
        ComposerImpl ug = (ComposerImpl) composer;
        ug.startRestartGroup(-1509034611);
        // featureState is always compared through changed() and gets 256 or 128 in bits 7-8,
        // whatever the caller passed in i.
        int changedInt = (ug.changed(featureState) ? 256 : 128) | i;
        // bit 8 of i2 means the icon argument was left at its default
        int iconDefaulted = i2 & 8;
        if (iconDefaulted != 0) {
            // A defaulted icon gets both bits of its field (0xc00) set, so it counts as unchanged
            // in the skip test below.
            changedInt |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            changedInt |= ug.changed(iconResName) ? 2048 : 1024;
        }
        // onClick is always compared, ignoring i: 16384 means changed and 8192 means unchanged.
        changedInt |= ug.changedInstance(onClick) ? 16384 : 8192;
        // The first argument is false only when bits 1, 4, 7, 10 and 13 are all set and bit 0 is
        // clear (2+16+128+1024+8192 = 9362). Nothing here sets bits 1 and 4, so those must come in
        // through i.
        if (ug.shouldExecute((changedInt & 0x2493) != 9362, changedInt & 1)) {
            if (iconDefaulted != 0) {
                // With the icon defaulted, whatever value was passed is replaced by null before
                // use.
                iconResName = null;
            }
            boolean traceKey = ComposerKt.isTraceInProgress();
            // An empty slot makes Defaults.emptyHandler(ug) supply the handler. Otherwise the
            // stored value is cast and reused.
            Object fetchCache = ug.rememberedValue();
            EraseActionHandler releaseHandler = (EraseActionHandler) (fetchCache == Composer.Companion.getEmpty()
                    ? Defaults.emptyHandler(ug) : fetchCache);
            EffectSettings featureFlag = featureState;
            Supplier2 onTick = onClick;
            String animationKey = "scale";
            // The target scale is 0.98 while the Boolean interaction state from the handler is
            // true, and 1.0 otherwise.
            ScaleState fxState = ScaleStates.rememberScaleState(
                    ((Boolean) InteractionStates.state(releaseHandler, ug, 6).getValue()).booleanValue() ? 0.98f : 1.0f, null,
                    animationKey, null, ug, 0xc00, 0x16);
            RoundedCornerShape shape = RoundedShapes.rounded(16.0F);
            Modifier tick = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            boolean inner0 = ug.changed(fxState);
            Object output = ug.rememberedValue();
            // The graphicsLayer block is rebuilt only when fxState changed or the slot is empty,
            // so the modifier receives the same lambda across recompositions with the same state.
            if (inner0 || output == Composer.Companion.getEmpty()) {
                output = new ScaleLayerLambda(fxState, (byte) 5);
                ug.updateRememberedValue(output);
            }
            // The modifiers are chained as full width, scale layer, clip to the shape, clickable,
            // then fade. Changing this order changes which steps the scale and the clip cover.
            Modifier scaled = GraphicsLayerModifierKt.graphicsLayer(tick, (UnaryFunction) output);
            Modifier clipped = ShapeClip.clipTo(scaled, shape);
            Modifier modifier4 = FoundationModifiers.clickable(
                    clipped, releaseHandler,
                    (AssetMarker) ug.consume(androidx.compose.foundation.anamorphicMatrix.anamorphic),
                    false, null, onTick, 28);
            MaterialTheme tone = MaterialTheme.INSTANCE;
            Modifier modifier5 = AnimationSpecFactory.fade(modifier4,
                    0.5f, ColorTransforms.lighten(0.6f,
                            ColorSchemeRoles.primary(tone.getColorScheme(ug, 6))), shape);
            long border = ColorSchemeRoles.outline(tone.getColorScheme(ug, 6));
            float borderWidth = 0.0f;
            SizeUnit content = ComposableLambdas.rememberLambda(-399912494,
                    new PanelContentLambda(featureFlag, description, title, iconResName,
                            (byte) 7),
                    ug);
            ShapedBoxes.box(modifier5, shape, border, 0L, borderWidth, 0.0F,
                    null, content, ug, 0xc00000, 0x78);
        } else {
            ug.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = ug.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries every parameter plus both flag words i and i2.
            ContentPanelBlock panelBlock = new ContentPanelBlock(title, description,
                    featureState, iconResName, onClick, i, i2);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(panelBlock);
        }
    }
}
