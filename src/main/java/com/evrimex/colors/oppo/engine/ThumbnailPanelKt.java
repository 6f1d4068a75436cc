/*
 * Composables for a range slider. ThumbnailGrid shows a title row and the slider. It remembers an
 * ActionTarget built from the selected range and passes two thumb lambdas and a track lambda.
 * ThumbnailRow draws one circular thumb that grows and raises its shadow while pressed.
 * ThumbnailPanel draws the track through a remembered TrackDrawer. Each function opens a restart
 * group, folds parameter changes into dirty bits, skips its body when nothing changed, and
 * registers a restarter that recalls it with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class ThumbnailPanelKt
{
    public static final void ThumbnailPanel(final ActionTarget actionTarget, final SliderColors sliderColors, final boolean enabled, Composer composer, final int changed) {
        final ComposerImpl composeImpl = (ComposerImpl)composer;
        composeImpl.startRestartGroup(-2046249660);
        int dirty;
        // When the caller gave no status for actionTarget, it is compared here: bit 0x8 selects an
        // identity comparison over equals. The result records 4 for changed or 2 for unchanged.
        if ((changed & 0x6) == 0x0) {
            dirty = (((changed & 0x8) == 0x0 ? composeImpl.changed(actionTarget) : composeImpl.changedInstance(actionTarget)) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // sliderColors and enabled take the next 3-bit slots, recording 32/16 and 256/128 for
        // changed/unchanged.
        if ((changed & 0x30) == 0x0) {
            dirty |= (composeImpl.changed(sliderColors) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (composeImpl.changed(enabled) ? 256 : 128);
        }
        // The mask 0x93 covers each slot's low bits plus the force bit, and 0x92 means all three
        // unchanged with no force, so only that case skips the body.
        if (composeImpl.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
            final boolean stringKey = ComposerKt.isTraceInProgress();
            // The enabled state chooses between two slider colours for the active part.
            long activeColor = enabled ? sliderColors.primary : sliderColors.secondary;
            final ColorScheme colorScheme = (ColorScheme)composeImpl.consume(ThemeKey.local);
            // Unless the theme colour is light, a fixed packed colour replaces the active colour.
            if (!(ColorLuminance.compute(ColorConversion.convert(colorScheme.palette.background)) > 0.5)) {
                activeColor = -4294967296L;
            }
            final long trackColor = enabled ? sliderColors.background : sliderColors.surface;
            // The track fills the width and is 4 high.
            final Modifier modifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 4.0f);
            // The non-short-circuit | makes the trackColor and activeColor comparisons run on
            // every composition, so their slot reads stay in order.
            final boolean invalid = composeImpl.changed(trackColor)
                    | ((dirty & 0xE) == 0x4 || (dirty & 0x8) != 0x0 && composeImpl.changedInstance(actionTarget))
                    | composeImpl.changed(activeColor);
            Object rememberedValue = composeImpl.rememberedValue();
            // The TrackDrawer is rebuilt when an input changed or on first composition, and is
            // otherwise reused.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                final TrackDrawer trackDrawer = new TrackDrawer(trackColor, actionTarget, activeColor);
                composeImpl.updateRememberedValue(trackDrawer);
                rememberedValue = trackDrawer;
            }
            ComposeLayout.canvas(6, modifier, composeImpl, (UnaryFunction)rememberedValue);
        }
        else {
            composeImpl.skipToGroupEnd();
        }
        // A non-null scope means the group can recompose alone, and it then recalls this function
        // with the original changed flags.
        final ScopeUpdateScope endRestartGroup = composeImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final ActionInvoker3 invoker = new ActionInvoker3(actionTarget, sliderColors, enabled, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(invoker);
        }
    }
    
    public static final void ThumbnailRow(final SliderColors sliderColors, final boolean enabled, final EraseActionHandler eraseActionHandler, Composer composer, final int changed) {
        final ComposerImpl composeImpl = (ComposerImpl)composer;
        composeImpl.startRestartGroup(1165202106);
        // Both sliderColors and enabled are always compared here, whatever status the caller
        // passed.
        final int dirty = changed | (composeImpl.changed(sliderColors) ? 4 : 2) | (composeImpl.changed(enabled) ? 32 : 16);
        if (composeImpl.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
            final boolean stringKey = ComposerKt.isTraceInProgress();
            final long thumbColor = enabled ? sliderColors.thumb : sliderColors.thumbDisabled;
            // The pressed state of the handler drives both the scale animation and the shadow
            // elevation.
            final State pressed = InteractionStates.collectPressed(eraseActionHandler, composeImpl, 6);
            // The thumb animates to 1.25 times its size while pressed and back to 1.0 on release.
            final Holder scale = FloatAnimations.animate(((Boolean)pressed.getValue()).booleanValue() ? 1.25f : 1.0f, null, "thumbScale", null, composeImpl, 3072, 22);
            final Modifier.Companion companion = Modifier.Companion;
            // A fixed 32 box centres the thumb, so the scaling does not shift the surrounding
            // layout.
            final Modifier modifier = LayoutSizes.size(companion, 32.0f);
            final MeasurePolicy layoutPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            final int hashCode = Long.hashCode(composeImpl.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composeImpl.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composeImpl, modifier);
            final Supplier2 factory = NodeUpdaters.factory;
            composeImpl.startReusableNode();
            if (composeImpl.getInserting()) {
                composeImpl.createNode(factory);
            }
            else {
                composeImpl.useNode();
            }
            SlotWriter.set(composeImpl, NodeUpdaters.setPolicy, layoutPolicy);
            SlotWriter.set(composeImpl, NodeUpdaters.setLocals, locals);
            final Integer keyHash = hashCode;
            SlotWriter.set(composeImpl, NodeUpdaters.setKeyHash, keyHash);
            SlotWriter.init(composeImpl, NodeUpdaters.initKeyHash);
            SlotWriter.set(composeImpl, NodeUpdaters.setModifier, materialized);
            // The inner thumb is 16 scaled, giving 20 while fully pressed and 16 at rest.
            final Modifier sized = LayoutSizes.size(companion, ((Number)scale.getValue()).floatValue() * 16.0f + 0.0f);
            final float elevation = ((Boolean)pressed.getValue()).booleanValue() ? 6.0f : 2.0f;
            final RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            // The shadow is applied before clipping to the circle, then the background and a
            // 2-wide border in thumbColor are added.
            final Modifier clipped = ClipKt.clip(ShadowModifiers.shadow(sized, elevation, shape, 0L, 0L, 28), shape);
            androidx.compose.foundation.layout.BoxKt.Box(AnimationSpecFactory.border(FoundationModifiers.background(clipped, -4294967296L, BasicShapes.rectangle), 2.0f, thumbColor, shape), composeImpl, 0);
            composeImpl.endNode();
        }
        else {
            composeImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composeImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final ComposableRestarter restarter = new ComposableRestarter(sliderColors, enabled, eraseActionHandler, changed, (byte)13);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restarter);
        }
    }
    
    public static final void ThumbnailGrid(final ClosedFloatingPointRange valueRange, final ClosedFloatingPointRange selectedRange, final String valueText, Modifier modifier, float alpha, final UnaryFunction unaryFunction, Supplier2 sliderInteractionSource, boolean enabled, SliderColors sliderColors, Composer composer, final int changed) {
        final ComposerImpl composeImpl = (ComposerImpl)composer;
        composeImpl.startRestartGroup(-1231435335);
        // valueRange, selectedRange, valueText and unaryFunction are compared; the other
        // parameters get constant bits.
        final int dirty = changed | (composeImpl.changed(valueRange) ? 32 : 16) | (composeImpl.changed(selectedRange) ? 256 : 128)
                | (composeImpl.changed(valueText) ? 2048 : 1024) | 0x36000 | (composeImpl.changedInstance(unaryFunction) ? 1048576 : 524288)
                | 0x16C00000;
        final Modifier modifier2;
        SliderColors sliderColors2;
        Supplier2 sliderInteractionSource2;
        if (composeImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 0x1)) {
            // startDefaults and endDefaults bracket the resolution of default arguments.
            composeImpl.startDefaults();
            final Object empty = Composer.Companion.getEmpty();
            int flags;
            // Default arguments are only applied when they have not been resolved yet.
            if ((changed & 0x1) != 0x0 && !composeImpl.getDefaultsInvalid()) {
                // Skipping here keeps the defaults resolved earlier, so the incoming values stand.
                composeImpl.skipToGroupEnd();
                sliderInteractionSource2 = sliderInteractionSource;
                sliderColors2 = sliderColors;
                flags = dirty & 0x8FFFFFFF;
                modifier2 = modifier;
            }
            else {
                // This branch replaces modifier, interaction source, colours, alpha and enabled
                // with defaults, whatever the caller passed. The source is a DefaultValueProvider
                // created once and remembered.
                final Modifier.Companion companion = Modifier.Companion;
                Object rememberedValue = composeImpl.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new DefaultValueProvider((byte)0);
                    composeImpl.updateRememberedValue(rememberedValue);
                }
                sliderInteractionSource2 = (Supplier2)rememberedValue;
                final SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
                sliderColors2 = SliderDefaults.colors(composeImpl);
                flags = dirty & 0x8FFFFFFF;
                modifier2 = companion;
                alpha = 1.0f;
                enabled = true;
            }
            composeImpl.endDefaults();
            final boolean stringKey = ComposerKt.isTraceInProgress();
            // The title row fills the width, is padded 16, and fades with alpha; valueText is its
            // second argument.
            TitleText.render("范围", valueText, AlphaModifiers.alpha(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 0.0f, 2), alpha), composeImpl, flags >> 6 & 0x70 | 0x6);
            final Object rememberedValue2 = composeImpl.rememberedValue();
            // Each thumb gets its own interaction source, so pressing one does not animate the
            // other.
            final EraseActionHandler eraseActionHandler = (EraseActionHandler)(rememberedValue2 == empty ? InteractionSources.create(composeImpl) : rememberedValue2);
            final Object rememberedValue3 = composeImpl.rememberedValue();
            final EraseActionHandler eraseActionHandler2 = (EraseActionHandler)(rememberedValue3 == empty ? InteractionSources.create(composeImpl) : rememberedValue3);
            // The ActionTarget is rebuilt from selectedRange's bounds only when valueRange's slot
            // reports a change, or on first composition.
            final boolean rangeChanged = (flags & 0x70) == 0x20;
            Object o = composeImpl.rememberedValue();
            if (rangeChanged || o == empty) {
                o = new ActionTarget(((Float) selectedRange.getStart()).floatValue(), ((Float) selectedRange.getEndInclusive()).floatValue(), valueRange);
                composeImpl.updateRememberedValue(o);
            }
            final ActionTarget actionTarget = (ActionTarget)o;
            // The effect is rebuilt when selectedRange's slot reports a change or a different
            // ActionTarget instance is held.
            final boolean targetChanged = (flags & 0x380) == 0x100 | composeImpl.changedInstance(actionTarget);
            Object effect = composeImpl.rememberedValue();
            if (targetChanged || effect == empty) {
                effect = new ActionContinuation(actionTarget, selectedRange, null, (byte)3);
                composeImpl.updateRememberedValue(effect);
            }
            // The effect is launched with selectedRange passed alongside it.
            Effects.launched(composeImpl, (BinaryLambda)effect, selectedRange);
            // The slider fills the modifier's width at height 24. It gets two ThumbLambda thumbs,
            // variant 0 and variant 1, each bound to its own interaction source, and a
            // DualModeDrawFunction track.
            androidx.compose.material3.anamorphicStage.anamorphic(actionTarget, unaryFunction,
                    LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0f), 24.0f),
                    enabled, sliderInteractionSource2, sliderColors2, eraseActionHandler, eraseActionHandler2,
                    ComposableLambdas.lambda(-1734006569, new ThumbLambda(sliderColors2, enabled, eraseActionHandler, (byte)0), composeImpl),
                    ComposableLambdas.lambda(-388252362, new ThumbLambda(sliderColors2, enabled, eraseActionHandler2, (byte)1), composeImpl),
                    ComposableLambdas.lambda(-284215966, new DualModeDrawFunction(sliderColors2, enabled), composeImpl),
                    composeImpl, (flags >> 15 & 0x70) | 0x36D86C08);
        }
        else {
            composeImpl.skipToGroupEnd();
            // When skipped, the caller's values are kept so the restarter receives them unchanged.
            modifier2 = modifier;
            sliderInteractionSource2 = sliderInteractionSource;
            sliderColors2 = sliderColors;
        }
        final ScopeUpdateScope endRestartGroup = composeImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter gets the resolved values and the original changed flags.
            final LazyListMeasureFunction restarter = new LazyListMeasureFunction(valueRange, selectedRange, valueText, modifier2, alpha, unaryFunction, sliderInteractionSource2, enabled, sliderColors2, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restarter);
        }
    }
}
