/*
 * A single two-argument callback class whose byte id picks one of twenty-two behaviours, each
 * reading or passing along one shared ValueSetter. For ids 0 to 20 the first argument is a
 * Composer and the second an Integer of change flags. Those branches emit Compose UI: a pair of
 * pills, icon buttons, text labels, input fields, an icon-and-label row, or a box that hosts
 * content held in the state. Any other id treats the arguments as an Integer handle index and a
 * Long millisecond position, formats a labelled time and hands it to a callback held in the state.
 * Every branch returns UnitValue.UNIT. Click and text handlers are remembered once per composition
 * slot and built on the same state.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Arrays;
import java.util.Locale;

import renrevik.ui.image.atmosphere.model.BrushParamCategory;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;

/**
 * Implements BinaryLambda so one instance can be handed wherever a two-argument lambda is
 * expected. What the two arguments must be depends entirely on $id, and a mismatch fails with
 * ClassCastException at the casts inside invoke.
 */
public final class ComposableSwitchLambda implements BinaryLambda {
    /**
     * Branch selector, read once per invoke. Values 0 to 20 choose a composable branch; every
     * other byte value, negatives included, falls to the time-formatting default branch.
     */
    public final byte $id;
    /**
     * Shared holder for the branch's data. Its value must have the type the chosen branch casts it
     * to: BrushParamCategory for id 0, String for ids 3, 6, 9, 14, 17 and 20, a non-null Boolean
     * for id 10, and BinaryLambda for id 11 and the default branch. The remaining ids never read
     * it and only pass it to the handlers they create.
     */
    public final ValueSetter state;

    /**
     * Only stores the pair and checks nothing, so an unsuitable state type first shows up on the
     * first invoke for that id.
     */
    public ComposableSwitchLambda(ValueSetter state, byte id) {
        this.$id = id;
        this.state = state;
    }

    /**
     * Dispatches on $id. Composable branches first ask the composer whether they must run; if not,
     * skipToGroupEnd keeps the output already in the group, and if so they rebuild it. Every path
     * returns the same UNIT object rather than null.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte id = this.$id;
        // The composer's sentinel for a slot that has never been written. Each branch compares
        // rememberedValue() to it by identity to detect the first composition at that position.
        Object empty = Composer.Companion.getEmpty();
        UnitValue unit = UnitValue.UNIT;
        ValueSetter state = this.state;
        // Starts at zero and is written only in the default branch, and only when the position is
        // not negative.
        long clampedMillis = 0L;
        // Stays false; the composable branches use it as the else value when working out whether
        // their parameters changed.
        boolean alwaysFalse = false;
        switch (id) {
            case 0:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    // Only the low two bits matter: the branch counts as changed unless those bits
                    // equal 2. For example flags 2 give changed false, so the composer may skip,
                    // while 0, 1 or 3 give changed true.
                    boolean changed = (changedFlags & 3) != 2;
                    // The lowest bit is passed on as the force flag; flags 3 give 1 and flags 2
                    // give 0.
                    int forceFlag = changedFlags & 1;
                    Composer composer = (Composer) composerScope;
                    // When this returns false nothing below runs, and the else branch reuses what
                    // the previous composition emitted for this group.
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        // The row itself gets 2.0F of padding on the companion modifier before
                        // that modifier is materialized below.
                        Modifier paddedModifier = LayoutPaddings.padding(companion,
                                2.0F);
                        // Children are spaced 2.0F apart; the boolean and ArrangementLambda 25 are
                        // handed to SpacedArrangement unchanged.
                        SpacedArrangement arrangement = new SpacedArrangement(2.0F, true, new ArrangementLambda((byte) 25));
                        Alignment.Companion.getClass();
                        // Measure policy for a row whose children are centred vertically. It is
                        // built before the node is opened because the node setters below need it.
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement,
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composer, 54);
                        // The composer's long composite key hash is folded to an int with
                        // Long.hashCode, which XORs its high and low 32-bit halves, before being
                        // stored on the node.
                        int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // Composed modifier elements are resolved against this composer here, so
                        // the node receives the modifier chain already resolved.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 constructor = UiNodeSetters.CONSTRUCTOR;
                        // startNode must be matched by endNode after the children; anything
                        // emitted between the pair becomes a child of this row.
                        composer.startNode();
                        // On the first composition at this position a fresh node is built from the
                        // constructor. On later passes the existing node is reused, so its
                        // children and their state survive.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The node is configured in the same order on every pass: measure policy,
                        // composition locals, key hash, the deferred update, then the modifier
                        // last.
                        NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, policy);
                        NodeUpdater.set(composer, UiNodeSetters.SET_LOCALS, locals);
                        Integer keyHash = compoundKey;
                        NodeUpdater.set(composer, UiNodeSetters.SET_KEY_HASH, keyHash);
                        NodeUpdater.apply(composer, UiNodeSetters.DEFERRED_UPDATE);
                        NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                        boolean sizeSelected;
                        // Identity comparison on the enum. Any other category, and a null value,
                        // leaves sizeSelected false and gives the second pill the theme color.
                        if ((BrushParamCategory) state.getValue() == BrushParamCategory.SIZE) {
                            sizeSelected = true;
                        } else {
                            sizeSelected = false;
                        }
                        // Both pills use the same 999.0F corner radius, far larger than their
                        // 22.0F height.
                        RoundedCornerShape shape = RoundedShapes.rounded(999.0F);
                        long containerColor;
                        if (sizeSelected) {
                            // Each branch opens its own replace group with a distinct key. A
                            // change of selection therefore swaps the group instead of reading one
                            // branch's slots as the other's.
                            composer.startReplaceGroup(686314297);
                            // The selected pill takes the theme's content color, read from the
                            // LocalThemeValues composition local inside this group.
                            containerColor = ((ThemeValues) composer.consume(ThemeProvider.LocalThemeValues)).colors.contentColor;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(686315405);
                            composer.endReplaceGroup();
                            ColorDefaults.Companion.getClass();
                            // The unselected pill gets 0L as its container color. The empty
                            // replace group above still runs, so both branches leave exactly one
                            // group here.
                            containerColor = 0L;
                        }
                        Modifier firstSizeModifier = LayoutSizes.height(companion,
                                22.0F);
                        // Remembered once per slot: the first composition creates StateClickLambda
                        // 7 on the shared state and stores it, and later passes get the same
                        // object back. Box therefore sees one handler across recompositions, and
                        // that handler keeps the state it was built with.
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            remembered = new StateClickLambda(state, (byte) 7);
                            composer.updateRememberedValue(remembered);
                        }
                        // First pill: the remembered handler, the 22.0F height, the pill shape and
                        // the chosen color. Its content is a composable lambda wrapping
                        // SegmentLabelLambda 0 and the current selection.
                        ShapedBoxes.Box((Supplier2) remembered, firstSizeModifier, false, shape, containerColor, 0L, 0.0F, 0.0F, null,
                                null, ComposableLambdas.lambda(1765314477, new SegmentLabelLambda((byte) 0, sizeSelected), composer), composer, 54, 996);
                        // The second pill mirrors the first with the selection inverted, so
                        // exactly one of the two pills receives the theme color on any pass.
                        RoundedCornerShape secondShape = RoundedShapes.rounded(999.0F);
                        long secondContainerColor;
                        if (!sizeSelected) {
                            composer.startReplaceGroup(686352345);
                            secondContainerColor = ((ThemeValues) composer.consume(ThemeProvider.LocalThemeValues)).colors.contentColor;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(686353453);
                            composer.endReplaceGroup();
                            ColorDefaults.Companion.getClass();
                            secondContainerColor = 0L;
                        }
                        Modifier secondSizeModifier = LayoutSizes.height(companion,
                                22.0F);
                        // This remember call follows the first in call order. Slots are matched by
                        // position, so adding a conditional remember before it would hand this
                        // branch the wrong object.
                        Object secondRemembered = composer.rememberedValue();
                        if (secondRemembered == empty) {
                            // Handler id 8 separates this pill's click from the first pill's id 7,
                            // while both act on the same state.
                            secondRemembered = new StateClickLambda(state, (byte) 8);
                            composer.updateRememberedValue(secondRemembered);
                        }
                        ShapedBoxes.Box((Supplier2) secondRemembered, secondSizeModifier, false, secondShape, secondContainerColor, 0L, 0.0F, 0.0F, null,
                                null, ComposableLambdas.lambda(-184015772, new SegmentLabelLambda((byte) 1, sizeSelected), composer), composer, 54, 996);
                        // Closes the row opened by startNode; the two pills are its children.
                        composer.endNode();
                    } else {
                        // Skipping still has to move past this group so that later siblings stay
                        // aligned in the slot table.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    // The same change test as branch 0, written as a conditional: flags with low
                    // bits 2 give alwaysFalse, and every other low-bit pattern gives true.
                    boolean changed = (changedFlags & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = 1 & changedFlags;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        // StateClickLambda 13 is created on the first composition and reused
                        // afterwards, so the button is not handed a new handler on each pass.
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            remembered = new StateClickLambda(state, (byte) 13);
                            composer.updateRememberedValue(remembered);
                        }
                        // Button with the remembered handler and the fixed
                        // IconButtonContent.content. The other options are left null or false, and
                        // the trailing integers are passed through to the button unchanged.
                        ButtonComposable.render((Supplier2) remembered, null, false, null, null, null, IconButtonContent.content,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = 1 & changedFlags;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            // Same structure as branch 1, with handler id 18 and IconButtonGlyph
                            // content.
                            remembered = new StateClickLambda(state, (byte) 18);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonComposable.render((Supplier2) remembered, null, false, null, null, null,
                                IconButtonGlyph.content, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = 1 & changedFlags;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        // Cast to String and read at composition time; the label shows whatever
                        // the state holds on this pass.
                        String value = (String) state.getValue();
                        // The label style comes from the theme typography, and the padding of
                        // 16.0F and 4.0F is passed to LayoutPaddings.padding as given.
                        TextStyle textStyle = ((ThemeValues) composer.consume(ThemeProvider.LocalThemeValues)).typography.textStyle;
                        TypographyDefaults.Label(value,
                                LayoutPaddings.padding(Modifier.Companion,
                                16.0F, 4.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                textStyle, composer, 48, 0, 131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = 1 & changedFlags;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            // Branch 4 remembers a StateClickHandler 29 instead of a
                            // StateClickLambda. It is still built once per slot on the shared
                            // state.
                            remembered = new StateClickHandler(state, (byte) 29);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonComposable.render((Supplier2) remembered, null, false, null, null, null,
                                IconButtonImage.content, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = 1 & changedFlags;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            // StateClickAction 16 is remembered and passed to the IconButtonSymbol
                            // button.
                            remembered = new StateClickAction(state, (byte) 16);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonComposable.render((Supplier2) remembered, null, false, null, null, null,
                                IconButtonSymbol.content, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    // The change test is written without the ternary here and gives the same
                    // result as in the other branches.
                    boolean changed = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        Alignment.Companion.getClass();
                        // Column children are aligned to the start horizontally and stacked from
                        // the top.
                        BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                        ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                horizontalAlignment, composer, 0);
                        int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // The bare companion is materialized, so the column carries no size or
                        // padding of its own.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 constructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, policy);
                        NodeUpdater.set(composer, UiNodeSetters.SET_LOCALS, locals);
                        Integer keyHash = compoundKey;
                        NodeUpdater.set(composer, UiNodeSetters.SET_KEY_HASH, keyHash);
                        NodeUpdater.apply(composer, UiNodeSetters.DEFERRED_UPDATE);
                        NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                        // First child: a description label looked up from a string resource
                        // through the composer.
                        TypographyDefaults.Label(StringResources_androidKt.stringResource(
                                com.evrimex.colors.R.string.image_lut_cube_dialog_desc, composer, 0), null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        // A spacer 12.0F tall separates the description from the input field.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                12.0F), composer, 0);
                        // The field shows the state's current String, and edits go to the
                        // remembered TextChangeLambda 18 built on the same state.
                        String value = (String) state.getValue();
                        Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F);
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            remembered = new TextChangeLambda(state, (byte) 18);
                            composer.updateRememberedValue(remembered);
                        }
                        // Full-width input field using the LutTextFieldSlots slot; the trailing
                        // integers are forwarded unchanged.
                        EditorCell.InputField(value, (UnaryFunction) remembered, fieldModifier, false, null, LutTextFieldSlots.slot, null, null,
                                null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296,
                                12582912, 8257464);
                        // Ends the column; the label, the spacer and the field are its three
                        // children.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = 1 & changedFlags;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            remembered = new StateButtonAction(state, (byte) 15);
                            composer.updateRememberedValue(remembered);
                        }
                        // Uses renderWithSpec rather than render, with StateButtonAction 15 and
                        // the toggle's start content. Branch 8 is its counterpart, with id 16 and
                        // the end content.
                        ButtonComposable.renderWithSpec((Supplier2) remembered, null, false, null, null, null, null,
                                ToggleIconContent.startContent, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = 1 & changedFlags;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            remembered = new StateButtonAction(state, (byte) 16);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonComposable.renderWithSpec((Supplier2) remembered, null, false, null, null, null, null,
                                ToggleIconContent.endContent, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = 1 & changedFlags;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        // Unlike branches 6, 14 and 17, this field passes a null modifier, so it
                        // gets no full-width modifier. It uses the TextFieldLabels slot with
                        // TextChangeLambda 21.
                        String value = (String) state.getValue();
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            remembered = new TextChangeLambda(state, (byte) 21);
                            composer.updateRememberedValue(remembered);
                        }
                        EditorCell.InputField(value, (UnaryFunction) remembered, null, false, null, TextFieldLabels.slot, null,
                                null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572912,
                                12582912, 8257468);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = changedFlags & 1;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        // fillMaxWidth is applied before padding, so the padding of 16.0F and
                        // 12.0F sits inside the full-width bounds.
                        Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                                1.0F), 16.0F, 12.0F);
                        Alignment.Companion.getClass();
                        BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        // Children are packed at the start and centred vertically.
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                                verticalAlignment, composer, 54);
                        int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 constructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, policy);
                        NodeUpdater.set(composer, UiNodeSetters.SET_LOCALS, locals);
                        Integer keyHash = compoundKey;
                        NodeUpdater.set(composer, UiNodeSetters.SET_KEY_HASH, keyHash);
                        NodeUpdater.apply(composer, UiNodeSetters.DEFERRED_UPDATE);
                        NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                        // The state must hold a non-null Boolean: true shows CheckedIcon, false
                        // shows UncheckedIcon, and null fails on unboxing.
                        IconView.render(((Boolean) state.getValue()).booleanValue() ? CheckedIcon.icon()
                                : UncheckedIcon.icon(), null, null, 0L, composer, 48, 12);
                        // A fixed text label follows the icon in the same row, styled with the
                        // theme typography.
                        TypographyDefaults.Label("蒙版", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0,
                                ((ThemeValues) composer.consume(ThemeProvider.LocalThemeValues)).typography.textStyle, composer, 6,
                                0, 131070);
                        // Ends the row that holds the icon and the label.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            // SemanticsLambda 0 is built without the state, so the remembered
                            // semantics block does not depend on which instance composes it.
                            remembered = new SemanticsLambda((byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // The box gets a semantics modifier. The false argument and the remembered
                        // block are passed to SemanticsModifiers.withSemantics unchanged.
                        Modifier boxModifier = SemanticsModifiers.withSemantics(companion, false, (UnaryFunction) remembered);
                        Alignment.Companion.getClass();
                        // Box policy aligned to the top start. The false flag is passed as given
                        // to the cached-policy lookup.
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                                false);
                        int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 constructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, boxPolicy);
                        NodeUpdater.set(composer, UiNodeSetters.SET_LOCALS, locals);
                        Integer keyHash = compoundKey;
                        NodeUpdater.set(composer, UiNodeSetters.SET_KEY_HASH, keyHash);
                        NodeUpdater.apply(composer, UiNodeSetters.DEFERRED_UPDATE);
                        NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                        ((BinaryLambda) state.getValue()).invoke(composer, 0);
                        // Before this call closes the box, the state's value has been invoked as a
                        // BinaryLambda with this composer and flags 0. Whatever it emits becomes
                        // the box's child, and a value of any other type fails at the cast.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = 1 & changedFlags;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            // Branch 12 remembers StateTapAction 27 for the IconButtonArtwork
                            // button.
                            remembered = new StateTapAction(state, (byte) 27);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonComposable.render((Supplier2) remembered, null, false, null, null, null,
                                IconButtonArtwork.content, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = 1 & changedFlags;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            // StatePressAction 4 here and StatePressAction 25 in branch 15 are
                            // separate remembered handlers on the same state.
                            remembered = new StatePressAction(state, (byte) 4);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonComposable.render((Supplier2) remembered, null, false, null, null, null,
                                IconButtonVisual.content, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = 1 & changedFlags;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        String value = (String) state.getValue();
                        Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                                1.0F);
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            // Edits to this full-width field go to InputChangeLambda 9. Unlike
                            // branch 17, no slot content is supplied.
                            remembered = new InputChangeLambda(state, (byte) 9);
                            composer.updateRememberedValue(remembered);
                        }
                        EditorCell.InputField(value, (UnaryFunction) remembered, fieldModifier, false, null, null, null, null, null, null, null,
                                false, null, null, null, true, 0, 0, null, null, composer, 432, 12582912, 8257528);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = 1 & changedFlags;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            remembered = new StatePressAction(state, (byte) 25);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonComposable.render((Supplier2) remembered, null, false, null, null, null, IconButtonPicture.content,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = 1 & changedFlags;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            // StateSelectAction 28 is remembered and passed to the
                            // IconButtonDrawing button.
                            remembered = new StateSelectAction(state, (byte) 28);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonComposable.render((Supplier2) remembered, null, false, null, null, null,
                                IconButtonDrawing.content, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = 1 & changedFlags;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        String value = (String) state.getValue();
                        Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                                1.0F);
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            // Same as branch 14, but with InputChangeLambda 16 and the
                            // TextFieldSlots.slot content.
                            remembered = new InputChangeLambda(state, (byte) 16);
                            composer.updateRememberedValue(remembered);
                        }
                        EditorCell.InputField(value, (UnaryFunction) remembered, fieldModifier, false, null, TextFieldSlots.slot, null, null,
                                null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296,
                                12582912, 8257464);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = 1 & changedFlags;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            // Branches 18 and 19 both remember StateConfirmAction, with ids 4 and
                            // 3, and pair them with the first and second TextFieldSlots buttons.
                            remembered = new StateConfirmAction(state, (byte) 4);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonComposable.render((Supplier2) remembered, null, false, null, null, null, TextFieldSlots.firstButton,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = 1 & changedFlags;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            remembered = new StateConfirmAction(state, (byte) 3);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonComposable.render((Supplier2) remembered, null, false, null, null, null, TextFieldSlots.secondButton,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composerScope = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean changed = (changedFlags & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = 1 & changedFlags;
                    Composer composer = (Composer) composerScope;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        boolean trace = ComposerKt.isTraceInProgress();
                        // Identical to branch 3: the state's String shown in a padded label with
                        // the theme text style.
                        String value = (String) state.getValue();
                        TextStyle textStyle = ((ThemeValues) composer.consume(ThemeProvider.LocalThemeValues)).typography.textStyle;
                        TypographyDefaults.Label(value,
                                LayoutPaddings.padding(Modifier.Companion,
                                16.0F, 4.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                textStyle, composer, 48, 0, 131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Here the arguments are not a composer: p1 must be an Integer handle index
                    // and p2 a Long position in milliseconds, or the casts fail.
                    int handleIndex = (Integer) p1;
                    long localPosition = (Long) p2;
                    // Index 0 and index 1 each get their own fixed prefix, and every other index,
                    // negatives included, shares the third. Each prefix ends in a space that
                    // separates it from the time.
                    String label = handleIndex != 0 ? handleIndex != 1 ? "进度 " : "终点 " : "起点 ";
                    // The state must hold a BinaryLambda. It is read before formatting but only
                    // called at the end.
                    BinaryLambda callback = (BinaryLambda) state.getValue();
                    Boolean visible = Boolean.TRUE;
                    // Negative positions are shown as zero
                    if (localPosition >= 0L) {
                        clampedMillis = localPosition;
                    }
                    Object[] timeParts = new Object[3];
                    // Whole seconds come first and are then split into minutes and leftover
                    // seconds. Minutes are not capped: 3,600,000 ms gives 60 minutes, and
                    // 6,000,000 ms gives 100, printed with three digits as 100:00.0.
                    long totalSeconds = clampedMillis / 1000L;
                    long minutes = totalSeconds / 60L;
                    long seconds = totalSeconds % 60L;
                    // Tenths come from the millisecond remainder, truncated. For example 83,456 ms
                    // gives 83 s, so minutes 1, seconds 23 and 456 / 100 = 4 tenths, formatted as
                    // 01:23.4.
                    long tenths = clampedMillis % 1000L / 100L;
                    // The default locale is passed to String.format, so the digits follow that
                    // locale's rules for %d.
                    Locale locale = Locale.getDefault();
                    timeParts[0] = minutes;
                    timeParts[1] = seconds;
                    timeParts[2] = tenths;
                    // The callback receives Boolean.TRUE and the prefix joined to the time, so a
                    // negative position arrives as 00:00.0. The copy of timeParts supplies the
                    // three format arguments in the order minutes, seconds, tenths.
                    callback.invoke(visible, label.concat(String.format(locale, "%02d:%02d.%d", Arrays.copyOf(timeParts, 3))));
                    return unit;
                }
        }
    }
}
