/*
 * Composes an adjustment panel for LUT processing. A full-width column holds an intensity slider,
 * a row with a luma-lock title, description and switch, a spacer, and a skin-protection slider. A
 * remembered ValueSetter starting at null is shared by the sliders' callback objects. While it is
 * null the animated alpha given to both sliders and the row is 1; once it holds a ProtectionMode
 * the alpha goes to 0 and only the matching slider stays enabled. User events reach the caller's
 * lambdas through remembered AttenuationSetter, ResetAction2 and SwitchingFunction2 objects, which
 * are rebuilt only when the lambdas they capture change.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import renrevik.ui.image.colors.core.model.state.LutProcessUiState;
import renrevik.ui.image.colors.core.utils.UtilsKt;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;

public abstract class LutAdjustments {
    public static final void LutAdjustPanel(Modifier modifier, LutProcessUiState state, UnaryFunction onIntensityChange, UnaryFunction onLumaLockChange, UnaryFunction onSkinProtectChange, UnaryFunction onDismiss, UnaryFunction onReset, Supplier2 onAction, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2121042145);
        // Packs a 3-bit change slot per parameter on top of the caller's bits. The higher bit of a
        // slot marks a changed argument and the lower bit an unchanged one, while the modifier
        // slot always gets 6. For example, state adds 32 when changed and 16 when not, and onReset
        // adds 1048576 or 524288.
        int dirty = i | 6 | (impl.changed(state) ? 32 : 16) | (impl.changedInstance(onIntensityChange) ? 256 : 128)
                | (impl.changedInstance(onLumaLockChange) ? 2048 : 1024) | (impl.changedInstance(onSkinProtectChange) ? 16384 : 8192)
                | (impl.changedInstance(onDismiss) ? 131072 : 65536) | (impl.changedInstance(onReset) ? 1048576 : 524288)
                | (impl.changedInstance(onAction) ? 8388608 : 4194304);
        Modifier currentModifier;
        // The mask keeps bit 0 and the low bit of every slot. It equals 4793490 only when bit 0 is
        // clear and every argument is unchanged, and only then may the body be skipped.
        if (impl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            impl.startDefaults();
            // The passed modifier is kept only when bit 0 of i is set and defaults are valid;
            // otherwise Modifier.Companion is used in its place.
            if ((i & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                currentModifier = modifier;
            } else {
                currentModifier = Modifier.Companion;
            }
            impl.endDefaults();
            boolean stringKey = ComposerKt.isTraceInProgress();
            Object remembered = impl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The first composition stores a new state holding null, and later compositions get
            // the same instance back from this slot.
            if (remembered == empty) {
                remembered = StateFactory.newState(null);
                impl.updateRememberedValue(remembered);
            }
            ValueSetter valueSetter = (ValueSetter) remembered;
            // Animates toward 1 while no ProtectionMode is held and toward 0 once one is.
            FloatState titleAlpha = FloatAnimations.animate(valueSetter.getValue() == null ? 1.0f : 0.0f, null, "lut_adjust_title_alpha", null, impl, 3072, 22);
            Modifier columnModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 1.0f), 0.0f, 8.0f, 1);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, impl, 0);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeSetters.factory;
            impl.startReusableNode();
            // A node is created on first insertion and reused on recomposition. Each
            // startReusableNode in this method is closed by a matching endNode further down,
            // innermost first.
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUtils.set(impl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = UiNodeSetters.setLocals;
            ComposeUtils.set(impl, setLocals, locals);
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            ComposeUtils.set(impl, setKeyHash, Integer.valueOf(keyHash));
            Function1 keyHashUpdate = UiNodeSetters.keyHashUpdate;
            ComposeUtils.update(impl, keyHashUpdate);
            Function2 setModifier = UiNodeSetters.setModifier;
            ComposeUtils.set(impl, setModifier, materialized);
            String intensityLabel = StringResources_androidKt.stringResource(R.string.image_colors_professional_lut_param_intensity, impl, 0);
            // The stored intensity is scaled to a percentage and clamped. For example, 0.456
            // becomes 45.6, 1.2 becomes 100, and -0.1 becomes 0.
            float intensity = RangesKt.coerceIn(state.getIntensity() * 100.0f, 0.0f, 100.0f);
            ClosedFloatingPointRange intensityRange = RangesKt.rangeTo(0.0f, 100.0f);
            String intensityText = UtilsKt.formatIntParam(intensity);
            // Enabled when nothing is selected or the intensity slider holds the selection.
            boolean intensityEnabled = valueSetter.getValue() == null || valueSetter.getValue() == ProtectionMode.INTENSITY;
            float intensityAlpha = ((Number) titleAlpha.getValue()).floatValue();
            int resetBits = 0x380000 & dirty;
            int dismissBits = 0x70000 & dirty;
            // Each slot test is true when that lambda was passed as changed. The setter is rebuilt
            // if onReset, onIntensityChange, onDismiss or the label string differs; otherwise the
            // remembered object is reused, so the slider gets the same instance.
            boolean intensityChanged = (resetBits == 1048576) | ((dirty & 0x380) == 256) | (dismissBits == 131072) | impl.changed(intensityLabel);
            // rememberedValue reads slots by position, so these remember steps must keep their
            // order and count across compositions. Otherwise cached objects would be handed to the
            // wrong call.
            Object intensitySetter = impl.rememberedValue();
            if (intensityChanged || intensitySetter == empty) {
                intensitySetter = new AttenuationSetter(onReset, onIntensityChange, onDismiss, intensityLabel, valueSetter, (byte) 0);
                impl.updateRememberedValue(intensitySetter);
            }
            UnaryFunction unaryFunction = (UnaryFunction) intensitySetter;
            int actionBits = 0x1c00000 & dirty;
            // The reset action depends only on onDismiss, onReset and onAction, which it captures
            // together with the selection state.
            boolean intensityResetChanged = (dismissBits == 131072) | (resetBits == 1048576) | (actionBits == 8388608);
            Object intensityReset = impl.rememberedValue();
            if (intensityResetChanged || intensityReset == empty) {
                intensityReset = new ResetAction2(onReset, onDismiss, onAction, valueSetter, (byte) 1);
                impl.updateRememberedValue(intensityReset);
            }
            ParamSliders.paramSlider(intensityLabel, intensityRange, intensity, intensityText, intensityAlpha, intensityEnabled, unaryFunction, (Supplier2) intensityReset, false, false, null, impl, 100663296, 32256);
            Modifier.Companion companion = Modifier.Companion;
            FieldFormatter.gap(companion, 1.0f, 4.0f, impl);
            // The luma-lock row fills the width, is padded with 32, and fades with the same
            // animated alpha as the sliders.
            Modifier rowModifier = ThrowableFormatter.alpha(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 32.0f, 0.0f, 2), ((Number) titleAlpha.getValue()).floatValue());
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowPolicyFactory.measurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, impl, 54);
            int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, setMeasurePolicy, rowPolicy);
            ComposeUtils.set(impl, setLocals, rowLocals);
            // applyKeyHash stands in for the separate key-hash set and update steps used for the
            // outer column.
            NodeUpdates.applyKeyHash(rowKeyHash, impl, setKeyHash, impl, keyHashUpdate);
            ComposeUtils.set(impl, setModifier, rowMaterialized);
            // Weight 1 with fill lets the text column take the row width left over by the switch.
            Modifier then = companion.then(new LayoutWeightElement(1.0f, true));
            ColumnMeasurePolicy textPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, impl, 0);
            int textKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = impl.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(impl, then);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, setMeasurePolicy, textPolicy);
            ComposeUtils.set(impl, setLocals, textLocals);
            NodeUpdates.applyKeyHash(textKeyHash, impl, setKeyHash, impl, keyHashUpdate);
            ComposeUtils.set(impl, setModifier, textMaterialized);
            String lumaLockLabel = StringResources_androidKt.stringResource(R.string.image_colors_professional_lut_param_luma_lock, impl, 0);
            // The title line uses the theme's title style and primary text colour. The description
            // below it uses body style and secondary colour.
            TextStyle textStyleSpec = ChannelSenderKt.typography(impl).titleStyle;
            pa0.Companion.getClass();
            pa0 fontWeight = pa0.attenuateFrame;
            du7.anamorphicBinder(lumaLockLabel, null, ChannelSenderKt.colors(impl).primaryText, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleSpec, impl, 1572864, 0, 131002);
            String lumaLockDesc = StringResources_androidKt.stringResource(R.string.image_colors_professional_lut_param_luma_lock_desc, impl, 0);
            TextStyle textStyleSpec2 = ChannelSenderKt.typography(impl).bodyStyle;
            du7.anamorphicBinder(lumaLockDesc, null, ChannelSenderKt.colors(impl).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleSpec2, impl, 0, 0, 131066);
            // Closes the text column, returning to the row for the switch.
            impl.endNode();
            boolean preserveLuminosity = state.getPreserveLuminosity();
            // The toggle wrapper is rebuilt only when onLumaLockChange or onAction changes.
            boolean lumaLockChanged = ((dirty & 0x1c00) == 2048) | (actionBits == 8388608);
            Object lumaLockToggle = impl.rememberedValue();
            if (lumaLockChanged || lumaLockToggle == empty) {
                lumaLockToggle = new SwitchingFunction2(onLumaLockChange, onAction, (byte) 2);
                impl.updateRememberedValue(lumaLockToggle);
            }
            // The switch's checked state comes from preserveLuminosity. Its colours are the theme
            // accent and the Material surface colour.
            androidx.compose.material3.anamorphicTensor.anamorphic(preserveLuminosity, (UnaryFunction) lumaLockToggle, null, false, PanelStateFactory.switchColors(ChannelSenderKt.colors(impl).accent, ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(impl, 6)), 0L, 0L, impl, 65532), impl, 0, 92);
            // Closes the row, returning to the outer column.
            impl.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 4.0f), impl, 0);
            String skinLabel = StringResources_androidKt.stringResource(R.string.image_colors_professional_lut_param_skin_protect, impl, 0);
            // Same percentage scaling and clamping as intensity.
            float skinProtection = RangesKt.coerceIn(state.getSkinProtection() * 100.0f, 0.0f, 100.0f);
            ClosedFloatingPointRange skinRange = RangesKt.rangeTo(0.0f, 100.0f);
            String skinText = UtilsKt.formatIntParam(skinProtection);
            // Enabled when nothing is selected or the skin slider holds the selection, so a
            // selection on one slider disables the other.
            boolean skinEnabled = valueSetter.getValue() == null || valueSetter.getValue() == ProtectionMode.SKIN_PROTECTION;
            float skinAlpha = ((Number) titleAlpha.getValue()).floatValue();
            // Rebuilt on the same triggers as the intensity setter, with onSkinProtectChange in
            // place of onIntensityChange and kind byte 1.
            boolean skinChanged = (resetBits == 1048576) | ((dirty & 0xe000) == 16384) | (dismissBits == 131072) | impl.changed(skinLabel);
            Object skinSetter = impl.rememberedValue();
            if (skinChanged || skinSetter == empty) {
                skinSetter = new AttenuationSetter(onReset, onSkinProtectChange, onDismiss, skinLabel, valueSetter, (byte) 1);
                impl.updateRememberedValue(skinSetter);
            }
            UnaryFunction unaryFunction2 = (UnaryFunction) skinSetter;
            boolean skinResetChanged = (resetBits == 1048576) | (dismissBits == 131072) | (actionBits == 8388608);
            Object skinReset = impl.rememberedValue();
            if (skinResetChanged || skinReset == empty) {
                // Same captures as the intensity reset, but with kind byte 0.
                skinReset = new ResetAction2(onReset, onDismiss, onAction, valueSetter, (byte) 0);
                impl.updateRememberedValue(skinReset);
            }
            ParamSliders.paramSlider(skinLabel, skinRange, skinProtection, skinText, skinAlpha, skinEnabled, unaryFunction2, (Supplier2) skinReset, false, false, null, impl, 100663296, 32256);
            // Closes the outer column opened at the top.
            impl.endNode();
        } else {
            // Skipped compositions keep the earlier output and pass the original modifier to the
            // restart block.
            impl.skipToGroupEnd();
            currentModifier = modifier;
        }
        // A null scope means no restart is registered. Otherwise a LutAdjustRestart is stored with
        // the current modifier, every argument and the original flags i.
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            LutAdjustRestart block = new LutAdjustRestart(currentModifier, state, onIntensityChange, onLumaLockChange, onSkinProtectChange, onDismiss, onReset, onAction, i);
            ((RecomposeScopeImpl) restartScope).updateScope(block);
        }
    }
}
