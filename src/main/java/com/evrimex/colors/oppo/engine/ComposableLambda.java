/*
 * Packs the arguments of one of twelve composable calls into a single object whose
 * invoke(composer, flags) replays that call. Each constructor fixes variant and fills the three
 * Object slots and the boolean. invoke() switches on variant and casts the slots back to the types
 * that branch expects. Ten branches forward straight to another composable, with changed flags
 * built from a fixed constant. Variants 4 and 9 instead emit their UI inline after a skip check on
 * the incoming flags. Slot order differs by variant, so a constructor and its branch must agree on
 * what first, second and third hold.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.atmosphere.model.AtmosphereFilterType;
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType;
import renrevik.ui.image.relight.model.StudioPreset;
import renrevik.ui.image.tyndall.engine.TyndallPresetConfig;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposerKt;

/**
 * All fields are final, so an instance captures one fixed set of arguments and gives the same call
 * each time it is invoked.
 */
public final class ComposableLambda implements BinaryLambda {
    // Selects which composable body invoke() runs.
    public final byte variant;
    /**
     * Main subject of the call: a filter, layout type, preset, settings object, title or click
     * handler, depending on variant. invoke() casts it without checking, so a mismatched
     * constructor ends in a ClassCastException.
     */
    public final Object first;
    /**
     * Usually the callee's Modifier; variant 4 keeps the colour holder here, 6 the tool id, 9 the
     * path shape and 10 the click handler.
     */
    public final Object third;
    /**
     * Selected or active state; every branch passes it to its callee, and variant 4 uses it to
     * choose the label weight.
     */
    public final boolean flag;
    /**
     * Holds the click handler, the preset, the shape, the swatch content or a second text,
     * depending on variant.
     */
    public final Object second;

    /**
     * Builds variant 10: title and label go to first and second, and the click handler goes to
     * third, matching the casts in case 10. The int argument is not stored.
     */
    public ComposableLambda(String title, String label, boolean active, Supplier2 onClick, int i) {
        variant = 10;
        this.first = title;
        this.second = label;
        this.flag = active;
        this.third = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte variant = this.variant;
        // Stays false; it only serves as the false result of the changed tests in variants 4 and
        // 9.
        boolean fallback = false;
        UnitValue unit = UnitValue.UNIT;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    ShaderFilter shaderFilter = (ShaderFilter) first;
                    UnaryFunction action = (UnaryFunction) second;
                    Modifier modifier = (Modifier) third;
                    Composer operator = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // The callee's changed flags come from the constant alone; with 1 only the
                    // lowest bit is set.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    Assembly.bindFilter(shaderFilter, flag, action, modifier, operator, changedFlags);
                    return unit;
                }
            case 1:
                {
                    AtmosphereFilterType filterType = (AtmosphereFilterType) first;
                    Supplier2 onClick = (Supplier2) second;
                    Modifier modifier = (Modifier) third;
                    Composer operator = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    DenoiseBinder.bindCodec(filterType, flag, onClick, modifier, operator, changedFlags);
                    return unit;
                }
            case 2:
                {
                    Supplier2 onClick = (Supplier2) first;
                    Modifier modifier = (Modifier) third;
                    androidx.compose.runtime.internal.ComposableLambda swatch = (androidx.compose.runtime.internal.ComposableLambda) second;
                    Composer operator = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // 3073 is 2048 + 1024 + 1, so this call sets two bits above the single low bit
                    // that most other branches pass.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                    SharpenBinder.bindArray(flag, onClick, modifier, swatch, operator, changedFlags);
                    return unit;
                }
            case 3:
                {
                    PopoutLayoutType layoutType = (PopoutLayoutType) first;
                    Supplier2 onClick = (Supplier2) second;
                    Modifier modifier = (Modifier) third;
                    Composer operator = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    PopoutBinder.bind(layoutType, flag, onClick, modifier, operator, changedFlags);
                    return unit;
                }
            case 4:
                {
                    EffectSettings state = (EffectSettings) first;
                    StudioPreset preset = (StudioPreset) second;
                    ValueHolder4 colorState = (ValueHolder4) third;
                    Composer operator = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Low two bits equal to 2 make changed false. For example, flags 2 give
                    // changed false and dirtyBit 0, while flags 3 give changed true and dirtyBit
                    // 1; shouldExecute uses both to choose between emitting and skipping.
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int dirtyBit = intValue & 1;
                    Composer composer = (Composer) operator;
                    if (composer.shouldExecute(changed, dirtyBit)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        // This padded Modifier belongs to the column node created below, not to
                        // anything the caller passed.
                        Modifier modifier = LayoutPaddings.padding(companion,
                                4.0F, 12.0F);
                        Alignment.Companion.getClass();
                        BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                        // Children are spaced 8 apart and centered horizontally;
                        // AlignmentFunction((byte) 25) goes in as the arrangement's alignment
                        // argument.
                        ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, true,
                                new AlignmentFunction((byte) 25)), horizontalAlignment, composer, 54);
                        // Long.hashCode folds the 64-bit key into an int by XOR of its halves; for
                        // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap accuracyOffset = composer.getCurrentCompositionLocalMap();
                        Modifier clearRegion = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 nodeFactory = UiNodeSetters.CONSTRUCTOR;
                        // startNode is paired with endNode at the end of this branch. A new node
                        // is built from the factory only while the composer is inserting;
                        // otherwise the existing node is reused.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These setters run after createNode or useNode, so they write the measure
                        // policy, locals, key hash and materialized modifier onto that current
                        // node.
                        ComposeUtils.set(composer, UiNodeSetters.SET_MEASURE_POLICY, policy);
                        ComposeUtils.set(composer, UiNodeSetters.SET_LOCALS, accuracyOffset);
                        Integer cellCount = hashCode;
                        ComposeUtils.set(composer, UiNodeSetters.SET_KEY_HASH, cellCount);
                        ComposeUtils.update(composer, UiNodeSetters.KEY_HASH_UPDATE);
                        ComposeUtils.set(composer, UiNodeSetters.SET_MODIFIER, clearRegion);
                        // colorState is read here for the icon tint and again for the text colour,
                        // each time unboxed to the long colour form.
                        long tint = ColorValue.unbox(colorState.getValue());
                        // The icon row gets the settings object and a square size of 24 and
                        // becomes the column's first child.
                        ButtonRow.render(state, null,
                                LayoutSizes.size(companion, 24.0F),
                                tint, composer, 432, 0);
                        // Resolves the preset's name from its string resource in the current
                        // composition.
                        String presetName = StringResources_androidKt.stringResource(preset.getNameRes(), composer, 0);
                        // The label style comes from the theme values provided under ThemeKey.KEY.
                        TextStyle textStyle = ((ThemeValues) composer.consume(ThemeKey.KEY)).styles.label;
                        WeightStyle weight;
                        // The Companion getClass calls only null-check the companion; the real
                        // choice is SELECTED when flag is true, UNSELECTED otherwise.
                        if (flag) {
                            WeightStyle.Companion.getClass();
                            weight = WeightStyle.SELECTED;
                        } else {
                            WeightStyle.Companion.getClass();
                            weight = WeightStyle.UNSELECTED;
                        }
                        // The preset name is the second child, coloured from colorState and
                        // weighted by selection.
                        AlertDialogHost.render(presetName, null, ColorValue.unbox(colorState.getValue()), 0L, null,
                                weight, null, 0L, null, ParamLabelFormatter.format(TextAlignment.Companion, 3), 0L, 0,
                                false, 1, 0, textStyle, composer, 0, 24576, 113594);
                        // Closes the node opened by startNode, after both children were emitted
                        // inside it.
                        composer.endNode();
                    } else {
                        // Skip path: nothing is emitted and the group keeps its earlier content.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    StudioPreset preset = (StudioPreset) first;
                    Supplier2 onClick = (Supplier2) second;
                    Modifier modifier = (Modifier) third;
                    Composer operator = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    StudioPresetKt.presetCard(preset, flag, onClick, modifier, operator, changedFlags);
                    return unit;
                }
            case 6:
                {
                    // Variant 6 keeps the tool id in third and the handler in second, the reverse
                    // of the usual slot use.
                    EffectSettings state = (EffectSettings) first;
                    String toolId = (String) third;
                    UnaryFunction onClick = (UnaryFunction) second;
                    Composer operator = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // 49 is 32 + 16 + 1.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                    EditorPanelsKt.toolButton(state, toolId, flag, onClick, operator, changedFlags);
                    return unit;
                }
            case 7:
                {
                    String title = (String) first;
                    EffectSettings state = (EffectSettings) second;
                    Modifier modifier = (Modifier) third;
                    Composer operator = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Here flag comes first in the argument list, ahead of the title.
                    FilterPanels.filterItem(flag, title, state, modifier, operator, changedFlags);
                    return unit;
                }
            case 8:
                {
                    String title = (String) first;
                    String label = (String) second;
                    Modifier modifier = (Modifier) third;
                    Composer operator = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    FilterPanels.filterLabel(flag, title, label, modifier, operator, changedFlags);
                    return unit;
                }
            case 9:
                {
                    // Variant 9 stores no Modifier; the bare Modifier.Companion is passed instead.
                    MarkerOne markerState = (MarkerOne) first;
                    ShapeSpec shape = (ShapeSpec) second;
                    Shape pathProvider = (Shape) third;
                    Composer operator = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int dirtyBit = intValue & 1;
                    Composer composer = (Composer) operator;
                    // Same flag test as variant 4, but this body creates no node itself and hands
                    // everything to one call.
                    if (composer.shouldExecute(changed, dirtyBit)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        androidx.compose.material3.anamorphicViewer.anamorphic.anamorphic(flag, markerState,
                                companion, shape, pathProvider, composer, 114822144, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    String title = (String) first;
                    String label = (String) second;
                    Supplier2 onClick = (Supplier2) third;
                    Composer operator = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                    ToolButtons.toolToggle(title, label, flag, onClick, operator, changedFlags);
                    return unit;
                }
            default:
                {
                    // Reached for any variant outside 0 to 10.
                    TyndallPresetConfig config = (TyndallPresetConfig) first;
                    Supplier2 onClick = (Supplier2) second;
                    Modifier modifier = (Modifier) third;
                    Composer operator = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    TyndallPanels.presetItem(config, flag, onClick, modifier, operator, changedFlags);
                    return unit;
                }
        }
    }

    /**
     * Builds variant 4; colorState goes to third and is read in case 4 as a ValueHolder4 whose
     * value is unboxed to a colour.
     */
    public ComposableLambda(EffectSettings state, StudioPreset preset, boolean selected, ConvoluteBinder colorState) {
        variant = 4;
        this.first = state;
        this.second = preset;
        this.flag = selected;
        this.third = colorState;
    }

    /**
     * Here b sets the variant, and the slot layout (item first, handler second, modifier third)
     * matches cases 0, 1, 3, 5 and default.
     */
    public ComposableLambda(Object target, boolean active, ContentLambda onClick, Modifier modifier, int i, byte b) {
        variant = b;
        first = target;
        flag = active;
        second = onClick;
        third = modifier;
    }

    /**
     * Builds variant 6, with the tool id in third and the handler in second.
     */
    public ComposableLambda(EffectSettings state, String toolId, boolean active, UnaryFunction onClick, int i) {
        variant = 6;
        this.first = state;
        this.third = toolId;
        this.flag = active;
        this.second = onClick;
    }

    /**
     * Builds variant 2, with the handler in first and the swatch content in second.
     */
    public ComposableLambda(boolean active, Supplier2 onClick, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda swatch, int i) {
        variant = 2;
        this.flag = active;
        this.first = onClick;
        this.third = modifier;
        this.second = swatch;
    }

    /**
     * Builds variant 9, with the marker state, shape spec and path shape in the three slots.
     */
    public ComposableLambda(boolean selected, MarkerOne markerState, ShapeSpec shape, Shape pathProvider) {
        variant = 9;
        this.flag = selected;
        this.first = markerState;
        this.second = shape;
        this.third = pathProvider;
    }

    /**
     * Here b sets the variant, and the slot layout matches cases 7 and 8: the title goes to first,
     * the value to second (settings for 7, label for 8) and the modifier to third.
     */
    public ComposableLambda(boolean active, String title, Object value, Modifier modifier, int i, byte b) {
        variant = b;
        flag = active;
        first = title;
        second = value;
        third = modifier;
    }
}
