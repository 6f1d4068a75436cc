/*
 * Builds the Compose screens of a color tool: a text field that edits one color notation, a
 * harmony picker, a panel that shows one color as HEX, RGB, HSV, HSL and CMYK, a variant list,
 * tint/tone/shade columns, a labeled surface and a full-screen tracker panel. Every function
 * follows the same protocol: open a restart group, build a change mask from the caller's bits and
 * its own comparisons, then either emit UI or skip, and finally register a block that re-runs it
 * with the same arguments. Remembered values live in composer slots and are created only when the
 * slot holds the composer's empty sentinel or when a key reported changed. Layout nodes are
 * emitted with startReusableNode, then createNode or useNode, four setter writes and a matching
 * endNode, so open and close calls must stay balanced. Taps on swatches and inputs report colors
 * back through the caller's onColorSelect callback.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Color;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import java.util.Iterator;
import java.util.List;

import renrevik.core.basic.extension.ExtensionDefaults;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.enums.EnumEntries;

/**
 * Holds only static members, so it is used through its static functions and the one shared cache
 * and is never instantiated for state.
 */
public abstract class ColorPaletteComposables {
    /**
     * Shared cache built once in the static initializer below. No function in this class reads it.
     */
    public static final Cache2 DEFAULT_CACHE;

    static {
        // The factory is created first because Cache2 takes it as its only constructor argument.
        // Both are built once, when the class is initialized, before any function here can run.
        DefaultValueLambda defaultFactory = new DefaultValueLambda((byte) 16);
        DEFAULT_CACHE = new Cache2(defaultFactory);
    }

    /**
     * Editable field for one color notation. It keeps its own remembered copy of the text and a
     * focused flag, so typing shows at once, while a new value from the caller replaces the text
     * only when its slot reports a change. In `changed`, each parameter owns three bits starting
     * at bit 1 + 3×index, and bit 0 forces execution. In `defaultsBits`, 0x80 asks for default
     * keyboard options and 0x100 asks for no trailing icon.
     */
    public static final void ColorInput(String label, String value, UnaryFunction onValueChange,
            UnaryFunction onInputChange, UnaryFunction onFocusChange, Modifier modifier, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
            BinaryLambda trailingIcon, Composer operator, int changed, int defaultsBits) {
        // Each getClass call throws NullPointerException at entry if that callback is null, so a
        // missing callback fails here and not at the first edit or focus change.
        onValueChange.getClass();
        onInputChange.getClass();
        onFocusChange.getClass();
        Composer composer = (Composer) operator;
        // This group key must stay fixed for this function. The group is closed by endRestartGroup
        // at the end on both the executed and the skipped path.
        composer.startRestartGroup(555104887);
        int changedBits;
        // A nonzero slot from the caller is taken as is, and only an empty slot triggers a
        // comparison here. 4 in a slot means different and 2 means same. Example: changed has 0 in
        // bits 1–3 and the label equals the remembered one, so the slot becomes 2.
        if ((changed & 6) == 0) {
            changedBits = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            changedBits = changed;
        }
        // The value slot uses bits 4–6, so "different" is 32 and "same" is 16. This slot is read
        // again below to decide whether the remembered text is rebuilt.
        if ((changed & 0x30) == 0) {
            changedBits |= composer.changed(value) ? 32 : 16;
        }
        // Callbacks are compared by instance, not by equality, so a freshly allocated lambda
        // counts as changed even if it behaves the same.
        if ((changed & 0x180) == 0) {
            changedBits |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changedBits |= composer.changedInstance(onInputChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changedBits |= composer.changedInstance(onFocusChange) ? 16384 : 8192;
        }
        // The modifier slot is bits 16–18, so 131072 and 65536 are the "different" and "same"
        // values shifted by 15.
        if ((0x30000 & changed) == 0) {
            changedBits |= composer.changed(modifier) ? 131072 : 65536;
        }
        // Bits 19 and 20 are always set here, so the slot between the modifier and the keyboard
        // options always reads as unchanging and never stops the body from being skipped.
        int bits = 0x180000 | changedBits;
        int optionsDefaulted = defaultsBits & 0x80;
        // With default keyboard options, their slot (bits 22–23) is also marked unchanging. The
        // default is built inside the body, so there is nothing from the caller to compare.
        if (optionsDefaulted != 0) {
            bits = 0xd80000 | changedBits;
        } else if ((0xc00000 & changed) == 0) {
            bits |= composer.changed(keyboardOptions) ? 8388608 : 4194304;
        }
        int iconDefaulted = defaultsBits & 0x100;
        BinaryLambda icon;
        // A defaulted icon gets the unchanging marker 0x6000000 in bits 25–26. The parameter
        // reference is kept until the execute branch swaps it for null.
        if (iconDefaulted != 0) {
            bits |= 0x6000000;
            icon = trailingIcon;
        } else {
            icon = trailingIcon;
            if ((changed & 0x6000000) == 0) {
                bits |= composer.changedInstance(trailingIcon) ? 67108864 : 33554432;
            }
        }
        androidx.compose.foundation.text.KeyboardOptions options;
        // 0x2492493 keeps the force bit plus the low bit of each of the nine slots. The body is
        // skipped only when the result is 0x2492492, meaning every slot reads same or unchanging
        // and no force is set. Example: if value reported 32 (different), bit 4 is clear, the test
        // fails and the body runs.
        if (composer.shouldExecute((bits & 0x2492493) != 38347922, bits & 1)) {
            if (optionsDefaulted != 0) {
                Object optionsCompanion = androidx.compose.foundation.text.KeyboardOptions.Companion;
                KeyboardDefaults.Companion.getClass();
                // The default options come from fixed constructor arguments and are built again
                // each time the body runs. That is why their slot was marked unchanging instead of
                // being compared.
                options = new androidx.compose.foundation.text.KeyboardOptions(3, 0, 123);
            } else {
                options = keyboardOptions;
            }
            if (iconDefaulted != 0) {
                icon = null;
            }
            boolean localKey = ComposerKt.isTraceInProgress();
            // The focused flag starts false and is remembered for the life of this call site. The
            // same holder is captured by the toggle supplier and by the change handler, so both
            // act on one flag.
            Object focusedState = composer.rememberedValue();
            Composer.Companion.getClass();
            Object emptyState = Composer.Companion.getEmpty();
            if (focusedState == emptyState) {
                focusedState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedState);
            }
            ValueSetter focused$delegate = (ValueSetter) focusedState;
            int valueBits = bits & 0x70;
            // keyChanged is 1 when the value slot reads 32 (different). The text state is then
            // rebuilt from the new value and any unsent typing is dropped. When the caller passes
            // the same value, the remembered state keeps the user's edits.
            int keyChanged = valueBits == 32 ? 1 : 0;
            Object valueState = composer.rememberedValue();
            if (keyChanged != 0 || valueState == emptyState) {
                valueState = StateFactory.mutableStateOf(value);
                composer.updateRememberedValue(valueState);
            }
            ValueSetter valueState$delegate = (ValueSetter) valueState;
            // The field shows the remembered text, not the value parameter. This lets keystrokes
            // appear before the caller has produced a new value.
            String text = (String) valueState$delegate.getValue();
            CornerBasedShape shape = MaterialTheme.INSTANCE.getShapes(composer, 6).getSmall();
            // The toggle supplier is rebuilt when the text state object changes or the value slot
            // reads different, so it always holds the current value and both state holders.
            boolean invalid$iv = composer.changed(valueState$delegate) | valueBits == 32;
            Object onClick$iv = composer.rememberedValue();
            if (invalid$iv || onClick$iv == emptyState) {
                onClick$iv = new ValueUpdater(value, focused$delegate, valueState$delegate, (byte) 14);
                composer.updateRememberedValue(onClick$iv);
            }
            Supplier2 onToggleHelp = (Supplier2) onClick$iv;
            ExtensionValue extensionDefault = ExtensionDefaults.DEFAULT;
            modifier.getClass();
            onToggleHelp.getClass();
            // composed adds the click behavior after whatever the caller's modifier already holds.
            // The handler runs the toggle supplier created above.
            Modifier modifier$iv = ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(),
                    new ClickHandler(onToggleHelp, (byte) 4));
            // The change handler is rebuilt when the onValueChange slot reads 256, when the
            // onInputChange slot reads 2048, when the text state holder changes, or when the
            // bits-19–21 test matches. Otherwise the remembered instance is reused, so the field
            // receives a stable callback.
            boolean invalid$iv2 = ((bits & 0x380) == 256)
                    | (((0x380000 & bits) == 1048576) | composer.changed(valueState$delegate))
                    | ((bits & 0x1c00) == 2048);
            Object value$iv$iv = composer.rememberedValue();
            if (invalid$iv2 || value$iv$iv == emptyState) {
                value$iv$iv = new ColorChangeCallback(onValueChange, onInputChange, valueState$delegate,
                        focused$delegate);
                composer.updateRememberedValue(value$iv$iv);
            }
            // The last masks repack this function's slots into the field's layout. (bits >> 24) &
            // 0xe moves the icon slot (bits 25–27) to slot 0 of the second mask, and (bits >> 6) &
            // 0x70000 moves the keyboard-options slot (bits 22–24) to bits 16–18. Example: options
            // marked unchanging (0xc00000) become 0x30000.
            TextFieldUtils.outlinedField(text, (UnaryFunction) value$iv$iv, modifier$iv, false, null,
                    ComposableLambdaKt.rememberComposableLambda(1796668317, true, new TitleComposable(label, (byte) 1), composer, 54),
                    null, null,
                    ComposableLambdaKt.rememberComposableLambda(-156018464, true,
                            new ValueComposable(onFocusChange, valueState$delegate, (byte) 1), composer, 54),
                    icon, null, false, null, options, null, false, 0, 0, shape, null, composer, 806879232,
                    ((bits >> 24) & 0xe) | (0x70000 & (bits >> 6)), 6257080);
        } else {
            // On skip nothing is emitted. options falls back to the argument so the restart block
            // below still has a value to pass.
            composer.skipToGroupEnd();
            options = keyboardOptions;
        }
        // endRestartGroup returns null when nothing read here can invalidate the scope. Otherwise
        // the block is stored, and a later recomposition re-runs ColorInput with the resolved
        // options and icon and the caller's original changed and defaults bits.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ColorInputRestart block = new ColorInputRestart(label, value, onValueChange, onInputChange, onFocusChange,
                    modifier, options, icon, changed, defaultsBits);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Lets the user pick a harmony kind from a row of chips, then shows the colors derived from
     * baseColor for that kind as tappable square swatches. The selection is local remembered
     * state, and the color list is a derived state that recomputes from the base color and the
     * selection. Tapping a swatch passes its target color to onColorSelect.
     */
    public static final void HarmonyPicker(long baseColor, UnaryFunction onColorSelect, Modifier modifier,
            Composer operator, int i) {
        Composer composer = (Composer) operator;
        composer.startRestartGroup(802797022);
        // Only baseColor and onColorSelect are compared here. The modifier slot (bits 7–9) comes
        // only from the caller's i, and the 0x93 test includes bit 7, so a caller that leaves that
        // slot at 0 keeps the body from skipping.
        int bits = i | (composer.changed(baseColor) ? 4 : 2) | (composer.changedInstance(onColorSelect) ? 32 : 16);
        if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
            boolean localKey = ComposerKt.isTraceInProgress();
            Object harmonyState = composer.rememberedValue();
            Composer.Companion.getClass();
            Object emptyState = Composer.Companion.getEmpty();
            if (harmonyState == emptyState) {
                // The selection starts at COMPLEMENTARY and persists across recompositions. The
                // chip click handlers write to this same holder, and it is read below, so a tap
                // recomposes the picker.
                harmonyState = StateFactory.mutableStateOf(QualityOption.COMPLEMENTARY);
                composer.updateRememberedValue(harmonyState);
            }
            ValueHolder4 selectedHarmony$delegate = (ValueSetter) harmonyState;
            // The derived list is rebuilt when the baseColor slot reads 4 (different) or the
            // selected option's ordinal changed. Its factory captures both the color and the
            // selection holder.
            boolean invalid$iv = (bits & 0xe) == 4
                    | composer.changed(((QualityOption) selectedHarmony$delegate.getValue()).ordinal());
            Object value$iv$iv = composer.rememberedValue();
            if (invalid$iv || value$iv$iv == emptyState) {
                value$iv$iv = ShaderFactory.derivedStateOf(
                        new ColorStateFactory(baseColor, selectedHarmony$delegate, (byte) 0));
                composer.updateRememberedValue(value$iv$iv);
            }
            ValueHolder4 harmonyColors$delegate = (ValueHolder4) value$iv$iv;
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // The outer column stacks the chip row, the animated content and the swatch row from
            // top to bottom, aligned to the start edge.
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal,
                    composer, 0);
            // The composite key hash is a long and is folded to an int with Long.hashCode before
            // being stored on the node.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            KernelHolder.Companion.getClass();
            Supplier2 supplier2 = IndexHolder.NODE_FACTORY;
            // Node protocol: startReusableNode opens a node, createNode builds one only while
            // inserting, and useNode reuses the existing one. The setters then write the measure
            // policy, composition locals, key hash and modifier. Every open here must be matched
            // by an endNode later, or later slots are read at the wrong positions.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(supplier2);
            } else {
                composer.useNode();
            }
            ComposerKey composerKey1 = IndexHolder.SET_MEASURE_POLICY;
            ComposeUtils.set(composer, composerKey1, columnPolicy);
            ComposerKey composerKey2 = IndexHolder.SET_LOCALS;
            ComposeUtils.set(composer, composerKey2, columnLocals);
            ComposerKey composerKey3 = IndexHolder.SET_KEY_HASH;
            ComposeUtils.set(composer, composerKey3, Integer.valueOf(columnKeyHash));
            CodecKey codecKey = IndexHolder.APPLY_KEY_HASH;
            ComposeUtils.applyKeyHash(composer, codecKey);
            ComposerKey composerKey4 = IndexHolder.SET_MODIFIER;
            ComposeUtils.set(composer, composerKey4, columnModifier);

            // The chip row fills the width with 16 of padding, and RowSpec spaces its children 8
            // apart.
            Modifier chipRowModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    16.0F, 0.0F, 2);
            RowMeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(
                    new RowSpec(8.0F, true, new AlignmentLambda((byte) 25)),
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
            int chipRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap chipRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier chipRowMaterialized = ComposedModifierKt.materializeModifier(composer,
                    chipRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(supplier2);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, composerKey1, chipRowPolicy);
            ComposeUtils.set(composer, composerKey2, chipRowLocals);
            // setKeyHash does in one call the key-hash write and apply that the column performed
            // as two separate steps.
            ComposeModifiers.setKeyHash(chipRowKeyHash, composer, composerKey3, composer, codecKey);
            ComposeUtils.set(composer, composerKey4, chipRowMaterialized);

            // The replace group around the loop lets the number of chips emitted here differ
            // between passes without disturbing the slots that follow.
            composer.startReplaceGroup(1137320414);
            // ENTRIES yields the options in declaration order, giving one chip per option. Each
            // chip has weight 1 with fill, so the chips split the row width equally.
            EnumEntries enumList = QualityOption.ENTRIES;
            enumList.getClass();
            EnumIterator it = new EnumIterator(enumList);
            while (it.hasNext()) {
                QualityOption q = (QualityOption) it.next();
                // Enum constants are singletons, so the identity test is the same as equality.
                boolean selected = q == (QualityOption) selectedHarmony$delegate.getValue();
                Modifier chipModifier = ComposeModifiers.weight(1.0F, true, Modifier.Companion);
                // The click handler is keyed on the ordinal and is recreated only when a different
                // option lands at this position. It captures the option and the shared selection
                // holder.
                boolean keyChanged = composer.changed(q.ordinal());
                Object value$iv$iv2 = composer.rememberedValue();
                if (keyChanged || value$iv$iv2 == emptyState) {
                    value$iv$iv2 = new LambdaTask(q, selectedHarmony$delegate, (byte) 17);
                    composer.updateRememberedValue(value$iv$iv2);
                }
                SelectionUtils.chip(selected, (Supplier2) value$iv$iv2,
                        ComposableLambdaKt.rememberComposableLambda(-2115082574, true, new SelectionPatch(q, (byte) 9), composer, 54),
                        chipModifier, false, null, null, null, null, null, null, composer, 384);
            }
            // The chip group and the chip row node are closed here, before the animated content is
            // emitted into the outer column.
            composer.endReplaceGroup();
            composer.endNode();
            // AnimatedContent targets the selected option and uses ColorDefaults.harmonyContent as
            // its content, so switching chips animates that area. The "selected harmony" label
            // only names the animation.
            AnimatedContentKt.AnimatedContent(
                    (QualityOption) selectedHarmony$delegate.getValue(), null, null, null, "selected harmony", null,
                    ColorDefaults.harmonyContent, composer, 1597440, 46);

            // The swatch row fills the width, adds 8 above it and 16 of padding, and uses the same
            // 8 spacing as the chip row.
            Modifier swatchRowModifier = LayoutPaddings.padding(
                    LayoutPaddings.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                                    1.0F),
                            0.0F, 8.0F, 0.0F, 0.0F, 13),
                    16.0F, 0.0F, 2);
            RowSpec swatchSpacing = new RowSpec(8.0F, true, new AlignmentLambda((byte) 25));
            Alignment.Companion.getClass();
            RowMeasurePolicy swatchRowPolicy = RowKt.rowMeasurePolicy(swatchSpacing,
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
            boolean swatchRowLocalKey = ComposerKt.isTraceInProgress();
            int swatchRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap swatchRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier swatchRowMaterialized = ComposedModifierKt.materializeModifier(composer,
                    swatchRowModifier);
            KernelHolder.Companion.getClass();
            Supplier2 swatchRowFactory = IndexHolder.NODE_FACTORY;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(swatchRowFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, IndexHolder.SET_MEASURE_POLICY, swatchRowPolicy);
            ComposeUtils.set(composer, IndexHolder.SET_LOCALS, swatchRowLocals);
            ComposeUtils.set(composer, IndexHolder.SET_KEY_HASH, Integer.valueOf(swatchRowKeyHash));
            ComposeUtils.applyKeyHash(composer, IndexHolder.APPLY_KEY_HASH);
            ComposeUtils.set(composer, IndexHolder.SET_MODIFIER, swatchRowMaterialized);

            composer.startReplaceGroup(2117604521);
            // The list comes from the derived state, and reading it inside this group subscribes
            // the group, so a new list recomposes the swatches.
            Iterator iterator3 = ((List) harmonyColors$delegate.getValue()).iterator();
            while (iterator3.hasNext()) {
                long color = ColorValue.unbox(iterator3.next());
                // The background and contrast color follow the animated color, while the hex label
                // and the click report the target color. Example: after a switch from red to blue,
                // the box fades over time but already reads and reports blue.
                AnimatedColor animateColor = ColorAnimationKt.animateColor(color, null, "box color", composer, 384,
                        10);
                long animated = ColorValue.unbox(animateColor.getValue());
                // The mapper is remembered once per swatch position with no key, so the same
                // instance is reused for every color that position shows.
                Object colorMapper = composer.rememberedValue();
                Composer.Companion.getClass();
                if (colorMapper == emptyState) {
                    colorMapper = new ColorMapper((byte) 0);
                    composer.updateRememberedValue(colorMapper);
                }
                // The flag is true when the animated color's luminance is below 0.3. Example:
                // black (luminance 0) gives true and white (luminance 1) gives false. The contrast
                // helper receives both the mapper and this flag.
                long contentColor = MaskUtils.contrastColor(animated, (UnaryFunction) colorMapper,
                        ObjectEquality.luminance(ColorValue.unbox(animateColor.getValue())) < 0.3F);
                Modifier.Companion companion = Modifier.Companion;
                // Each swatch is at least 120 tall, made square by aspectRatio 1, clipped to
                // corners of 8 and then filled. Clipping before the background makes the fill
                // follow the rounded shape.
                Modifier swatchModifier = FoundationModifiers.background(
                        ClipUtils.clip(AspectRatioUtils.aspectRatio(1.0F,
                                LayoutSizes.heightIn(companion, 120.0F,
                                        0.0F, 2),
                                true), RoundedShapes.rounded(8.0F)),
                        ColorValue.unbox(animateColor.getValue()), ShapeHolder.RECTANGLE);
                // The handler is rebuilt when the onColorSelect slot reads 32 or this position's
                // color changed, so it always carries the current target color.
                boolean keyChanged2 = (bits & 0x70) == 32 | composer.changed(color);
                Object value$iv$iv3 = composer.rememberedValue();
                if (keyChanged2 || value$iv$iv3 == emptyState) {
                    value$iv$iv3 = new ColorItemContent(onColorSelect, color, (byte) 1);
                    composer.updateRememberedValue(value$iv$iv3);
                }
                // clickable wraps the clipped, filled modifier, so the tap area is the swatch
                // itself.
                Modifier clickableModifier = FoundationModifiers.clickable(
                        swatchModifier, false, null, null, (Supplier2) value$iv$iv3, 15);
                Alignment.Companion.getClass();
                // Each swatch is a box that places its children at the top-start by default and
                // does not propagate minimum constraints.
                IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                        (BiasAlignment) Alignment.Companion.getTopStart(), false);
                boolean boxLocalKey = ComposerKt.isTraceInProgress();
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer,
                        clickableModifier);
                KernelHolder.Companion.getClass();
                Supplier2 boxFactory = IndexHolder.NODE_FACTORY;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, IndexHolder.SET_MEASURE_POLICY, boxPolicy);
                ComposeUtils.set(composer, IndexHolder.SET_LOCALS, boxLocals);
                ComposeUtils.set(composer, IndexHolder.SET_KEY_HASH, Integer.valueOf(boxKeyHash));
                ComposeUtils.applyKeyHash(composer, IndexHolder.APPLY_KEY_HASH);
                ComposeUtils.set(composer, IndexHolder.SET_MODIFIER, boxMaterialized);

                // The copy icon sits at the top end (the local named topStart holds getTopEnd),
                // with padding 4 and size 28. It is drawn on an opaque copy of the swatch color
                // with corners of 8 and an inner padding of 2, and tinted with the contrast color.
                EffectSettings copy = CopyIcons.icon();
                BiasAlignment topStart = (BiasAlignment) Alignment.Companion.getTopEnd();
                androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                ButtonRow.icon(copy, "copy",
                        LayoutPaddings.padding(
                                FoundationModifiers.background(
                                        LayoutSizes.size(
                                                LayoutPaddings.padding(
                                                        boxScope.anamorphic(companion, topStart), 4.0F),
                                                28.0F),
                                        ColorValue.withAlpha(1.0F, ColorValue.unbox(animateColor.getValue())),
                                        RoundedShapes.rounded(8.0F)),
                                2.0F),
                        contentColor, composer, 48, 0);
                // The hex of the target color sits at the bottom start in 12 sp text. It uses the
                // same contrast color and opaque rounded backing as the icon.
                TextComposables.text(ColorNames.toHex(color),
                        LayoutPaddings.padding(
                                FoundationModifiers.background(
                                        LayoutPaddings.padding(
                                                boxScope.anamorphic(companion,
                                                        (BiasAlignment) Alignment.Companion.getBottomStart()),
                                                4.0F),
                                        ColorValue.withAlpha(1.0F, ColorValue.unbox(animateColor.getValue())),
                                        RoundedShapes.rounded(8.0F)),
                                4.0F, 0.0F, 2),
                        contentColor, Codec.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 262120);
                // Closes this swatch's box, so each pass of the loop opens and closes exactly one
                // node.
                composer.endNode();
            }
            // Still open at this point are the swatch replace group, the swatch row node and the
            // outer column node. This call is what closes them, so it has to stay last in the
            // body.
            ComposeModifiers.closeGroups(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps baseColor, onColorSelect, modifier and i. Byte 1 tells it
            // apart from TintsTonesShades, which builds the same class with 2.
            ColorGridContent block = new ColorGridContent(baseColor, onColorSelect, modifier, i, (byte) 1);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Shows one color from the tracker as a large tappable preview, then as editable HEX and RGB
     * inputs side by side, HSV and HSL inputs side by side, and a full-width CMYK input. Each text
     * is recomputed from tracker.color() on every pass, and each input gets a remembered filter, a
     * parser bound to the tracker with its own selector byte, and a callback built from
     * onColorSelect.
     */
    public static final void ColorModelPanel(PaletteColor tracker, UnaryFunction onColorSelect, Modifier modifier,
            Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1507788168);
        int bits = i | (composer2.changedInstance(tracker) ? 4 : 2)
                | (composer2.changedInstance(onColorSelect) ? 32 : 16);
        if (composer2.shouldExecute((bits & 0x93) != 146, bits & 1)) {
            boolean localKey = ComposerKt.isTraceInProgress();
            Object contentColorState = composer2.rememberedValue();
            Composer.Companion.getClass();
            Object emptyState = Composer.Companion.getEmpty();
            if (contentColorState == emptyState) {
                // The derived state is created only when the slot is empty and has no key, so it
                // stays bound to the tracker it captured the first time. Its value tints the
                // preview's copy icon and its hex label.
                contentColorState = ShaderFactory.derivedStateOf(new ColorStateFactory2(tracker, (byte) 5));
                composer2.updateRememberedValue(contentColorState);
            }
            ValueHolder4 states = (ValueHolder4) contentColorState;
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal,
                    composer2, 0);
            int columnKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
            KernelHolder.Companion.getClass();
            Supplier2 supplier2 = IndexHolder.NODE_FACTORY;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(supplier2);
            } else {
                composer2.useNode();
            }
            ComposerKey composerKey1 = IndexHolder.SET_MEASURE_POLICY;
            ComposeUtils.set(composer2, composerKey1, columnPolicy);
            ComposerKey composerKey2 = IndexHolder.SET_LOCALS;
            ComposeUtils.set(composer2, composerKey2, columnLocals);
            ComposerKey composerKey3 = IndexHolder.SET_KEY_HASH;
            ComposeUtils.set(composer2, composerKey3, Integer.valueOf(columnKeyHash));
            CodecKey codecKey = IndexHolder.APPLY_KEY_HASH;
            ComposeUtils.applyKeyHash(composer2, codecKey);
            ComposerKey composerKey4 = IndexHolder.SET_MODIFIER;
            ComposeUtils.set(composer2, composerKey4, columnModifier);

            Modifier.Companion companion2 = Modifier.Companion;
            // The preview fills the width, is at least 80 tall and is clipped to corners of 16
            // before being filled with the tracker's color.
            Modifier swatchModifier = FoundationModifiers.background(
                    ClipUtils.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                            LayoutSizes.heightIn(companion2, 80.0F,
                                    0.0F, 2),
                            1.0F), RoundedShapes.rounded(16.0F)),
                    tracker.color(), ShapeHolder.RECTANGLE);
            int selectBits = bits & 0x70;
            int colorBits = bits & 0xe;
            // The tap handler is rebuilt when the onColorSelect slot reads 32, the tracker slot
            // reads 4, or the tracker instance changed. This keeps it bound to the current
            // callback and tracker.
            int clickChanged = (selectBits == 32 ? 1 : 0)
                    | (colorBits != 4 && !composer2.changedInstance(tracker) ? 0 : 1);
            Object onClick = composer2.rememberedValue();
            if (clickChanged != 0 || onClick == emptyState) {
                onClick = new LambdaTask(onColorSelect, tracker, (byte) 18);
                composer2.updateRememberedValue(onClick);
            }
            Modifier clickableModifier = FoundationModifiers.clickable(swatchModifier,
                    false, null, null, (Supplier2) onClick, 15);
            IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer2,
                    clickableModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(supplier2);
            } else {
                composer2.useNode();
            }
            ComposeUtils.set(composer2, composerKey1, boxPolicy);
            ComposeUtils.set(composer2, composerKey2, boxLocals);
            // This writes the key hash for the preview box, which is nested inside the column and
            // is closed again before the first input row opens.
            ComposeModifiers.setKeyHash(boxKeyHash, composer2, composerKey3, composer2, codecKey);
            ComposeUtils.set(composer2, composerKey4, boxMaterialized);

            EffectSettings copy2 = OutlinedCopyIcons.icon();
            // The icon tint and the label color come from the derived state, while their backings
            // use the tracker color at full alpha.
            long iconTint = ColorValue.unbox(states.getValue());
            BiasAlignment topStart = (BiasAlignment) Alignment.Companion.getTopEnd();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            ButtonRow.icon(copy2, "copy",
                    LayoutPaddings.padding(
                            FoundationModifiers.background(
                                    LayoutSizes.size(
                                            LayoutPaddings.padding(
                                                    boxScope.anamorphic(companion2, topStart), 4.0F),
                                            28.0F),
                                    ColorValue.withAlpha(1.0F, tracker.color()),
                                    RoundedShapes.rounded(8.0F)),
                            2.0F),
                    iconTint, composer2, 48, 0);
            String hexLabel = ColorNames.toHex(tracker.color());
            long labelColor = ColorValue.unbox(states.getValue());
            TextComposables.text(hexLabel,
                    LayoutPaddings.padding(
                            FoundationModifiers.background(
                                    LayoutPaddings.padding(
                                            boxScope.anamorphic(companion2,
                                                    (BiasAlignment) Alignment.Companion.getBottomStart()),
                                            4.0F),
                                    ColorValue.withAlpha(1.0F, tracker.color()),
                                    RoundedShapes.rounded(8.0F)),
                            4.0F, 0.0F, 2),
                    labelColor, Codec.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer2, 24576, 0, 262120);
            composer2.endNode();

            // The first row fills the width with 16 above it and spaces its two inputs 8 apart.
            Modifier firstRowModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0F), 0.0F, 16.0F,
                    0.0F, 0.0F, 13);
            RowSpec arrangement = new RowSpec(8.0F, true, new AlignmentLambda((byte) 25));
            // Despite the variable name, the row aligns its children to the top. The second row
            // reuses this alignment.
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getTop();
            RowMeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically,
                    composer2, 6);
            int firstRowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap firstRowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier firstRowMaterialized = ComposedModifierKt.materializeModifier(composer2,
                    firstRowModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(supplier2);
            } else {
                composer2.useNode();
            }
            ComposeUtils.set(composer2, composerKey1, firstRowPolicy);
            ComposeUtils.set(composer2, composerKey2, firstRowLocals);
            ComposeModifiers.setKeyHash(firstRowKeyHash, composer2, composerKey3, composer2, codecKey);
            ComposeUtils.set(composer2, composerKey4, firstRowMaterialized);

            // The field text is "#" followed by the tracker color's hex string, and it is rebuilt
            // from the color each pass.
            String hexCode = TextUtils2.concat("#", ColorNames.toHex(tracker.color()));
            androidx.compose.foundation.text.KeyboardOptions.Companion.getClass();
            androidx.compose.foundation.text.KeyboardOptions capitalizedText = androidx.compose.foundation.text.KeyboardOptions.CAPITALIZED;
            BorderStrokes rowScope = BorderStrokes.INSTANCE;
            Modifier hexModifier = rowScope.weight(1.0F, companion2, true);
            // Each filter is a shared constant from PaletteKeys, stored once in a slot with no
            // key.
            Object hexFilter = composer2.rememberedValue();
            if (hexFilter == emptyState) {
                hexFilter = PaletteKeys.HEX_FILTER;
                composer2.updateRememberedValue(hexFilter);
            }
            UnaryFunction hexValueChange = (UnaryFunction) hexFilter;
            // The parser is rebuilt when the tracker slot reads 4 or the instance changed.
            // Selector 0 is used here, and the RGB, HSV, HSL and CMYK parsers use 1 to 4.
            int hexChanged = colorBits != 4 && !composer2.changedInstance(tracker) ? 0 : 1;
            Object hexParser = composer2.rememberedValue();
            if (hexChanged != 0 || hexParser == emptyState) {
                hexParser = new ColorLabelFactory(tracker, (byte) 0);
                composer2.updateRememberedValue(hexParser);
            }
            UnaryFunction hexInputChange = (UnaryFunction) hexParser;
            int selectChanged = selectBits == 32 ? 1 : 0;
            Object hexPick = composer2.rememberedValue();
            if (selectChanged != 0 || hexPick == emptyState) {
                // Only the HEX input wraps onColorSelect in a ColorPickerCallback, rebuilt when
                // that slot reads 32. The other four inputs receive onColorSelect directly in the
                // same position.
                hexPick = new ColorPickerCallback(onColorSelect, (byte) 21);
                composer2.updateRememberedValue(hexPick);
            }
            // 113246598 is 0x6C00186, which marks the label, onValueChange, keyboard-options and
            // icon slots unchanging and leaves the rest at 0 for ColorInput to compare. Defaults
            // 64 sets neither 0x80 nor 0x100, so the capitalized options and the trailing icon
            // passed here are used.
            ColorInput("HEX", hexCode, hexValueChange, hexInputChange, (UnaryFunction) hexPick, hexModifier,
                    capitalizedText, ColorDefaults.hexTrailingIcon, composer2, 113246598, 64);

            long rgbColor = tracker.color();
            // Channels in 0–1 are scaled to 0–255 and rounded. Example: red 1.0, green 0.2 and
            // blue 0 give "255, 51, 0".
            String rgbText = MathKt.roundToInt(ColorValue.red(rgbColor) * 255.0F) + ", "
                    + MathKt.roundToInt(ColorValue.green(rgbColor) * 255.0F) + ", "
                    + MathKt.roundToInt(ColorValue.blue(rgbColor) * 255.0F);
            Modifier rgbModifier = rowScope.weight(1.0F, companion2, true);
            Object rgbFilter = composer2.rememberedValue();
            if (rgbFilter == emptyState) {
                rgbFilter = PaletteKeys.RGB_FILTER;
                composer2.updateRememberedValue(rgbFilter);
            }
            UnaryFunction rgbValueChange = (UnaryFunction) rgbFilter;
            int rgbChanged = colorBits != 4 && !composer2.changedInstance(tracker) ? 0 : 1;
            Object rgbParser = composer2.rememberedValue();
            if (rgbChanged != 0 || rgbParser == emptyState) {
                rgbParser = new ColorLabelFactory(tracker, (byte) 1);
                composer2.updateRememberedValue(rgbParser);
            }
            UnaryFunction rgbInputChange = (UnaryFunction) rgbParser;
            // Shifting left by 9 moves the onColorSelect slot (bits 4–6) to bits 13–15, which is
            // ColorInput's onFocusChange slot. Example: 32 (different) becomes 0x4000. 0x186 marks
            // the label and onValueChange slots unchanging. Defaults 448 (0x1C0) contains 0x80 and
            // 0x100, so the null options and icon are replaced by the defaults.
            int selectFlags = bits << 9 & 0xe000;
            int inputFlags = selectFlags | 0x186;
            ColorInput("RGB", rgbText, rgbValueChange, rgbInputChange, onColorSelect, rgbModifier, null, null,
                    composer2, inputFlags, 448);
            // Closes the HEX/RGB row. The HSV/HSL row is opened next as a sibling inside the same
            // column.
            composer2.endNode();

            Modifier secondRowModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0F), 0.0F, 8.0F,
                    0.0F, 0.0F, 13);
            RowMeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(
                    new RowSpec(8.0F, true, new AlignmentLambda((byte) 25)), centerVertically, composer2, 6);
            int secondRowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap secondRowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier secondRowMaterialized = ComposedModifierKt.materializeModifier(composer2,
                    secondRowModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(supplier2);
            } else {
                composer2.useNode();
            }
            ComposeUtils.set(composer2, composerKey1, secondRowPolicy);
            ComposeUtils.set(composer2, composerKey2, secondRowLocals);
            ComposeModifiers.setKeyHash(secondRowKeyHash, composer2, composerKey3, composer2, codecKey);
            ComposeUtils.set(composer2, composerKey4, secondRowMaterialized);

            long hsvColor = tracker.color();
            float[] hsv = new float[3];
            // colorToHSV fills hue in degrees 0–360 and saturation and value in 0–1. The text
            // rounds the hue and shows the other two as percentages. Example: pure red gives "0,
            // 100, 100".
            Color.colorToHSV(ObjectEquality.toArgb(hsvColor), hsv);
            String hsvText = MathKt.roundToInt(hsv[0]) + ", "
                    + MathKt.roundToInt(hsv[1] * 100.0F) + ", "
                    + MathKt.roundToInt(hsv[2] * 100.0F);
            Modifier hsvModifier = rowScope.weight(1.0F, companion2, true);
            Object hsvFilter = composer2.rememberedValue();
            if (hsvFilter == emptyState) {
                hsvFilter = PaletteKeys.HSV_FILTER;
                composer2.updateRememberedValue(hsvFilter);
            }
            UnaryFunction hsvValueChange = (UnaryFunction) hsvFilter;
            int hsvChanged = colorBits != 4 && !composer2.changedInstance(tracker) ? 0 : 1;
            Object hsvParser = composer2.rememberedValue();
            if (hsvChanged != 0 || hsvParser == emptyState) {
                hsvParser = new ColorLabelFactory(tracker, (byte) 2);
                composer2.updateRememberedValue(hsvParser);
            }
            ColorInput("HSV", hsvText, hsvValueChange, (UnaryFunction) hsvParser, onColorSelect, hsvModifier, null,
                    null, composer2, inputFlags, 448);

            long hslColor = tracker.color();
            float[] hsl = new float[3];
            // The color is packed to ARGB so its 0–255 integer channels can be handed to
            // HslConverter, which writes into hsl.
            int argb = ObjectEquality.toArgb(hslColor);
            ThreadLocal hslCache = HslConverter.CACHE;
            HslConverter.rgbToHsl(Color.red(argb), Color.green(argb), Color.blue(argb), hsl);
            // The hue is rounded as is, and the second and third components are scaled by 100 and
            // rounded, in the same format as HSV.
            String hslText = MathKt.roundToInt(hsl[0]) + ", "
                    + MathKt.roundToInt(hsl[1] * 100.0F) + ", "
                    + MathKt.roundToInt(hsl[2] * 100.0F);
            Modifier hslModifier = rowScope.weight(1.0F, companion2, true);
            Object hslFilter = composer2.rememberedValue();
            if (hslFilter == emptyState) {
                hslFilter = PaletteKeys.HSL_FILTER;
                composer2.updateRememberedValue(hslFilter);
            }
            UnaryFunction hslValueChange = (UnaryFunction) hslFilter;
            int hslChanged = colorBits != 4 && !composer2.changedInstance(tracker) ? 0 : 1;
            Object hslParser = composer2.rememberedValue();
            if (hslChanged != 0 || hslParser == emptyState) {
                hslParser = new ColorLabelFactory(tracker, (byte) 3);
                composer2.updateRememberedValue(hslParser);
            }
            UnaryFunction hslInputChange = (UnaryFunction) hslParser;
            Float finiteYellow = null;
            ColorInput("HSL", hslText, hslValueChange, hslInputChange, onColorSelect, hslModifier, null, null,
                    composer2, inputFlags, 448);
            // Closes the HSV/HSL row. The CMYK input that follows is a direct child of the column,
            // not of a row.
            composer2.endNode();

            // CMYK from RGB; non-finite ratios (pure black) fall back to 0
            long cmykColor = tracker.color();
            // K is 1 minus the largest channel, and each ink is (1 − channel − K)/(1 − K).
            // Example: pure red (1, 0, 0) gives K 0, C 0, M 1, Y 1, shown as "0, 100, 100, 0". Mid
            // gray (0.5 on each channel) gives K 0.5 and the three inks 0.
            float black = 1.0F - Math.max(ColorValue.red(cmykColor),
                    Math.max(ColorValue.green(cmykColor), ColorValue.blue(cmykColor)));
            float cyanNumerator = 1.0F - ColorValue.red(cmykColor) - black;
            float nonBlack = 1.0F - black;
            float cyanRatio = cyanNumerator / nonBlack;
            Float finiteCyan = cyanRatio;
            // This test fails for NaN as well as for both infinities, because any comparison with
            // NaN is false. Only finite ratios are kept.
            if (!(Math.abs(cyanRatio) <= Float.MAX_VALUE)) {
                finiteCyan = null;
            }
            float cyan = finiteCyan != null ? finiteCyan.floatValue() : 0.0F;
            float magentaRatio = (1.0F - ColorValue.green(cmykColor) - black) / nonBlack;
            Float finiteMagenta = magentaRatio;
            if (!(Math.abs(magentaRatio) <= Float.MAX_VALUE)) {
                finiteMagenta = null;
            }
            float magenta = finiteMagenta != null ? finiteMagenta.floatValue() : 0.0F;
            float yellowRatio = (1.0F - ColorValue.blue(cmykColor) - black) / nonBlack;
            Float boxedYellow = yellowRatio;
            // Yellow uses the opposite form, starting null and storing the ratio only when it is
            // finite. The result matches cyan and magenta.
            if (Math.abs(yellowRatio) <= Float.MAX_VALUE) {
                finiteYellow = boxedYellow;
            }
            float yellow = finiteYellow != null ? finiteYellow.floatValue() : 0.0F;
            String cmykText = MathKt.roundToInt(cyan * 100.0F) + ", "
                    + MathKt.roundToInt(magenta * 100.0F) + ", "
                    + MathKt.roundToInt(yellow * 100.0F) + ", "
                    + MathKt.roundToInt(black * 100.0F);
            // The CMYK input fills the width with 8 above it and has no weight, since it is not
            // inside a row.
            Modifier cmykModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0F), 0.0F, 8.0F,
                    0.0F, 0.0F, 13);
            Object cmykFilter = composer2.rememberedValue();
            if (cmykFilter == emptyState) {
                cmykFilter = PaletteKeys.CMYK_FILTER;
                composer2.updateRememberedValue(cmykFilter);
            }
            UnaryFunction cmykValueChange = (UnaryFunction) cmykFilter;
            int cmykChanged = colorBits != 4 && !composer2.changedInstance(tracker) ? 0 : 1;
            Object cmykParser = composer2.rememberedValue();
            if (cmykChanged != 0 || cmykParser == emptyState) {
                cmykParser = new ColorLabelFactory(tracker, (byte) 4);
                composer2.updateRememberedValue(cmykParser);
            }
            // Adding 0x30000 to the same flags also marks the modifier slot unchanging for this
            // input. The label, onValueChange and focus slots follow the rows above.
            ColorInput("CMYK", cmykText, cmykValueChange, (UnaryFunction) cmykParser, onColorSelect, cmykModifier,
                    null, null, composer2, selectFlags | 0x30186, 448);
            // Closes the outer column opened at the start of the body.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            // The restart block stores the tracker, callback, modifier and i. Byte 1 tells it
            // apart from VariantPanel, which builds the same class with 0.
            PaletteContent block2 = new PaletteContent(tracker, onColorSelect, modifier, i, (byte) 1);
            ((RecomposeScopeImpl) endRestartGroup2).updateScope(block2);
        }
    }

    /**
     * Edits the base color of a variant set with a picker, shows and edits the variant count with
     * a header and a slider, then lists every variant as a full-width tappable box. The base
     * color, the variant list and the count are all state held by the variant object, so changes
     * made through the picker or the slider come back here as recompositions.
     */
    public static final void VariantPanel(PaletteColor variant, UnaryFunction onColorSelect, Modifier modifier,
            Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(959628505);
        int bits = i | (composer2.changedInstance(variant) ? 4 : 2)
                | (composer2.changedInstance(onColorSelect) ? 32 : 16);
        if (composer2.shouldExecute((bits & 0x93) != 146, bits & 1)) {
            boolean localKey = ComposerKt.isTraceInProgress();
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal,
                    composer2, 0);
            int columnKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
            KernelHolder.Companion.getClass();
            Supplier2 nodeFactory = IndexHolder.NODE_FACTORY;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerKey measurePolicyKey = IndexHolder.SET_MEASURE_POLICY;
            ComposeUtils.set(composer2, measurePolicyKey, columnPolicy);
            ComposerKey localsKey = IndexHolder.SET_LOCALS;
            ComposeUtils.set(composer2, localsKey, columnLocals);
            ComposerKey keyHashKey = IndexHolder.SET_KEY_HASH;
            ComposeUtils.set(composer2, keyHashKey, Integer.valueOf(columnKeyHash));
            CodecKey keyHashApplier = IndexHolder.APPLY_KEY_HASH;
            ComposeUtils.applyKeyHash(composer2, keyHashApplier);
            ComposerKey modifierKey = IndexHolder.SET_MODIFIER;
            ComposeUtils.set(composer2, modifierKey, columnModifier);

            // Reading the base color and the count inside this scope subscribes it. Later changes
            // to these holders re-run the body.
            ColorState baseColorState = variant.baseColor;
            ColorListState variantsState = variant.variants;
            MutableIntState variantCount = variant.variantCount;
            androidx.compose.ui.graphics.Color baseColor = (androidx.compose.ui.graphics.Color) baseColorState.getValue();
            long baseValue = ColorValue.unbox(baseColor);
            Modifier companion3 = Modifier.Companion;
            Modifier pickerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion3,
                    1.0F);
            int colorBits = bits & 0xe;
            int pickerChanged = colorBits != 4 && !composer2.changedInstance(variant) ? 0 : 1;
            Object onPick = composer2.rememberedValue();
            Object emptyState = Composer.Companion.getEmpty();
            if (pickerChanged != 0 || onPick == emptyState) {
                // The picker callback uses selector 5 and is rebuilt when the variant slot reads 4
                // or the instance changed.
                onPick = new ColorLabelFactory(variant, (byte) 5);
                composer2.updateRememberedValue(onPick);
            }
            ColorPickers.picker(pickerModifier, baseColor, (UnaryFunction) onPick, null, composer2, 6, 8);

            Modifier headerModifier = LayoutPaddings.padding(
                    LayoutPaddings.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion3, 1.0F),
                            0.0F, 16.0F, 0.0F, 0.0F, 13),
                    16.0F, 0.0F, 2);
            // The header row fills the width with 16 above and 16 of padding, and centers its
            // children vertically.
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                    composer2, 48);
            int headerKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer2,
                    headerModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeUtils.set(composer2, measurePolicyKey, headerPolicy);
            ComposeUtils.set(composer2, localsKey, headerLocals);
            ComposeModifiers.setKeyHash(headerKeyHash, composer2, keyHashKey, composer2, keyHashApplier);
            ComposeUtils.set(composer2, modifierKey, headerMaterialized);

            PanelBackground.Companion.getClass();
            PanelBackground panelBackground = PanelBackground.EMPHASIZED;
            // The header text is a fixed literal, the same one TintsTonesShades shows, with start
            // padding 8.
            TextComposables.text("\u53d8\u4f53",
                    LayoutPaddings.padding(companion3, 8.0F, 0.0F, 0.0F,
                            0.0F, 14),
                    0L, 0L, null, panelBackground, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2,
                    1572918, 0, 262076);
            // A spacer of weight 1 with fill takes the leftover width, which pushes the count text
            // to the end of the row.
            androidx.compose.foundation.layout.SpacerKt.Spacer(
                    companion3.then(new LayoutWeightElement(1.0F, true)), composer2, 0);
            TextComposables.text(String.valueOf(variantCount.getIntValue()), null, 0L, 0L, null, panelBackground,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1572864, 0, 262078);
            composer2.endNode();

            // The slider shows the count as a float in 2–15. The range has 12 whole numbers
            // strictly between its ends, which matches the 12 passed beside it.
            float sliderValue = variantCount.getIntValue();
            FloatRange sliderRange = new FloatRange(2.0F, 15.0F);
            Modifier sliderModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion3, 1.0F), 16.0F, 0.0F,
                    2);
            int sliderChanged = colorBits != 4 && !composer2.changedInstance(variant) ? 0 : 1;
            Object onSlide = composer2.rememberedValue();
            if (sliderChanged != 0 || onSlide == emptyState) {
                // The slide callback captures the variant and is rebuilt only when the variant
                // slot reads 4 or the instance changed.
                onSlide = new RangeCallback(variant, (byte) 15);
                composer2.updateRememberedValue(onSlide);
            }
            ColorSlider.slider(sliderValue, sliderModifier, false, null, null, null, (UnaryFunction) onSlide,
                    sliderRange, 12, false, composer2, 805306416, 1212);

            // The replace group lets the number of variant boxes change from pass to pass without
            // shifting later slots.
            composer2.startReplaceGroup(1641269815);
            Iterator iterator = ((List) variantsState.getValue()).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int index2 = index + 1;
                // After index has passed Integer.MAX_VALUE it wraps negative. The guard throws
                // instead of passing a negative position to the shape lookup.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                long color = ColorValue.unbox(item);
                AnimatedColor animateColor = ColorAnimationKt.animateColor(color, null, "box color", composer2, 384,
                        10);
                long animated = ColorValue.unbox(animateColor.getValue());
                Object colorMapper = composer2.rememberedValue();
                Composer.Companion.getClass();
                if (colorMapper == emptyState) {
                    colorMapper = new ColorMapper((byte) 2);
                    composer2.updateRememberedValue(colorMapper);
                }
                long contentColor = MaskUtils.contrastColor(animated, (UnaryFunction) colorMapper,
                        ObjectEquality.luminance(ColorValue.unbox(animateColor.getValue())) < 0.3F);
                Modifier.Companion companion = Modifier.Companion;
                // Each variant box is at least 100 tall, fills the width, and has 8 above and 16
                // of padding.
                Modifier itemModifier = LayoutPaddings.padding(
                        LayoutPaddings.padding(
                                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                                        LayoutSizes.heightIn(companion,
                                                100.0F, 0.0F, 2),
                                        1.0F),
                                0.0F, 8.0F, 0.0F, 0.0F, 13),
                        16.0F, 0.0F, 2);
                RoundedCornerShape defaultShape = SegmentShapes.DEFAULT_SHAPE;
                // The clip shape comes from the box's index and the list size, so the shape can
                // differ by position in the list. The size is read again from the state on each
                // pass.
                Modifier backgroundModifier = FoundationModifiers.background(
                        ClipUtils.clip(itemModifier, SegmentShapes.forIndex(index,
                                ((List) variantsState.getValue()).size(), composer2)),
                        ColorValue.unbox(animateColor.getValue()), ShapeHolder.RECTANGLE);
                // The tap handler is rebuilt when the onColorSelect slot reads 32 or this
                // position's color changed. It uses byte 3 here, while the other grids use 1 and
                // 2.
                boolean itemChanged = (bits & 0x70) == 32 | composer2.changed(color);
                Object onClick = composer2.rememberedValue();
                if (itemChanged || onClick == emptyState) {
                    onClick = new ColorItemContent(onColorSelect, color, (byte) 3);
                    composer2.updateRememberedValue(onClick);
                }
                Modifier clickableModifier = FoundationModifiers.clickable(
                        backgroundModifier, false, null, null, (Supplier2) onClick, 15);
                Alignment.Companion.getClass();
                IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                        (BiasAlignment) Alignment.Companion.getTopStart(), false);
                boolean boxLocalKey = ComposerKt.isTraceInProgress();
                int boxKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer2,
                        clickableModifier);
                KernelHolder.Companion.getClass();
                Supplier2 boxFactory = IndexHolder.NODE_FACTORY;
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(boxFactory);
                } else {
                    composer2.useNode();
                }
                ComposeUtils.set(composer2, IndexHolder.SET_MEASURE_POLICY, boxPolicy);
                ComposeUtils.set(composer2, IndexHolder.SET_LOCALS, boxLocals);
                ComposeUtils.set(composer2, IndexHolder.SET_KEY_HASH, Integer.valueOf(boxKeyHash));
                ComposeUtils.applyKeyHash(composer2, IndexHolder.APPLY_KEY_HASH);
                ComposeUtils.set(composer2, IndexHolder.SET_MODIFIER, boxMaterialized);

                EffectSettings copyIcon = OutlinedCopyIcons.icon();
                BiasAlignment topStart = (BiasAlignment) Alignment.Companion.getTopEnd();
                androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                // The copy icon here has no content description, unlike the other grids, which
                // pass "copy".
                ButtonRow.icon(copyIcon, null,
                        LayoutPaddings.padding(
                                FoundationModifiers.background(
                                        LayoutSizes.size(
                                                LayoutPaddings.padding(
                                                        boxScope.anamorphic(companion, topStart), 4.0F),
                                                28.0F),
                                        ColorValue.withAlpha(1.0F, ColorValue.unbox(animateColor.getValue())),
                                        RoundedShapes.rounded(8.0F)),
                                2.0F),
                        contentColor, composer2, 48, 0);
                TextComposables.text(ColorNames.toHex(color),
                        LayoutPaddings.padding(
                                FoundationModifiers.background(
                                        LayoutPaddings.padding(
                                                boxScope.anamorphic(companion,
                                                        (BiasAlignment) Alignment.Companion.getBottomStart()),
                                                4.0F),
                                        ColorValue.withAlpha(1.0F, ColorValue.unbox(animateColor.getValue())),
                                        RoundedShapes.rounded(8.0F)),
                                4.0F, 0.0F, 2),
                        contentColor, Codec.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer2, 24576, 0, 262120);
                composer2.endNode();
                // The index advances only after the box is closed, so each box's shape lookup sees
                // its own zero-based position.
                index = index2;
            }
            composer2.endReplaceGroup();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            PaletteContent block = new PaletteContent(variant, onColorSelect, modifier, i, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Shows tints, tones and shades of mainColor as three equal columns of tappable boxes, with a
     * header and slider that set how many of each are produced. The count is local int state
     * starting at 5. It feeds three derived lists that differ only by a mode byte: 0 gives shades,
     * 1 tones and 2 tints. Tapping a box passes its target color to onColorSelect.
     */
    public static final void TintsTonesShades(long mainColor, UnaryFunction onColorSelect, Modifier modifier,
            Composer operator, int i) {
        Composer composer = (Composer) operator;
        composer.startRestartGroup(578663588);
        int bits = i | (composer.changed(mainColor) ? 4 : 2) | (composer.changedInstance(onColorSelect) ? 32 : 16);
        if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
            boolean localKey = ComposerKt.isTraceInProgress();
            Object countState = composer.rememberedValue();
            Composer.Companion.getClass();
            Object emptyState = Composer.Companion.getEmpty();
            // When the slot is empty, the count holder comes from EngineHelpers.intState with an
            // initial value of 5. Otherwise the remembered holder is reused.
            IntegerValueSource p = (IntegerValueSource) (countState == emptyState
                    ? EngineHelpers.intState(5, composer) : countState);
            MutableIntState count$delegate = (MutableIntState) p;
            int shadeCount = count$delegate.getIntValue();
            int colorBits = bits & 0xe;
            boolean z = colorBits == 4;
            // The shades list is rebuilt when the count changed or the mainColor slot reads 4. The
            // factory also captures the holder itself, not only the count read here.
            boolean invalid$iv = composer.changed(shadeCount) | z;
            Object value$iv$iv = composer.rememberedValue();
            if (invalid$iv || value$iv$iv == emptyState) {
                value$iv$iv = ShaderFactory.derivedStateOf(new ChannelStateFactory(mainColor, p, (byte) 0));
                composer.updateRememberedValue(value$iv$iv);
            }
            ValueHolder4 shades$delegate = (ValueHolder4) value$iv$iv;
            int toneCount = count$delegate.getIntValue();
            boolean z2 = colorBits == 4;
            // Tones use the same keys as shades, with mode byte 1.
            boolean invalid$iv2 = composer.changed(toneCount) | z2;
            Object value$iv$iv2 = composer.rememberedValue();
            if (invalid$iv2 || value$iv$iv2 == emptyState) {
                value$iv$iv2 = ShaderFactory.derivedStateOf(new ChannelStateFactory(mainColor, p, (byte) 1));
                composer.updateRememberedValue(value$iv$iv2);
            }
            ValueHolder4 tones$delegate = (ValueHolder4) value$iv$iv2;
            // Tints use mode byte 2 and the same keys, so all three lists stay the same length.
            boolean invalid$iv3 = colorBits == 4 | composer.changed(count$delegate.getIntValue());
            Object value$iv$iv3 = composer.rememberedValue();
            if (invalid$iv3 || value$iv$iv3 == emptyState) {
                value$iv$iv3 = ShaderFactory.derivedStateOf(new ChannelStateFactory(mainColor, p, (byte) 2));
                composer.updateRememberedValue(value$iv$iv3);
            }
            ValueHolder4 tints$delegate = (ValueHolder4) value$iv$iv3;

            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            KernelHolder.Companion.getClass();
            Supplier2 supplier2 = IndexHolder.NODE_FACTORY;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(supplier2);
            } else {
                composer.useNode();
            }
            ComposerKey composerKey1 = IndexHolder.SET_MEASURE_POLICY;
            ComposeUtils.set(composer, composerKey1, columnPolicy);
            ComposerKey composerKey2 = IndexHolder.SET_LOCALS;
            ComposeUtils.set(composer, composerKey2, columnLocals);
            ComposerKey composerKey3 = IndexHolder.SET_KEY_HASH;
            ComposeUtils.set(composer, composerKey3, Integer.valueOf(columnKeyHash));
            CodecKey codecKey = IndexHolder.APPLY_KEY_HASH;
            ComposeUtils.applyKeyHash(composer, codecKey);
            ComposerKey composerKey4 = IndexHolder.SET_MODIFIER;
            ComposeUtils.set(composer, composerKey4, columnModifier);

            Modifier companion = Modifier.Companion;
            Modifier headerModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F,
                    2);
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                    composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer,
                    headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(supplier2);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, composerKey1, headerPolicy);
            ComposeUtils.set(composer, composerKey2, headerLocals);
            ComposeModifiers.setKeyHash(headerKeyHash, composer, composerKey3, composer, codecKey);
            ComposeUtils.set(composer, composerKey4, headerMaterialized);

            PanelBackground.Companion.getClass();
            PanelBackground panelBackground = PanelBackground.EMPHASIZED;
            TextComposables.text("\u53d8\u4f53",
                    LayoutPaddings.padding(companion, 8.0F, 0.0F, 0.0F,
                            0.0F, 14),
                    0L, 0L, null, panelBackground, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1572918, 0, 262076);
            // This is the same positive-weight check used for layout weights. With the constant
            // 1.0 it passes and the clamp leaves 1.0.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            androidx.compose.foundation.layout.SpacerKt.Spacer(companion.then(
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), composer, 0);
            TextComposables.text(String.valueOf(count$delegate.getIntValue()), null, 0L, 0L, null, panelBackground,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            composer.endNode();

            float baseCountValue = count$delegate.getIntValue();
            FloatRange sliderRange = new FloatRange(2.0F, 15.0F);
            Modifier sliderModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F,
                    2);
            // The slide callback is remembered with no key because it captures only the count
            // holder, which is the same object for the life of this call site.
            Object onSlide = composer.rememberedValue();
            if (onSlide == emptyState) {
                onSlide = new CounterCell(p, (byte) 1);
                composer.updateRememberedValue(onSlide);
            }
            ColorSlider.slider(baseCountValue, sliderModifier, false, null, null, null, (UnaryFunction) onSlide,
                    sliderRange, 12, false, composer, 806879280, 1212);

            // The groups row puts 4 between the three columns, fills the width, and has 16 above
            // and 16 of padding.
            RowSpec groupSpacing = new RowSpec(4.0F, true, new AlignmentLambda((byte) 25));
            Modifier groupsModifier = LayoutPaddings.padding(
                    LayoutPaddings.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                            0.0F, 16.0F, 0.0F, 0.0F, 13),
                    16.0F, 0.0F, 2);
            RowMeasurePolicy groupsPolicy = RowKt.rowMeasurePolicy(groupSpacing,
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
            int groupsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap groupsLocals = composer.getCurrentCompositionLocalMap();
            Modifier groupsMaterialized = ComposedModifierKt.materializeModifier(composer,
                    groupsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(supplier2);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, composerKey1, groupsPolicy);
            ComposeUtils.set(composer, composerKey2, groupsLocals);
            ComposeModifiers.setKeyHash(groupsKeyHash, composer, composerKey3, composer, codecKey);
            ComposeUtils.set(composer, composerKey4, groupsMaterialized);

            composer.startReplaceGroup(-1365709997);
            // Columns appear in the order tints, tones, shades, each paired with its string
            // resource id. This differs from the order in which the derived states were created.
            AnyPair[] anyPairArray = new AnyPair[3];
            List tints = (List) tints$delegate.getValue();
            Integer tintsLabel = R.string.image_tools_tints;
            anyPairArray[0] = new AnyPair(tints, tintsLabel);
            List tones = (List) tones$delegate.getValue();
            Integer tonesLabel = R.string.image_tools_tones;
            anyPairArray[1] = new AnyPair(tones, tonesLabel);
            List shades = (List) shades$delegate.getValue();
            Integer shadesLabel = R.string.image_tools_shades;
            anyPairArray[2] = new AnyPair(shades, shadesLabel);
            for (AnyPair group : (List<AnyPair>) ListUtils.listOf(anyPairArray)) {
                List groupColors = (List) group.first;
                // The pair's second element is the boxed resource id, unboxed through Number.
                int labelRes = ((Number) group.second).intValue();
                Modifier groupCompanion = Modifier.Companion;
                if (!(1.0F > 0.0)) {
                    ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Each column gets weight 1 with fill, so the three split the row width equally.
                Modifier groupModifier = groupCompanion.then(
                        new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                RowSpec columnSpacing = new RowSpec(4.0F, true, new AlignmentLambda((byte) 25));
                Alignment.Companion.getClass();
                // Each column spaces its boxes 4 apart and centers them horizontally.
                ColumnMeasurePolicy groupPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnSpacing,
                        (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally(), composer, 54);
                boolean groupLocalKey = ComposerKt.isTraceInProgress();
                int groupKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap groupLocals = composer.getCurrentCompositionLocalMap();
                Modifier groupMaterialized = ComposedModifierKt.materializeModifier(composer,
                        groupModifier);
                KernelHolder.Companion.getClass();
                Supplier2 groupFactory = IndexHolder.NODE_FACTORY;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(groupFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, IndexHolder.SET_MEASURE_POLICY, groupPolicy);
                ComposeUtils.set(composer, IndexHolder.SET_LOCALS, groupLocals);
                ComposeUtils.set(composer, IndexHolder.SET_KEY_HASH, Integer.valueOf(groupKeyHash));
                ComposeUtils.applyKeyHash(composer, IndexHolder.APPLY_KEY_HASH);
                ComposeUtils.set(composer, IndexHolder.SET_MODIFIER, groupMaterialized);

                // The column header is resolved from its resource id on every pass and has padding
                // 8 below it.
                String headerText = StringResources_androidKt.stringResource(labelRes, composer, 0);
                PanelBackground.Companion.getClass();
                PanelBackground groupBackground = PanelBackground.EMPHASIZED;
                TextComposables.text(headerText,
                        LayoutPaddings.padding(groupCompanion, 0.0F, 0.0F,
                                0.0F, 8.0F, 7),
                        0L, 0L, null, groupBackground, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        1572912, 0, 262076);

                // The inner replace group lets each column's box count change with the slider
                // without shifting the slots that follow.
                composer.startReplaceGroup(29751752);
                Iterator colorIterator = groupColors.iterator();
                int index = 0;
                while (colorIterator.hasNext()) {
                    Object item = colorIterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    long color = ColorValue.unbox(item);
                    AnimatedColor animateColor = ColorAnimationKt.animateColor(color, null, "box color", composer,
                            384, 10);
                    long animated = ColorValue.unbox(animateColor.getValue());
                    Object colorMapper = composer.rememberedValue();
                    Composer.Companion.getClass();
                    if (colorMapper == emptyState) {
                        colorMapper = new ColorMapper((byte) 1);
                        composer.updateRememberedValue(colorMapper);
                    }
                    long contentColor = MaskUtils.contrastColor(animated, (UnaryFunction) colorMapper,
                            ObjectEquality.luminance(ColorValue.unbox(animateColor.getValue())) < 0.3F);
                    Modifier.Companion itemCompanion = Modifier.Companion;
                    // Boxes here are at least 100 tall and fill the column width with no extra
                    // padding, unlike the variant boxes.
                    Modifier itemModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                            LayoutSizes.heightIn(itemCompanion,
                                    100.0F, 0.0F, 2),
                            1.0F);
                    RoundedCornerShape defaultShape = SegmentShapes.DEFAULT_SHAPE;
                    // The clip shape comes from the box's index within this column and that
                    // column's size.
                    Modifier backgroundModifier = FoundationModifiers.background(
                            ClipUtils.clip(itemModifier,
                                    SegmentShapes.forIndex(index, groupColors.size(), composer)),
                            ColorValue.unbox(animateColor.getValue()), ShapeHolder.RECTANGLE);
                    // The tap handler is rebuilt when the onColorSelect slot reads 32 or this
                    // position's color changed, and it uses byte 2.
                    boolean itemChanged = (bits & 0x70) == 32 | composer.changed(color);
                    Object onClick = composer.rememberedValue();
                    if (itemChanged || onClick == emptyState) {
                        onClick = new ColorItemContent(onColorSelect, color, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier clickableModifier = FoundationModifiers.clickable(
                            backgroundModifier, false, null, null, (Supplier2) onClick, 15);
                    Alignment.Companion.getClass();
                    IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            (BiasAlignment) Alignment.Companion.getTopStart(), false);
                    boolean boxLocalKey = ComposerKt.isTraceInProgress();
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer,
                            clickableModifier);
                    KernelHolder.Companion.getClass();
                    Supplier2 boxFactory = IndexHolder.NODE_FACTORY;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(boxFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, IndexHolder.SET_MEASURE_POLICY, boxPolicy);
                    ComposeUtils.set(composer, IndexHolder.SET_LOCALS, boxLocals);
                    ComposeUtils.set(composer, IndexHolder.SET_KEY_HASH, Integer.valueOf(boxKeyHash));
                    ComposeUtils.applyKeyHash(composer, IndexHolder.APPLY_KEY_HASH);
                    ComposeUtils.set(composer, IndexHolder.SET_MODIFIER, boxMaterialized);

                    EffectSettings copyIcon = CopyIcons.icon();
                    BiasAlignment topStart = (BiasAlignment) Alignment.Companion.getTopEnd();
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    ButtonRow.icon(copyIcon, "copy",
                            LayoutPaddings.padding(
                                    FoundationModifiers.background(
                                            LayoutSizes.size(
                                                    LayoutPaddings.padding(
                                                            boxScope.anamorphic(itemCompanion, topStart), 4.0F),
                                                    28.0F),
                                            ColorValue.withAlpha(1.0F,
                                                    ColorValue.unbox(animateColor.getValue())),
                                            RoundedShapes.rounded(8.0F)),
                                    2.0F),
                            contentColor, composer, 48, 0);
                    TextComposables.text(ColorNames.toHex(color),
                            LayoutPaddings.padding(
                                    FoundationModifiers.background(
                                            LayoutPaddings.padding(
                                                    boxScope.anamorphic(itemCompanion,
                                                            (BiasAlignment) Alignment.Companion.getBottomStart()),
                                                    4.0F),
                                            ColorValue.withAlpha(1.0F,
                                                    ColorValue.unbox(animateColor.getValue())),
                                            RoundedShapes.rounded(8.0F)),
                                    4.0F, 0.0F, 2),
                            contentColor, Codec.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 24576, 0, 262120);
                    composer.endNode();
                    index = nextIndex;
                }
                composer.endReplaceGroup();
                // Closes this column's node after its inner group, one column per pair.
                composer.endNode();
            }
            // This closes the outer replace group, the groups row and the main column that are
            // still open, so it must stay last in the body.
            ComposeModifiers.closeGroups(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block uses the same class as HarmonyPicker, with byte 2 to tell the two
            // apart.
            ColorGridContent block = new ColorGridContent(mainColor, onColorSelect, modifier, i, (byte) 2);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Wraps labeled content in a surface and keeps a remembered expanded flag that starts false.
     * The flag is handed, along with the label, text and tile scope, to the content lambda, so
     * toggling it inside the surface recomposes only that content.
     */
    public static final void LabeledSurface(EffectSettings label, String colorText, Modifier modifier,
            LabelUnit tileScope, Composer operator, int i) {
        Composer composer = (Composer) operator;
        composer.startRestartGroup(864547903);
        // Only the label is compared here. The 0x493 test covers the force bit and slots 0–3, so
        // the colorText, modifier and tileScope slots count only when the caller marked them same
        // in i.
        int bits = i | (composer.changed(label) ? 4 : 2);
        if (composer.shouldExecute((bits & 0x493) != 1170, bits & 1)) {
            boolean localKey = ComposerKt.isTraceInProgress();
            Object expandedState = composer.rememberedValue();
            Composer.Companion.getClass();
            // The empty check here uses SlotConstants.EMPTY where the other functions use
            // Composer.Companion.getEmpty. The remembered flag is created false on first
            // composition.
            if (expandedState == SlotConstants.EMPTY) {
                expandedState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedState);
            }
            ValueSetter expanded$delegate = (ValueSetter) expandedState;
            // The content lambda captures the expanded holder, label, text and tile scope, and is
            // remembered under its own key so the surface receives a stable instance.
            SurfaceUtils.surface(modifier, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-793715791, true,
                            new ContentScope(expanded$delegate, label, colorText, tileScope, (byte) 2), composer, 54),
                    composer, 196614, 30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the label, text, modifier, tile scope and i, with byte 6
            // choosing how it re-runs.
            LabelTarget target = new LabelTarget(label, colorText, modifier, tileScope, i, (byte) 6);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(target);
        }
    }

    /**
     * Fills the screen with a screen scaffold whose main content is built from the tracker, with
     * ColorDefaults.trackerContent supplying the scaffold's last content slot.
     */
    public static final void ColorTrackerPanel(ColorTracker tracker, Composer operator, int changed) {
        Composer composer = (Composer) operator;
        composer.startRestartGroup(-497647611);
        int bits = (composer.changedInstance(tracker) ? 4 : 2) | changed;
        // Only the tracker slot and the force bit are tested. The body is skipped when the result
        // is exactly 2, meaning the tracker reads same and no force is set.
        if (composer.shouldExecute((bits & 3) != 2, bits & 1)) {
            boolean localKey = ComposerKt.isTraceInProgress();
            // The content lambda is TrackerContent built with the tracker and byte 0, remembered
            // under its own key.
            ProcessSettings.screen(
                    Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    ComposableLambdaKt.rememberComposableLambda(-1640110391, true, new TrackerContent(tracker, (byte) 0), composer, 54),
                    null, null, null, 0, 0L, 0L, null, ColorDefaults.trackerContent, composer, 805306422, 508);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The same TrackerContent class serves as the restart block here, built with the
            // caller's changed bits and byte 1 instead of byte 0.
            TrackerContent infoCell = new TrackerContent(tracker, changed, (byte) 1);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(infoCell);
        }
    }
}
