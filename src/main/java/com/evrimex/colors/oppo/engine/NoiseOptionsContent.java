/*
 * Renders one of ten groups of noise-generator settings inside a Compose composition, chosen by
 * the kind byte given at construction. invoke receives the Composer and the changed-flags integer,
 * decides whether the body must run, and otherwise skips to the end of the group so earlier
 * content is kept. Each branch reads current values from uiState.status (or uiState.packedSize),
 * remembers callback objects in composer slots, and passes them with those values to shared row
 * builders: enum choosers, sliders, a switch and two text fields. Branches that emit layout nodes
 * must close every node they start with endNode, innermost first, before returning the unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

import java.util.Arrays;

import renrevik.core.basic.extension.ModifierExtensions;
import renrevik.ui.image.tools.noise.NoiseImageViewModel;
import renrevik.ui.image.tools.noise.model.CellularDistanceFunction;
import renrevik.ui.image.tools.noise.model.CellularReturnType;
import renrevik.ui.image.tools.noise.model.DomainWarpType;
import renrevik.ui.image.tools.noise.model.FractalType;
import renrevik.ui.image.tools.noise.model.NoiseStatus;
import renrevik.ui.image.tools.noise.model.NoiseType;
import renrevik.ui.image.tools.noise.model.RotationType3D;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument lambda that the composition calls with a Composer and a changed-flags value. All
 * three fields are final, so showing a different section or newer state means building a new
 * instance rather than mutating this one.
 */
public final class NoiseOptionsContent implements BinaryLambda {
    /**
     * Values 0 through 8 select their own case; any other byte value, negative ones included,
     * falls through to the default branch, which renders the fractal octave, lacunarity, gain and
     * optional ping-pong sliders.
     */
    public final byte kind;
    /**
     * Source of every value shown on screen. It is also one of the two keys, checked with changed,
     * that decide whether a remembered NoiseParameterHandler is rebuilt, so passing a new state
     * object refreshes every handler that captured the old one.
     */
    public final NoiseImageUiState uiState;
    /**
     * Not read directly in this class; it is captured into each NoiseParameterHandler and compared
     * by identity through changedInstance, so swapping the view model instance forces new
     * handlers.
     */
    public final NoiseImageViewModel viewModel;

    /**
     * Stores the three values as given with no checks; a null uiState only shows up as an
     * exception once a branch dereferences status or packedSize.
     */
    public NoiseOptionsContent(byte kind, NoiseImageUiState uiState, NoiseImageViewModel viewModel) {
        this.kind = kind;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    /**
     * Both arguments arrive as Object because of the BinaryLambda contract; each branch casts them
     * to Composer and Integer (then ComposerImpl), so other types fail with ClassCastException.
     * Every branch returns the same UnitValue instance whether the body ran or was skipped.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        // Sentinel that nextSlot returns for a slot that has never held a remembered value; each
        // remember step below compares against it by identity to decide whether to create the
        // object.
        EmptyMarker empty = Markers.EMPTY;
        NoiseImageViewModel viewModel = this.viewModel;
        NoiseImageUiState uiState = this.uiState;
        // Each kind renders one section of the noise settings.
        switch (kind) {
            // Column of two labelled enum rows: the cellular distance function and the cellular
            // return type.
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedFlags;
                    // The two low bits of the changed flags equal 2 only when the caller reports
                    // nothing changed. Worked values: 2 gives recompose false and forced 0; 3
                    // gives recompose true and forced 1; 0 gives recompose true and forced 0.
                    // shouldExecute weighs both, and when it returns false the else branch calls
                    // skipToGroupEnd so the composed content is kept as is.
                    boolean recompose = (intValue & 3) != 2;
                    int forced = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(recompose, forced)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        DbCodecSelector dbCodecSelector = new DbCodecSelector((byte) 25);
                        // The same SizeSpec shape appears with 16, 24 and 12 across branches and
                        // is always passed where a column or row measure policy takes its
                        // arrangement.
                        SizeSpec sizeSpec = new SizeSpec(16.0F, true, dbCodecSelector);
                        Modifier.Companion companion = Modifier.Companion;
                        Alignment.Companion.getClass();
                        ColumnMeasurePolicy columnPolicy = ColumnPolicyHolder.columnPolicy(sizeSpec,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 6);
                        // The composite key hash and current composition locals are read before
                        // the node starts, so they describe this position in the tree; both are
                        // written into the node's slots just below.
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap currentState = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
                        SlotsHolder.Companion.getClass();
                        NodeFactory setter = Slots.SETTER;
                        // Node emission follows a fixed protocol: startReusableNode, then
                        // createNode with the factory when the composer is inserting (first
                        // composition) or useNode to reuse the existing node, then the five slot
                        // writes for policy, locals, key hash, codec and modifier. Children come
                        // after, and the endNode following the second row closes this node; a
                        // missing or extra endNode would unbalance the tree.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(setter);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(composerImpl, Slots.CELL, columnPolicy);
                        ComposeUtils.set(composerImpl, Slots.BUFFER, currentState);
                        Integer valueOf = hashCode;
                        ComposeUtils.set(composerImpl, Slots.CHANNEL, valueOf);
                        ComposeUtils.setCodec(composerImpl, Slots.CODEC);
                        ComposeUtils.set(composerImpl, Slots.BLOCK, materialized);
                        CellularDistanceFunction cellularDistanceFunction = uiState.status.getCellularDistanceFunction();
                        EntryList<CellularDistanceFunction> enumEntries = CellularDistanceFunction.getEntries();
                        // Unkeyed remember: the ConversionDispatcher tagged 10 is created only
                        // when the slot is still empty and then kept for the life of this
                        // position, because it depends on neither uiState nor viewModel.
                        Object nextSlot = composerImpl.nextSlot();
                        Composer.Companion.getClass();
                        if (nextSlot == empty) {
                            nextSlot = new ConversionDispatcher((byte) 10);
                            composerImpl.updateRememberedValue(nextSlot);
                        }
                        UnaryFunction unaryFunction = (UnaryFunction) nextSlot;
                        // The bitwise | makes both changedInstance and changed run every time;
                        // each comparison reads and updates its own slot, so short-circuiting
                        // would skip one and shift every later slot out of step.
                        boolean changed = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState);
                        Object nextSlot2 = composerImpl.nextSlot();
                        // Keyed remember: the handler is rebuilt when the view model instance or
                        // uiState changed, or on first composition when the slot is empty. With
                        // the same two objects the old handler is reused, so the row receives the
                        // identical callback object and need not recompose for it.
                        if (changed || nextSlot2 == empty) {
                            nextSlot2 = new NoiseParameterHandler((byte) 13, uiState, viewModel);
                            composerImpl.updateRememberedValue(nextSlot2);
                        }
                        // Slot positions are matched by the order of nextSlot calls, so the
                        // dispatcher and handler for this row must be read before those of the
                        // next row on every run; reordering or conditionally skipping them outside
                        // a group would hand values to the wrong callers.
                        ThemedLayouts.labeledEnumRow("距离函数 (Distance)", cellularDistanceFunction, enumEntries,
                                unaryFunction, (UnaryFunction) nextSlot2, null, composerImpl, 3078);
                        CellularReturnType cellularReturnType = uiState.status.getCellularReturnType();
                        EntryList<CellularReturnType> enumEntries2 = CellularReturnType.getEntries();
                        Object nextSlot3 = composerImpl.nextSlot();
                        if (nextSlot3 == empty) {
                            nextSlot3 = new ConversionDispatcher((byte) 11);
                            composerImpl.updateRememberedValue(nextSlot3);
                        }
                        UnaryFunction unaryFunction2 = (UnaryFunction) nextSlot3;
                        boolean changed2 = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState);
                        Object nextSlot4 = composerImpl.nextSlot();
                        if (changed2 || nextSlot4 == empty) {
                            nextSlot4 = new NoiseParameterHandler((byte) 14, uiState, viewModel);
                            composerImpl.updateRememberedValue(nextSlot4);
                        }
                        ThemedLayouts.labeledEnumRow("返回类型 (Return Type)", cellularReturnType, enumEntries2,
                                unaryFunction2, (UnaryFunction) nextSlot4, null, composerImpl, 3078);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Single slider for cellular jitter with range -10 to 10; no layout node is emitted,
            // so there is no endNode.
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedFlags;
                    boolean recompose = (intValue & 3) != 2;
                    int forced = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(recompose, forced)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        EffectSettings icon = IconCache.getIcon();
                        float cellularJitter = uiState.status.getCellularJitter();
                        // The slider gets the raw float while the text is formatted separately to
                        // two decimals with the default locale, so 0.5 shows as "0.50", and
                        // locales with a decimal comma show "0,50".
                        String format = String.format("%.2f",
                                Arrays.copyOf(new Object[]{Float.valueOf(uiState.status.getCellularJitter())}, 1));
                        FloatRange floatRange = new FloatRange(-10.0F, 10.0F);
                        // Handler tag 17 is keyed on viewModel and uiState like every other
                        // handler here, so a new state object always yields a fresh callback.
                        boolean changed = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState);
                        Object nextSlot = composerImpl.nextSlot();
                        if (changed || nextSlot == empty) {
                            nextSlot = new NoiseParameterHandler((byte) 17, uiState, viewModel);
                            composerImpl.updateRememberedValue(nextSlot);
                        }
                        ThemedLayouts.sliderRow(icon, "抖动 (Jitter)", cellularJitter, format, (UnaryFunction) nextSlot,
                                null, floatRange, 0, composerImpl, 48, 160);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Plain enum row for the noise type, built with enumRow rather than the labelled
            // variant used for the cellular settings, and with its own trailing flag value.
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedFlags;
                    boolean recompose = (intValue & 3) != 2;
                    int forced = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(recompose, forced)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        NoiseType noiseType = uiState.status.getNoiseType();
                        EntryList<NoiseType> enumEntries = NoiseType.getEntries();
                        // Dispatcher tag 12 is remembered once without keys; the handler tag 15
                        // below is the keyed one.
                        Object nextSlot = composerImpl.nextSlot();
                        Composer.Companion.getClass();
                        if (nextSlot == empty) {
                            nextSlot = new ConversionDispatcher((byte) 12);
                            composerImpl.updateRememberedValue(nextSlot);
                        }
                        UnaryFunction unaryFunction = (UnaryFunction) nextSlot;
                        boolean changed = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState);
                        Object nextSlot2 = composerImpl.nextSlot();
                        if (changed || nextSlot2 == empty) {
                            nextSlot2 = new NoiseParameterHandler((byte) 15, uiState, viewModel);
                            composerImpl.updateRememberedValue(nextSlot2);
                        }
                        ThemedLayouts.enumRow(noiseType, enumEntries, unaryFunction, (UnaryFunction) nextSlot2, null,
                                composerImpl, 196992);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Nested layout: an outer column holds a padded full-width row, and that row holds a
            // centred row (a spacer plus a column of two texts) followed by the colour switch. The
            // frequency slider and rotation row then go into the outer column. Four nodes are
            // started and four endNode calls close them in reverse order.
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedFlags;
                    boolean recompose = (intValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(recompose, intValue & 1)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        DbCodecSelector dbCodecSelector = new DbCodecSelector((byte) 25);
                        SizeSpec sizeSpec = new SizeSpec(24.0F, true, dbCodecSelector);
                        Modifier.Companion companion = Modifier.Companion;
                        Alignment.Companion.getClass();
                        // Kept in a local because both the outer column and the inner text column
                        // align their children to the start.
                        BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                        ColumnMeasurePolicy columnPolicy = ColumnPolicyHolder.columnPolicy(sizeSpec, horizontalAlignment,
                                composerImpl, 6);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap currentState = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
                        SlotsHolder.Companion.getClass();
                        NodeFactory setter = Slots.SETTER;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(setter);
                        } else {
                            composerImpl.useNode();
                        }
                        // The slot functions are held in locals because the same five are written
                        // into each of the four nodes this branch creates.
                        Function2 cellSlot = Slots.CELL;
                        ComposeUtils.set(composerImpl, cellSlot, columnPolicy);
                        Function2 bufferSlot = Slots.BUFFER;
                        ComposeUtils.set(composerImpl, bufferSlot, currentState);
                        Integer valueOf = hashCode;
                        Function2 channelSlot = Slots.CHANNEL;
                        ComposeUtils.set(composerImpl, channelSlot, valueOf);
                        CodecSlot codecSlot = Slots.CODEC;
                        ComposeUtils.setCodec(composerImpl, codecSlot);
                        Function2 blockSlot = Slots.BLOCK;
                        ComposeUtils.set(composerImpl, blockSlot, materialized);
                        // Full-width modifier with padding from LayoutPaddings; it is materialised
                        // only for the padded row, while the outer column and inner nodes use the
                        // bare Modifier.Companion.
                        Modifier rowModifier = LayoutPaddings.padding(
                                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 4.0F,
                                0.0F, 2);
                        BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment,
                                composerImpl, 54);
                        int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap currentState2 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        // Second node, the padded row, built with the same factory; only its
                        // measure policy, locals, key hash and modifier differ from the outer
                        // column.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(setter);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(composerImpl, cellSlot, rowPolicy);
                        ComposeUtils.set(composerImpl, bufferSlot, currentState2);
                        // Receives the row's key hash together with the CHANNEL and CODEC slots
                        // that the outer column writes one at a time.
                        ShapeOps.bindKey(hashCode2, composerImpl, channelSlot, composerImpl, codecSlot);
                        ComposeUtils.set(composerImpl, blockSlot, materialized2);
                        // Inner row with centred horizontal arrangement and the shared vertical
                        // centring, holding the spacer and the text column.
                        RowMeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment,
                                composerImpl, 48);
                        int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap currentState3 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, companion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(setter);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(composerImpl, cellSlot, rowPolicy2);
                        ComposeUtils.set(composerImpl, bufferSlot, currentState3);
                        ShapeOps.bindKey(hashCode3, composerImpl, channelSlot, composerImpl, codecSlot);
                        ComposeUtils.set(composerImpl, blockSlot, materialized3);
                        // An 8-wide spacer ahead of the text column, placed inside the centred
                        // row.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(
                                LayoutSizes.width(companion, 8.0F),
                                composerImpl, 0);
                        // Column with top arrangement and start alignment for the heading and
                        // subtitle texts.
                        ColumnMeasurePolicy columnPolicy2 = ColumnPolicyHolder.columnPolicy(Arrangement.INSTANCE.getTop(),
                                horizontalAlignment, composerImpl, 0);
                        int hashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap currentState4 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized4 = ComposedModifierKt.materializeModifier(composerImpl, companion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(setter);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(composerImpl, cellSlot, columnPolicy2);
                        ComposeUtils.set(composerImpl, bufferSlot, currentState4);
                        ShapeOps.bindKey(hashCode4, composerImpl, channelSlot, composerImpl, codecSlot);
                        ComposeUtils.set(composerImpl, blockSlot, materialized4);
                        ProvidableCompositionLocal themeKey = SelectionComposableKt.KEY;
                        // The typography is read through the composition local held in
                        // SelectionComposableKt.KEY, so the texts follow whatever theme is
                        // provided above this composition.
                        TextStyle labelStyle = ((ThemeValues) composerImpl.consume(themeKey)).typography.labelStyle;
                        // Heading text in the primary colour of the Material colour scheme; the
                        // subtitle below uses onPrimary and the title style.
                        ButtonDefaults.settingsText("彩色噪点 (Color Mode)", null,
                                ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 6, 0, 131066);
                        TextStyle titleStyle = ((ThemeValues) composerImpl.consume(themeKey)).typography.titleStyle;
                        ButtonDefaults.settingsText("分别生成 RGB 通道", null,
                                ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 6, 0, 131066);
                        // These two endNode calls close the text column, then the centred row; the
                        // switch emitted next therefore lands in the padded row beside them, and
                        // the endNode right after the switch closes that row.
                        composerImpl.endNode();
                        composerImpl.endNode();
                        NoiseStatus noiseStatus = uiState.status;
                        // isColor drives the switch position; the handler tag 6 is rebuilt
                        // whenever viewModel or uiState change, like the rest.
                        boolean isColor = noiseStatus.isColor();
                        boolean changed = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState);
                        Object nextSlot = composerImpl.nextSlot();
                        if (changed || nextSlot == empty) {
                            nextSlot = new NoiseParameterHandler((byte) 6, uiState, viewModel);
                            composerImpl.updateRememberedValue(nextSlot);
                        }
                        androidx.compose.material3.anamorphicTensor.anamorphic(isColor, (UnaryFunction) nextSlot, null,
                                false, null, composerImpl, 0, 124);
                        composerImpl.endNode();
                        // From here on content goes into the outer column again, which the last
                        // endNode of this branch closes.
                        EffectSettings icon = MaterialIcons.getIcon();
                        float frequency = noiseStatus.getFrequency();
                        // Three decimals for frequency, e.g. 0.02 shows as "0.020" (with the
                        // default locale's separator); the slider range is -0.5 to 0.5.
                        String format = String.format("%.3f",
                                Arrays.copyOf(new Object[]{Float.valueOf(noiseStatus.getFrequency())}, 1));
                        FloatRange floatRange = new FloatRange(-0.5F, 0.5F);
                        boolean changed2 = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState);
                        Object nextSlot2 = composerImpl.nextSlot();
                        if (changed2 || nextSlot2 == empty) {
                            nextSlot2 = new NoiseParameterHandler((byte) 7, uiState, viewModel);
                            composerImpl.updateRememberedValue(nextSlot2);
                        }
                        ThemedLayouts.sliderRow(icon, "频率 (Frequency)", frequency, format, (UnaryFunction) nextSlot2,
                                null, floatRange, 0, composerImpl, 48, 160);
                        RotationType3D rotationType3D = noiseStatus.getRotationType3D();
                        EntryList<RotationType3D> enumEntries = RotationType3D.getEntries();
                        // Dispatcher tag 9 is remembered once; handler tag 8 below is keyed and
                        // passed to the rotation row.
                        Object nextSlot3 = composerImpl.nextSlot();
                        Composer.Companion.getClass();
                        if (nextSlot3 == empty) {
                            nextSlot3 = new ConversionDispatcher((byte) 9);
                            composerImpl.updateRememberedValue(nextSlot3);
                        }
                        UnaryFunction unaryFunction = (UnaryFunction) nextSlot3;
                        boolean changed3 = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState);
                        Object nextSlot4 = composerImpl.nextSlot();
                        if (changed3 || nextSlot4 == empty) {
                            nextSlot4 = new NoiseParameterHandler((byte) 8, uiState, viewModel);
                            composerImpl.updateRememberedValue(nextSlot4);
                        }
                        ThemedLayouts.labeledEnumRow("3D 旋转优化 (Rotation)", rotationType3D, enumEntries, unaryFunction,
                                (UnaryFunction) nextSlot4, null, composerImpl, 3078);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Plain enum row for the domain warp type, paired with dispatcher tag 8 and handler
            // tag 5.
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedFlags;
                    boolean recompose = (intValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(recompose, intValue & 1)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        DomainWarpType domainWarpType = uiState.status.getDomainWarpType();
                        EntryList<DomainWarpType> enumEntries = DomainWarpType.getEntries();
                        Object nextSlot = composerImpl.nextSlot();
                        Composer.Companion.getClass();
                        if (nextSlot == empty) {
                            nextSlot = new ConversionDispatcher((byte) 8);
                            composerImpl.updateRememberedValue(nextSlot);
                        }
                        UnaryFunction unaryFunction = (UnaryFunction) nextSlot;
                        boolean changed = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState);
                        Object nextSlot2 = composerImpl.nextSlot();
                        if (changed || nextSlot2 == empty) {
                            nextSlot2 = new NoiseParameterHandler((byte) 5, uiState, viewModel);
                            composerImpl.updateRememberedValue(nextSlot2);
                        }
                        ThemedLayouts.enumRow(domainWarpType, enumEntries, unaryFunction, (UnaryFunction) nextSlot2,
                                null, composerImpl, 196992);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Slider for domain warp amplitude over -2000 to 2000, label formatted to two
            // decimals, handler tag 1.
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedFlags;
                    boolean recompose = (intValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(recompose, intValue & 1)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        EffectSettings icon = CornerTreatment.getIcon();
                        float domainWarpAmp = uiState.status.getDomainWarpAmp();
                        String format = String.format("%.2f",
                                Arrays.copyOf(new Object[]{Float.valueOf(uiState.status.getDomainWarpAmp())}, 1));
                        FloatRange floatRange = new FloatRange(-2000.0F, 2000.0F);
                        boolean changed = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState);
                        Object nextSlot = composerImpl.nextSlot();
                        if (changed || nextSlot == empty) {
                            nextSlot = new NoiseParameterHandler((byte) 1, uiState, viewModel);
                            composerImpl.updateRememberedValue(nextSlot);
                        }
                        ThemedLayouts.sliderRow(icon, "扭曲幅度 (Warp Amp)", domainWarpAmp, format,
                                (UnaryFunction) nextSlot, null, floatRange, 0, composerImpl, 48, 160);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Full-width row of two number text fields separated by a "×" text, fed from the two
            // halves of uiState.packedSize.
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedFlags;
                    boolean recompose = (intValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(recompose, intValue & 1)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        Modifier modifier = Modifier.Companion;
                        Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F);
                        DbCodecSelector dbCodecSelector = new DbCodecSelector((byte) 25);
                        SizeSpec sizeSpec = new SizeSpec(12.0F, true, dbCodecSelector);
                        Alignment.Companion.getClass();
                        // Row policy built from the 12 spacing spec with vertical centring, so the
                        // fields and the separator line up on one axis.
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(sizeSpec,
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composerImpl, 54);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap currentState = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl,
                                fillModifier);
                        SlotsHolder.Companion.getClass();
                        NodeFactory setter = Slots.SETTER;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(setter);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(composerImpl, Slots.CELL, rowPolicy);
                        ComposeUtils.set(composerImpl, Slots.BUFFER, currentState);
                        Integer valueOf = hashCode;
                        ComposeUtils.set(composerImpl, Slots.CHANNEL, valueOf);
                        ComposeUtils.setCodec(composerImpl, Slots.CODEC);
                        ComposeUtils.set(composerImpl, Slots.BLOCK, materialized);
                        // The high 32 bits come from an arithmetic shift then int cast, the low 32
                        // bits from a mask then int cast. Example: packedSize 0x0000078000000438
                        // gives "1920" and "1080". A low half above 0x7FFFFFFF casts to a negative
                        // int, so 0xFFFFFFFF shows as "-1".
                        String firstValue = String.valueOf((int) (uiState.packedSize >> 32));
                        RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
                        Object keyboardCompanion = KeyboardOptions.Companion;
                        KeyboardDefaults.Companion.getClass();
                        // Each field gets its own KeyboardOptions built from the same arguments.
                        KeyboardOptions keyboardOptions = new KeyboardOptions(3, 0, 123);
                        // With the literal weight 1.0 the check passes and the clamp to
                        // Float.MAX_VALUE leaves 1.0, so both fields carry equal weight with fill
                        // set to true and share the width left after the separator text.
                        if (!(1.0F > 0.0)) {
                            Preconditions.check("invalid weight; must be greater than zero");
                        }
                        float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                        Modifier weightModifier = ModifierExtensions.decorate(modifier.then(new LayoutWeightElement(weight,
                                true)));
                        boolean changed = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState);
                        Object nextSlot = composerImpl.nextSlot();
                        if (changed || nextSlot == empty) {
                            // Handler tag 3 takes edits of the first field; tag 4 below takes
                            // edits of the second, each rebuilt when viewModel or uiState change.
                            nextSlot = new NoiseParameterHandler((byte) 3, uiState, viewModel);
                            composerImpl.updateRememberedValue(nextSlot);
                        }
                        // The first field uses TEXT_COLORS and the second LABEL_COLORS; everything
                        // else, including shape rounding of 12, matches.
                        TextFieldCell.textField(firstValue, (UnaryFunction) nextSlot, weightModifier, false, null,
                                TextFieldDefaults.TEXT_COLORS, null, null, null, null, null, false, null, keyboardOptions,
                                null, false, 0, 0, shape, null, composerImpl, 1572864, 196608, 6258616);
                        ProvidableCompositionLocal themeKey = SelectionComposableKt.KEY;
                        TextStyle valueStyle = ((ThemeValues) composerImpl.consume(themeKey)).typography.valueStyle;
                        ButtonDefaults.settingsText("×", null,
                                ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, valueStyle, composerImpl, 6, 0, 131066);
                        // Low half of packedSize, masked before the cast so the sign bit of the
                        // long does not leak in.
                        String secondValue = String.valueOf((int) (uiState.packedSize & 0xffffffffL));
                        RoundedCornerShape shape2 = RoundedShapes.rounded(12.0F);
                        KeyboardOptions keyboardOptions2 = new KeyboardOptions(3, 0, 123);
                        if (!(1.0F > 0.0)) {
                            Preconditions.check("invalid weight; must be greater than zero");
                        }
                        float weight2 = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                        Modifier weightModifier2 = ModifierExtensions.decorate(modifier.then(new LayoutWeightElement(weight2,
                                true)));
                        boolean changed2 = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState);
                        Object nextSlot2 = composerImpl.nextSlot();
                        if (changed2 || nextSlot2 == empty) {
                            nextSlot2 = new NoiseParameterHandler((byte) 4, uiState, viewModel);
                            composerImpl.updateRememberedValue(nextSlot2);
                        }
                        TextFieldCell.textField(secondValue, (UnaryFunction) nextSlot2, weightModifier2, false, null,
                                TextFieldDefaults.LABEL_COLORS, null, null, null, null, null, false, null,
                                keyboardOptions2, null, false, 0, 0, shape2, null, composerImpl, 1572864, 196608,
                                6258616);
                        // Closes the row; both fields and the separator were emitted inside it.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Seed slider over -10000 to 10000; unlike the other sliders its text is
            // String.valueOf of the value rather than a fixed-decimal format.
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedFlags;
                    boolean recompose = (intValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(recompose, intValue & 1)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        EffectSettings icon = SeedIcons.getIcon();
                        float seed = uiState.status.getSeed();
                        String seedText = String.valueOf(uiState.status.getSeed());
                        FloatRange floatRange = new FloatRange(-10000.0F, 10000.0F);
                        boolean changed = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState);
                        Object nextSlot = composerImpl.nextSlot();
                        if (changed || nextSlot == empty) {
                            nextSlot = new NoiseParameterHandler((byte) 16, uiState, viewModel);
                            composerImpl.updateRememberedValue(nextSlot);
                        }
                        ThemedLayouts.sliderRow(icon, "种子数值", seed, seedText, (UnaryFunction) nextSlot, null,
                                floatRange, 0, composerImpl, 48, 160);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Plain enum row for the fractal type, paired with dispatcher tag 7 and handler tag 2;
            // the default branch reads the same type to decide whether the ping-pong slider
            // appears.
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedFlags;
                    boolean recompose = (intValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(recompose, intValue & 1)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        FractalType fractalType = uiState.status.getFractalType();
                        EntryList<FractalType> enumEntries = FractalType.getEntries();
                        Object nextSlot = composerImpl.nextSlot();
                        Composer.Companion.getClass();
                        if (nextSlot == empty) {
                            nextSlot = new ConversionDispatcher((byte) 7);
                            composerImpl.updateRememberedValue(nextSlot);
                        }
                        UnaryFunction unaryFunction = (UnaryFunction) nextSlot;
                        boolean changed = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState);
                        Object nextSlot2 = composerImpl.nextSlot();
                        if (changed || nextSlot2 == empty) {
                            nextSlot2 = new NoiseParameterHandler((byte) 2, uiState, viewModel);
                            composerImpl.updateRememberedValue(nextSlot2);
                        }
                        ThemedLayouts.enumRow(fractalType, enumEntries, unaryFunction, (UnaryFunction) nextSlot2, null,
                                composerImpl, 196992);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Column with octave, lacunarity and gain sliders, plus a ping-pong strength slider
            // only when the fractal type is PingPong.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedFlags;
                    boolean recompose = (intValue & 3) != 2;
                    int forced = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(recompose, forced)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        DbCodecSelector dbCodecSelector = new DbCodecSelector((byte) 25);
                        SizeSpec sizeSpec = new SizeSpec(24.0F, true, dbCodecSelector);
                        Modifier.Companion companion = Modifier.Companion;
                        Alignment.Companion.getClass();
                        ColumnMeasurePolicy columnPolicy = ColumnPolicyHolder.columnPolicy(sizeSpec,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 6);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap currentState = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
                        SlotsHolder.Companion.getClass();
                        NodeFactory setter = Slots.SETTER;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(setter);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(composerImpl, Slots.CELL, columnPolicy);
                        ComposeUtils.set(composerImpl, Slots.BUFFER, currentState);
                        Integer valueOf = hashCode;
                        ComposeUtils.set(composerImpl, Slots.CHANNEL, valueOf);
                        ComposeUtils.setCodec(composerImpl, Slots.CODEC);
                        ComposeUtils.set(composerImpl, Slots.BLOCK, materialized);
                        // The list icon is built on first use and stored in the static
                        // AutoMirroredHolder.LIST, so later compositions and other instances reuse
                        // the same built image instead of rebuilding the path.
                        EffectSettings listIcon = AutoMirroredHolder.LIST;
                        if (listIcon == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.List",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                            StringResolver.resolve();
                            ColorDefaults.Companion.getClass();
                            SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                            EffectDefaults.Companion.getClass();
                            // The helper calls and move and line commands append to one path in a
                            // fixed order; that order defines the drawn outline, so reordering
                            // them changes the icon.
                            PathBuilder2 path = PathShapes.createRect(PathDefaults.Companion, 3.0F, 13.0F, 2.0F, -2.0F);
                            PathShapes.addCircle(path, 3.0F, 11.0F, 2.0F);
                            PathShapes.addRect(path, 3.0F, 17.0F, 2.0F, -2.0F);
                            PathShapes.addCircle(path, 3.0F, 15.0F, 2.0F);
                            path.moveTo(3.0F, 9.0F);
                            path.horizontalLineTo(2.0F);
                            path.lineTo(5.0F, 7.0F);
                            PathShapes.addCircle(path, 3.0F, 7.0F, 2.0F);
                            PathShapes.addRect(path, 7.0F, 13.0F, 14.0F, -2.0F);
                            PathShapes.addCircle(path, 7.0F, 11.0F, 2.0F);
                            PathShapes.addRect(path, 7.0F, 17.0F, 14.0F, -2.0F);
                            PathShapes.addCircle(path, 7.0F, 15.0F, 2.0F);
                            path.moveTo(7.0F, 7.0F);
                            path.verticalLineTo(2.0F);
                            path.horizontalLineTo(14.0F);
                            ShapeOps.addRect(path, 21.0F, 7.0F, 7.0F, 7.0F);
                            // The finished path nodes are added with a solid fill, and build
                            // produces the image stored for reuse.
                            ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, 0, solidColor, null, 1.0F, 0, 2,
                                    1.0F, 14336);
                            listIcon = imageVectorBuilder.build();
                            AutoMirroredHolder.LIST = listIcon;
                        }
                        NoiseStatus noiseStatus = uiState.status;
                        // Octaves go to the slider as a float over 1 to 5 and to the text through
                        // String.valueOf. This slider is the only one passing 3 instead of 0 in
                        // that argument, with its own trailing flags.
                        float octaves = noiseStatus.getFractalOctaves();
                        String octavesText = String.valueOf(noiseStatus.getFractalOctaves());
                        FloatRange floatRange = new FloatRange(1.0F, 5.0F);
                        boolean changed = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState);
                        Object nextSlot = composerImpl.nextSlot();
                        if (changed || nextSlot == empty) {
                            nextSlot = new NoiseParameterHandler((byte) 9, uiState, viewModel);
                            composerImpl.updateRememberedValue(nextSlot);
                        }
                        ThemedLayouts.sliderRow(listIcon, "八度 (Octaves)", octaves, octavesText, (UnaryFunction) nextSlot,
                                null, floatRange, 3, composerImpl, 12582960, 32);
                        // Same lazy pattern for the menu icon: built once when GradientBytes.MENU
                        // is null, then reused.
                        EffectSettings menuIcon = GradientBytes.MENU;
                        if (menuIcon == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Menu", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            StringResolver.resolve();
                            ColorDefaults.Companion.getClass();
                            SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                            EffectDefaults.Companion.getClass();
                            PathBuilder2 path = PathShapes.createRect(PathDefaults.Companion, 3.0F, 18.0F, 18.0F, -2.0F);
                            PathShapes.addCircle(path, 3.0F, 16.0F, 2.0F);
                            PathShapes.addRect(path, 3.0F, 13.0F, 18.0F, -2.0F);
                            PathShapes.addCircle(path, 3.0F, 11.0F, 2.0F);
                            path.moveTo(3.0F, 6.0F);
                            path.verticalLineTo(2.0F);
                            path.horizontalLineTo(18.0F);
                            ShapeOps.addRect(path, 21.0F, 6.0F, 3.0F, 6.0F);
                            ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, 0, solidColor, null, 1.0F, 0, 2,
                                    1.0F, 14336);
                            menuIcon = imageVectorBuilder.build();
                            GradientBytes.MENU = menuIcon;
                        }
                        float fractalLacunarity = noiseStatus.getFractalLacunarity();
                        String format = String.format("%.2f",
                                Arrays.copyOf(new Object[]{Float.valueOf(noiseStatus.getFractalLacunarity())}, 1));
                        // Lacunarity range -50 to 50, two-decimal label, handler tag 10.
                        FloatRange floatRange2 = new FloatRange(-50.0F, 50.0F);
                        boolean changed2 = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState);
                        Object nextSlot2 = composerImpl.nextSlot();
                        if (changed2 || nextSlot2 == empty) {
                            nextSlot2 = new NoiseParameterHandler((byte) 10, uiState, viewModel);
                            composerImpl.updateRememberedValue(nextSlot2);
                        }
                        ThemedLayouts.sliderRow(menuIcon, "缺空 (Lacunarity)", fractalLacunarity, format,
                                (UnaryFunction) nextSlot2, null, floatRange2, 0, composerImpl, 48, 160);
                        EffectSettings gainIcon = AddIcon.getIcon();
                        float fractalGain = noiseStatus.getFractalGain();
                        String format2 = String.format("%.2f",
                                Arrays.copyOf(new Object[]{Float.valueOf(noiseStatus.getFractalGain())}, 1));
                        // Gain range -10 to 10, two-decimal label, handler tag 11.
                        FloatRange floatRange3 = new FloatRange(-10.0F, 10.0F);
                        boolean changed3 = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState);
                        Object nextSlot3 = composerImpl.nextSlot();
                        if (changed3 || nextSlot3 == empty) {
                            nextSlot3 = new NoiseParameterHandler((byte) 11, uiState, viewModel);
                            composerImpl.updateRememberedValue(nextSlot3);
                        }
                        ThemedLayouts.sliderRow(gainIcon, "增益 (Gain)", fractalGain, format2, (UnaryFunction) nextSlot3,
                                null, floatRange3, 0, composerImpl, 48, 160);
                        // Each branch opens a replace group with its own key; when the type
                        // switches into or out of PingPong the key differs, so the composer drops
                        // or inserts the slider's slots, including its remembered handler, instead
                        // of pairing them with the wrong content.
                        if (noiseStatus.getFractalType() == FractalType.PingPong) {
                            composerImpl.startReplaceGroup(-1715428148);
                            EffectSettings pingPongIcon = CornerTreatment.getIcon();
                            float fractalPingPongStrength = noiseStatus.getFractalPingPongStrength();
                            String format3 = String.format("%.2f",
                                    Arrays.copyOf(new Object[]{Float.valueOf(noiseStatus.getFractalPingPongStrength())},
                                    1));
                            // Ping-pong strength runs from 0 to 20, the only non-negative range
                            // among these sliders; handler tag 12.
                            FloatRange floatRange4 = new FloatRange(0.0F, 20.0F);
                            boolean changed4 = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState);
                            Object nextSlot4 = composerImpl.nextSlot();
                            if (changed4 || nextSlot4 == empty) {
                                nextSlot4 = new NoiseParameterHandler((byte) 12, uiState, viewModel);
                                composerImpl.updateRememberedValue(nextSlot4);
                            }
                            ThemedLayouts.sliderRow(pingPongIcon, "乒乓 (Ping Pong)", fractalPingPongStrength, format3,
                                    (UnaryFunction) nextSlot4, null, floatRange4, 0, composerImpl, 48, 160);
                            composerImpl.endReplaceGroup();
                        } else {
                            // The empty group keeps the group structure present when the slider is
                            // hidden, with a key distinct from the PingPong branch.
                            composerImpl.startReplaceGroup(-1714707677);
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the column started at the top of this branch, after the replace
                        // group, so the optional slider stays inside it.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
