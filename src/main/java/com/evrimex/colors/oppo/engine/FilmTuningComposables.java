/*
 * Builds a film-tuning panel in Compose by driving the Composer directly: TuningPanel lays out a
 * header, four TuningSlider rows and one LuminanceLockRow inside a rounded column. TuningPanel
 * keeps one remembered mutable FilterEffect state, null when no slider is marked active. That
 * state sets the panel background, the header fade and each slider's active flag. Every function
 * follows the same order: open a restart group, work out change bits for its arguments, then
 * either build layout nodes or skip, and finally hand a restart object to the recompose scope so
 * the function can be called again with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import renrevik.ui.image.colors.lut.presentation.mvi.FilmTuningPanel;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Holds only static composable functions; each reads its arguments and the Composer passed in, so
 * no state lives on the class itself.
 */
public abstract class FilmTuningComposables {
    /**
     * Draws a full-width row: a weighted column with a title and a tip on the left, and a toggle
     * control bound to checked and onToggle after it. The changed argument may already carry
     * change bits for checked (lowest slot) and onToggle (next slot); when a slot is nonzero the
     * row uses it instead of asking the Composer.
     */
    public static final void LuminanceLockRow(int changed, Modifier modifier, Composer composer, Supplier2 onToggle,
            boolean checked) {
        Composer composerImpl = (Composer) composer;
        // The group key must stay fixed and unique to this function, and the endRestartGroup at
        // the bottom has to run on both the execute and the skip path to keep groups balanced.
        composerImpl.startRestartGroup(325909831);
        int dirty;
        // Bits 1 and 2 form the slot for checked: 2 means same as last composition, 4 means
        // changed. The Composer compares the value only when the caller left this slot at zero.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // onToggle takes the next slot (16 same, 32 changed) and is compared by instance, so a
            // new lambda object counts as changed even if it behaves the same.
            dirty |= composerImpl.changedInstance(onToggle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // modifier takes the third slot, 128 for same and 256 for changed.
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the "same" bit of all three slots, and 146 means all three say
        // same. Example: nothing changed gives 2|16|128 = 146, so the body may be skipped. If
        // checked changed, dirty is 4|16|128 = 148, which masks to 144, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // The description is read before layout because it keys the remembered semantics block
            // further down.
            String contentDescription = StringResources_androidKt.stringResource(R.string.image_lut_cd_luminance_switch, composerImpl, 0);
            // Full width and padding are applied on top of the caller's modifier, so the caller's
            // own modifiers come first in the chain.
            Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 16.0F, 4.0F);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Children start at the leading edge and are centered vertically in the row.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 54);
            // The key hash, current composition locals and materialized modifier are captured
            // before the node opens, because the setters below write exactly these values onto it.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Supplier2 nodeConstructor = NodeSetters.constructor;
            // Each startReusableNode needs a matching endNode. On first composition a node is
            // created with the shared constructor; later compositions reuse the existing node, and
            // only the setters refresh it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // The setters run in a fixed order: measure policy, locals, key hash with its update,
            // then modifier.
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            ComposeUtils.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeUtils.set(composerImpl, setCompositeKeyHash, keyHashValue);
            Function1 keyHashUpdate = NodeSetters.keyHashUpdate;
            ComposeUtils.applyUpdate(composerImpl, keyHashUpdate);
            Function2 setModifier = NodeSetters.setModifier;
            ComposeUtils.set(composerImpl, setModifier, materializedRow);
            Modifier.Companion companion = Modifier.Companion;
            // Weight 1 makes the text column take whatever width the toggle control leaves, which
            // pushes the control to the row's end.
            Modifier columnModifier = ComposeBuilders.weight(1.0F, true, companion);
            // The column spaces its children by 2, using the same ColumnSpacing form as
            // TuningSlider.
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new ColumnSpacing(2.0F, true,
                    new DbCodecSelector((byte) 25)), (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeUtils.set(composerImpl, setLocalMap, columnLocalMap);
            // updateKeyHash performs, in one call, the set-and-update pair written out for the
            // outer row.
            ComposeBuilders.updateKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, keyHashUpdate);
            ComposeUtils.set(composerImpl, setModifier, materializedColumn);
            // The title uses the label style and labelColor; the tip below uses the caption style
            // and valueColor.
            String title = StringResources_androidKt.stringResource(R.string.image_lut_param_luminance_lock, composerImpl, 0);
            TextStyle titleStyle = ChannelSenderKt.textStyles(composerImpl).labelStyle;
            TextWeights titleWeight = TextWeights.Frame;
            TextBlocks.text(title, null, ChannelSenderKt.colors(composerImpl).labelColor, 0L, null, titleWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
            String tip = StringResources_androidKt.stringResource(R.string.image_lut_luminance_lock_tip, composerImpl, 0);
            TextStyle tipStyle = ChannelSenderKt.textStyles(composerImpl).captionStyle;
            TextBlocks.text(tip, null, ChannelSenderKt.colors(composerImpl).valueColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, tipStyle, composerImpl, 0, 0, 131066);
            // Closes the text column, so the toggle control that follows becomes its sibling
            // inside the row.
            composerImpl.endNode();
            // The control's colors come from four color-scheme roles; each one reads
            // MaterialTheme's color scheme again through the Composer.
            IdPair switchColors = SettingsStore.panelState(ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
                    ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
                    ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), composerImpl, 65484);
            // The semantics block is rebuilt only when the description string changes, so across
            // ordinary recompositions the modifier keeps the same block.
            boolean descriptionChanged = composerImpl.changed(contentDescription);
            Object semanticsBlock = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // getEmpty marks a slot that was never written, so the first composition always
            // creates the block.
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new LabelLambda(contentDescription, (byte) 4);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier switchModifier = SemanticsBridge.semantics(companion, false, (UnaryFunction) semanticsBlock);
            // The toggle wrapper is rebuilt only when onToggle's slot reads 32; with 16 the
            // existing LuminanceToggle around the earlier onToggle is kept.
            boolean toggleChanged = (dirty & 0x70) == 32;
            Object toggleBlock = composerImpl.rememberedValue();
            if (toggleChanged || toggleBlock == empty) {
                toggleBlock = new LuminanceToggle(onToggle, (byte) 0);
                composerImpl.updateRememberedValue(toggleBlock);
            }
            // dirty & 0xe passes checked's change bits on as the control's first-argument slot.
            androidx.compose.material3.anamorphicTensor.anamorphic(checked, (UnaryFunction) toggleBlock, switchModifier,
                    false, switchColors, composerImpl, dirty & 0xe, 88);
            // Closes the outer row opened before the text column.
            composerImpl.endNode();
        } else {
            // Skipping leaves this group's nodes and remembered slots exactly as the previous
            // composition left them.
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when there is nothing to update; otherwise it stores a
        // LuminanceLockScope holding the original arguments and changed.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable on recomposition.
            LuminanceLockScope restart = new LuminanceLockScope(checked, onToggle, modifier, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }

    /**
     * Draws a label and percent readout row above a ValueSlider. The row fades while active is
     * true. value is displayed and handed to the slider as given; the only callers here scale a
     * fraction by 100 first, to match the default 0..100 lookup.
     */
    public static final void TuningSlider(String label, float value, float defaultValue, ValueLookup valueLookup,
            boolean active, UnaryFunction onValueChange, Supplier2 onValueChangeFinished, Modifier modifier,
            Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1302099419);
        // The slots are: label 4/2, value 32/16, valueLookup fixed at 0x400 (same), active
        // 16384/8192, onValueChange 131072/65536, onValueChangeFinished 1048576/524288.
        // defaultValue and modifier get bits only from changed.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(value) ? 32 : 16) | 0x400
                | (composerImpl.changed(active) ? 16384 : 8192)
                | (composerImpl.changedInstance(onValueChange) ? 131072 : 65536)
                | (composerImpl.changedInstance(onValueChangeFinished) ? 1048576 : 524288);
        ValueLookup lookup;
        // 0x492493 keeps bit 0 and the "same" bit of all eight slots. 4793490 requires every one
        // of them, including defaultValue and modifier, which only the caller's changed can
        // supply.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            int flags;
            // Bit 0 set with valid defaults means defaults were settled on an earlier pass, so the
            // valueLookup argument is kept as given.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clearing 0x1c00 drops valueLookup's slot, because the lookup actually used may
                // differ from the argument.
                flags = dirty & ~0x1c00;
                lookup = valueLookup;
            } else {
                // On this path the lookup is always a new ClampedLookup(0, 100), whatever
                // valueLookup was; TuningPanel passes null, and its sliders get their range here.
                ClampedLookup defaultLookup = new ClampedLookup(0.0F, 100.0F);
                flags = dirty & ~0x1c00;
                lookup = defaultLookup;
            }
            composerImpl.endDefaults();
            boolean stringKey = ComposerKt.isTraceInProgress();
            // The target alpha is 0 while active and 1 otherwise, tweened over 150 ms, so the
            // label row fades out while the slider is active and comes back afterwards.
            AnimatedValue textAlpha = AnimationsKt.animateFloatAsState(active ? 0.0F : 1.0F,
                    AnimationSpecFactory.tweenSpec(150, 0, null, 6), "slider_text_alpha", null, composerImpl, 3120, 20);
            // The column fills the width of the caller's modifier; its two children are the text
            // row and the slider.
            Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            ColumnSpacing spacing = new ColumnSpacing(2.0F, true, new DbCodecSelector((byte) 25));
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(spacing,
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Supplier2 nodeConstructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, policy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            ComposeUtils.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeUtils.set(composerImpl, setCompositeKeyHash, keyHashValue);
            Function1 keyHashUpdate = NodeSetters.keyHashUpdate;
            ComposeUtils.applyUpdate(composerImpl, keyHashUpdate);
            Function2 setModifier = NodeSetters.setModifier;
            ComposeUtils.set(composerImpl, setModifier, materializedColumn);
            Modifier.Companion companion = Modifier.Companion;
            // The text row is full width with 16 horizontal padding.
            Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 16.0F, 0.0F, 2);
            // The graphicsLayer block is remembered against the animated state object, so the
            // modifier is rebuilt only if that object changes, not on every animation frame.
            boolean alphaChanged = composerImpl.changed(textAlpha);
            Object alphaBlock = composerImpl.rememberedValue();
            if (alphaChanged || alphaBlock == Composer.Companion.getEmpty()) {
                alphaBlock = new BinderLambda(textAlpha, (byte) 10);
                composerImpl.updateRememberedValue(alphaBlock);
            }
            Modifier fadedRow = GraphicsLayerModifierKt.graphicsLayer(rowModifier, (UnaryFunction) alphaBlock);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composerImpl, fadedRow);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUtils.set(composerImpl, setLocalMap, rowLocalMap);
            ComposeBuilders.updateKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl, keyHashUpdate);
            ComposeUtils.set(composerImpl, setModifier, materializedRow);
            // Label and readout share the slider text style at 12 sp; the label uses labelColor,
            // the readout valueColor.
            TextStyle labelStyle = ChannelSenderKt.textStyles(composerImpl).sliderStyle;
            long labelColor = ChannelSenderKt.colors(composerImpl).labelColor;
            long labelSize = Codec.sp(12);
            // flags & 0xe passes label's change bits on to the text call.
            TextBlocks.text(label, null, labelColor, labelSize, null, TextWeights.Label, null, 0L,
                    null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, flags & 0xe | 0x186000, 0, 130986);
            // The readout is toPercent(value) followed by a percent sign.
            String percentString = ComposeBuilders.format(ThrowableFormatter.toPercent(value), "%");
            TextStyle percentStyle = ChannelSenderKt.textStyles(composerImpl).sliderStyle;
            TextBlocks.text(percentString, null, ChannelSenderKt.colors(composerImpl).valueColor, Codec.sp(12), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, percentStyle, composerImpl, 24576, 0, 131050);
            // Closes the text row; the slider below is the column's second child.
            composerImpl.endNode();
            SliderColorDefaults defaults = SliderColorDefaults.Defaults;
            // The first two slider colors come from the scheme's surface role and the fourth from
            // the palette's sliderTrack color.
            TenLongTable sliderColors = SliderColorDefaults.sliderColors(ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
                    ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, ChannelSenderKt.colors(composerImpl).sliderTrack,
                    0L, 0L, 0L, composerImpl, 1012);
            // The flag expression moves change bits into ValueSlider's slots. value (bits 4 to 6)
            // shifted right 3 lands in slot 0, onValueChange (bits 16 to 18) shifted right 12
            // lands in bits 4 to 6, and onValueChangeFinished (bits 19 to 21) shifted left 3 lands
            // in bits 22 to 24. Example: a changed value puts 32 in flags, and 32 >> 3 & 0xe = 4,
            // the changed marker for the first argument.
            renrevik.feature.image.basic.widget.ValueSliderKt.ValueSlider(value, onValueChange,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), false, false,
                    lookup, defaultValue, onValueChangeFinished, sliderColors, null, null, null, null, composerImpl,
                    flags >> 3 & 0xe | 0x6180 | flags >> 12 & 0x70 | 0x180000 | 0x1c00000 & flags << 3, 0, 15880);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On skip the caller's valueLookup goes into the restart block unchanged.
            lookup = valueLookup;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // The restart block receives the resolved lookup rather than the raw argument.
        if (endRestartGroup != null) {
            // Re-invokes this composable on recomposition.
            TuningControlBlock restart = new TuningControlBlock(label, value, defaultValue, lookup, active, onValueChange,
                    onValueChangeFinished, modifier, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }

    /**
     * Draws the adjustments sheet: a header with a title and an icon button, the intensity slider,
     * the luminance lock row, sliders for skin protection, grain and vignette, and a closing
     * spacer. Each float input is a fraction scaled by 100 for its slider; for example, grain 0.25
     * reaches its slider as 25. Intensity's slider default is 100 and the others' default is 0.
     */
    public static final void TuningPanel(float intensity, boolean luminanceLock, float skinProtection, float grain,
            float vignette, UnaryFunction onIntensityChange, Supplier2 onLuminanceToggle,
            UnaryFunction onSkinProtectionChange, UnaryFunction onGrainChange, UnaryFunction onVignetteChange,
            Supplier2 onHeaderAction, Modifier modifier, BinaryLambda onAdjust, FilmTuningPanel panel,
            Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1835302172);
        // Ten slots cover the five values and five callbacks in order; each uses its "changed" bit
        // when the value or instance differs and its "same" bit otherwise.
        int dirty = changed | (composerImpl.changed(intensity) ? 4 : 2) | (composerImpl.changed(luminanceLock) ? 32 : 16)
                | (composerImpl.changed(skinProtection) ? 256 : 128) | (composerImpl.changed(grain) ? 2048 : 1024)
                | (composerImpl.changed(vignette) ? 16384 : 8192)
                | (composerImpl.changedInstance(onIntensityChange) ? 131072 : 65536)
                | (composerImpl.changedInstance(onLuminanceToggle) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onSkinProtectionChange) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onGrainChange) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onVignetteChange) ? 536870912 : 268435456);
        // dirty1 covers the rest: onHeaderAction in slot 0, modifier fixed at 0x30 in slot 1, and
        // onAdjust 256/128 in slot 2; panel gets no slot.
        int dirty1 = (composerImpl.changedInstance(onHeaderAction) ? 4 : 2) | 0x30
                | (composerImpl.changedInstance(onAdjust) ? 256 : 128);
        Modifier restartModifier;
        FilmTuningPanel restartPanel;
        // The body runs unless every slot in dirty (0x12492493 masked to 306783378) and in dirty1
        // (0x93 masked to 146) reports same and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The modifier and panel arguments are not read on this path; the restart block
            // receives Modifier.Companion and INTENSITY instead.
            restartPanel = FilmTuningPanel.INTENSITY;
            boolean stringKey = ComposerKt.isTraceInProgress();
            // The state is created once, on first composition, so the active effect survives
            // recomposition. It is handed only to the SectionCallback, SectionSlotFactory and
            // ResetLambda objects below, so any change to it comes through them.
            Object stateSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateSlot == empty) {
                stateSlot = StateFactory.mutableState(null);
                composerImpl.updateRememberedValue(stateSlot);
            }
            ValueSetter activeEffect = (ValueSetter) stateSlot;
            long backgroundColor;
            if ((FilterEffect) activeEffect.getValue() == null) {
                // The two replace groups have distinct keys, so the Composer tells the branches
                // apart in its slot table when the active effect switches between null and
                // non-null.
                composerImpl.startReplaceGroup(-552551823);
                // With no active effect, the background is the palette's panel color passed
                // through ColorCurve.scale with 0.85.
                backgroundColor = ColorCurve.scale(0.85F,
                        ((Palette) composerImpl.consume(Theme.localPalette)).colors.panel);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-552470603);
                composerImpl.endReplaceGroup();
                // Transparent while a slider is being adjusted.
                backgroundColor = 0L;
            }
            // The background color tween lasts 200 ms, the same length as the content-alpha tween,
            // so the two transitions run in step.
            AnimatedValue background = ColorAnimationKt.animateColor(backgroundColor,
                    AnimationSpecFactory.tweenSpec(200, 0, null, 6), "tuning_panel_bg", composerImpl, 432, 8);
            // contentAlpha targets 1 when no effect is active and 0 otherwise; it drives the
            // header and the lock row.
            AnimatedValue contentAlpha = AnimationsKt.animateFloatAsState(
                    (FilterEffect) activeEffect.getValue() == null ? 1.0F : 0.0F,
                    AnimationSpecFactory.tweenSpec(200, 0, null, 6), "tuning_panel_alpha", null, composerImpl, 3120, 20);
            // All four labels are read up front because each also keys its slider's remembered
            // change callback.
            String intensityLabel = StringResources_androidKt.stringResource(R.string.image_lut_param_intensity, composerImpl, 0);
            String skinProtectionLabel = StringResources_androidKt.stringResource(R.string.image_lut_param_skin_protection, composerImpl, 0);
            String grainLabel = StringResources_androidKt.stringResource(R.string.image_lut_param_film_grain, composerImpl, 0);
            String vignetteLabel = StringResources_androidKt.stringResource(R.string.image_lut_param_vignette, composerImpl, 0);
            // The sheet is full width and clipped to a shape built from 24, 24, 0 and 0. It is
            // filled with the current animated background color and then padded by 8.
            Modifier panelModifier = LayoutPaddings.padding(FoundationModifiers.background(ModifierClip.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F),
                    RoundedShapes.rounded(24.0F, 24.0F, 0.0F, 0.0F, 12)),
                    ((ColorCurve) background.getValue()).value, PanelShapes.rectangle), 0.0F, 8.0F, 1);
            // Sheet children are spaced 8 apart.
            ColumnSpacing spacing = new ColumnSpacing(8.0F, true, new DbCodecSelector((byte) 25));
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(spacing,
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
            Supplier2 nodeConstructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            ComposeUtils.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeUtils.set(composerImpl, setCompositeKeyHash, keyHashValue);
            Function1 keyHashUpdate = NodeSetters.keyHashUpdate;
            ComposeUtils.applyUpdate(composerImpl, keyHashUpdate);
            Function2 setModifier = NodeSetters.setModifier;
            ComposeUtils.set(composerImpl, setModifier, materializedColumn);
            Modifier headerModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 16.0F, 0.0F, 2);
            // The header's fade block is remembered against the contentAlpha state object.
            boolean headerAlphaChanged = composerImpl.changed(contentAlpha);
            Object headerAlphaBlock = composerImpl.rememberedValue();
            if (headerAlphaChanged || headerAlphaBlock == empty) {
                headerAlphaBlock = new BinderLambda(contentAlpha, (byte) 9);
                composerImpl.updateRememberedValue(headerAlphaBlock);
            }
            Modifier fadedHeader = GraphicsLayerModifierKt.graphicsLayer(headerModifier,
                    (UnaryFunction) headerAlphaBlock);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composerImpl, fadedHeader);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUtils.set(composerImpl, setLocalMap, rowLocalMap);
            ComposeBuilders.updateKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl, keyHashUpdate);
            ComposeUtils.set(composerImpl, setModifier, materializedRow);
            // The title reads its style and color from the palette provided through
            // Theme.localPalette.
            String adjustmentsTitle = StringResources_androidKt.stringResource(R.string.image_lut_tab_adjustments, composerImpl, 0);
            ProvidableCompositionLocal paletteKey = Theme.localPalette;
            TextStyle titleStyle = ((Palette) composerImpl.consume(paletteKey)).textStyles.titleStyle;
            TextWeights titleWeight = TextWeights.Tab;
            TextBlocks.text(adjustmentsTitle, null, ((Palette) composerImpl.consume(paletteKey)).colors.labelColor, 0L,
                    null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0,
                    131002);
            // dirty1 & 0xe passes onHeaderAction's change bits on as the button's first-argument
            // slot.
            IconButtonKt.IconButton(onHeaderAction, null, false, null, null, null, IntensityIcons.intensity, composerImpl,
                    dirty1 & 0xe | 0x180000, 62);
            composerImpl.endNode();
            // adjustFlags equals 256 only when onAdjust's instance changed, and that forces every
            // section's change and finished objects to be rebuilt.
            int adjustFlags = dirty1 & 0x380;

            // For example, intensity 0.6 becomes 60, and its slider's default position is 100.
            float intensityPercent = intensity * 100.0F;
            boolean intensityActive = (FilterEffect) activeEffect.getValue() == FilterEffect.INTENSITY;
            // The non-short-circuit | makes composer.changed(intensityLabel) run on every
            // composition. changed() also reads and stores its own slot, so skipping it with ||
            // would shift every later remembered slot.
            boolean intensityChanged = (dirty & 0x70000) == 131072 | adjustFlags == 256
                    | composerImpl.changed(intensityLabel);
            Object intensityCallback = composerImpl.rememberedValue();
            if (intensityChanged || intensityCallback == empty) {
                intensityCallback = new SectionCallback(onIntensityChange, onAdjust, intensityLabel, activeEffect,
                        (byte) 3);
                composerImpl.updateRememberedValue(intensityCallback);
            }
            // The finished object depends only on onAdjust and the same remembered activeEffect,
            // so only an onAdjust change rebuilds it.
            Object intensityFinished = composerImpl.rememberedValue();
            if (adjustFlags == 256 || intensityFinished == empty) {
                intensityFinished = new SectionSlotFactory(onAdjust, activeEffect, (byte) 3);
                composerImpl.updateRememberedValue(intensityFinished);
            }
            Object intensityAlpha = composerImpl.rememberedValue();
            // The alpha block's only input is activeEffect, which never changes identity, so it is
            // built once and reused.
            if (intensityAlpha == empty) {
                intensityAlpha = new ResetLambda(activeEffect, (byte) 27);
                composerImpl.updateRememberedValue(intensityAlpha);
            }
            // A null lookup leaves the range to TuningSlider's default ClampedLookup(0, 100).
            TuningSlider(intensityLabel, intensityPercent, 100.0F, null, intensityActive,
                    (UnaryFunction) intensityCallback, (Supplier2) intensityFinished,
                    GraphicsLayerModifierKt.graphicsLayer(companion, (UnaryFunction) intensityAlpha),
                    composerImpl, 12583296);

            // The lock row gets its own remembered block over contentAlpha, so it fades together
            // with the header.
            boolean lockAlphaChanged = composerImpl.changed(contentAlpha);
            Object lockAlphaBlock = composerImpl.rememberedValue();
            if (lockAlphaChanged || lockAlphaBlock == empty) {
                lockAlphaBlock = new BinderLambda(contentAlpha, (byte) 11);
                composerImpl.updateRememberedValue(lockAlphaBlock);
            }
            // The shifts move change bits into LuminanceLockRow's slots: luminanceLock (bits 4 to
            // 6) >> 3 becomes checked's slot, and onLuminanceToggle (bits 19 to 21) >> 15 becomes
            // onToggle's slot. Example: a changed onLuminanceToggle sets 1048576, and 1048576 >>
            // 15 = 32 marks onToggle as changed.
            LuminanceLockRow(dirty >> 3 & 0xe | dirty >> 15 & 0x70,
                    GraphicsLayerModifierKt.graphicsLayer(companion, (UnaryFunction) lockAlphaBlock),
                    composerImpl, onLuminanceToggle, luminanceLock);

            float skinProtectionPercent = skinProtection * 100.0F;
            boolean skinProtectionActive = (FilterEffect) activeEffect.getValue() == FilterEffect.SKIN_PROTECTION;
            // The callback is rebuilt when onSkinProtectionChange's slot reads 8388608, when
            // onAdjust changed, or when the label changed; as with intensity, the label check
            // always runs.
            boolean skinProtectionChanged = (dirty & 0x1c00000) == 8388608 | adjustFlags == 256
                    | composerImpl.changed(skinProtectionLabel);
            Object skinProtectionCallback = composerImpl.rememberedValue();
            if (skinProtectionChanged || skinProtectionCallback == empty) {
                skinProtectionCallback = new SectionCallback(onSkinProtectionChange, onAdjust, skinProtectionLabel,
                        activeEffect, (byte) 0);
                composerImpl.updateRememberedValue(skinProtectionCallback);
            }
            Object skinProtectionFinished = composerImpl.rememberedValue();
            if (adjustFlags == 256 || skinProtectionFinished == empty) {
                skinProtectionFinished = new SectionSlotFactory(onAdjust, activeEffect, (byte) 0);
                composerImpl.updateRememberedValue(skinProtectionFinished);
            }
            Object skinProtectionAlpha = composerImpl.rememberedValue();
            if (skinProtectionAlpha == empty) {
                skinProtectionAlpha = new ResetLambda(activeEffect, (byte) 24);
                composerImpl.updateRememberedValue(skinProtectionAlpha);
            }
            Modifier skinProtectionModifier = GraphicsLayerModifierKt.graphicsLayer(companion,
                    (UnaryFunction) skinProtectionAlpha);
            TuningSlider(skinProtectionLabel, skinProtectionPercent, 0.0F, null, skinProtectionActive,
                    (UnaryFunction) skinProtectionCallback, (Supplier2) skinProtectionFinished, skinProtectionModifier,
                    composerImpl, 12583296);

            // Same pattern for grain: onGrainChange changed when its slot reads 67108864.
            float grainPercent = grain * 100.0F;
            boolean grainActive = (FilterEffect) activeEffect.getValue() == FilterEffect.GRAIN;
            boolean grainChanged = (dirty & 0xe000000) == 67108864 | adjustFlags == 256
                    | composerImpl.changed(grainLabel);
            Object grainCallback = composerImpl.rememberedValue();
            if (grainChanged || grainCallback == empty) {
                grainCallback = new SectionCallback(onGrainChange, onAdjust, grainLabel, activeEffect, (byte) 1);
                composerImpl.updateRememberedValue(grainCallback);
            }
            Object grainFinished = composerImpl.rememberedValue();
            if (adjustFlags == 256 || grainFinished == empty) {
                grainFinished = new SectionSlotFactory(onAdjust, activeEffect, (byte) 1);
                composerImpl.updateRememberedValue(grainFinished);
            }
            Object grainAlpha = composerImpl.rememberedValue();
            if (grainAlpha == empty) {
                grainAlpha = new ResetLambda(activeEffect, (byte) 25);
                composerImpl.updateRememberedValue(grainAlpha);
            }
            TuningSlider(grainLabel, grainPercent, 0.0F, null, grainActive, (UnaryFunction) grainCallback,
                    (Supplier2) grainFinished,
                    GraphicsLayerModifierKt.graphicsLayer(companion, (UnaryFunction) grainAlpha),
                    composerImpl, 12583296);

            // Same pattern for vignette: onVignetteChange changed when its slot reads 536870912.
            float vignettePercent = vignette * 100.0F;
            boolean vignetteActive = (FilterEffect) activeEffect.getValue() == FilterEffect.VIGNETTE;
            boolean vignetteChanged = (dirty & 0x70000000) == 536870912 | adjustFlags == 256
                    | composerImpl.changed(vignetteLabel);
            Object vignetteCallback = composerImpl.rememberedValue();
            if (vignetteChanged || vignetteCallback == empty) {
                // The new callback is stored first and then assigned to vignetteCallback, which
                // has the same effect as the assignment order used by the other sections.
                SectionCallback callback = new SectionCallback(onVignetteChange, onAdjust, vignetteLabel, activeEffect,
                        (byte) 2);
                composerImpl.updateRememberedValue(callback);
                vignetteCallback = callback;
            }
            Object vignetteFinished = composerImpl.rememberedValue();
            if (adjustFlags == 256 || vignetteFinished == empty) {
                vignetteFinished = new SectionSlotFactory(onAdjust, activeEffect, (byte) 2);
                composerImpl.updateRememberedValue(vignetteFinished);
            }
            Object vignetteAlpha = composerImpl.rememberedValue();
            if (vignetteAlpha == empty) {
                vignetteAlpha = new ResetLambda(activeEffect, (byte) 26);
                composerImpl.updateRememberedValue(vignetteAlpha);
            }
            TuningSlider(vignetteLabel, vignettePercent, 0.0F, null, vignetteActive, (UnaryFunction) vignetteCallback,
                    (Supplier2) vignetteFinished,
                    GraphicsLayerModifierKt.graphicsLayer(companion, (UnaryFunction) vignetteAlpha),
                    composerImpl, 12583296);

            // A 4-high spacer ends the column below the last slider.
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    4.0F), composerImpl, 0);
            composerImpl.endNode();
            // The restart block receives Modifier.Companion rather than the caller's modifier.
            restartModifier = companion;
        } else {
            // When skipping, the original modifier and panel are kept for the restart block.
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
            restartPanel = panel;
        }
        // The scope stores a FilmTuningStage holding every argument and changed, so recomposition
        // calls TuningPanel again with them.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable on recomposition.
            FilmTuningStage restart = new FilmTuningStage(intensity, luminanceLock, skinProtection, grain, vignette,
                    onIntensityChange, onLuminanceToggle, onSkinProtectionChange, onGrainChange, onVignetteChange,
                    onHeaderAction, restartModifier, onAdjust, restartPanel, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }
}
