/*
 * One class that plays five roles over two observable values, picked by a mode byte. Modes 0, 1
 * and 3 are composable content lambdas that take a composer and changed flags and draw UI bound to
 * the two states. Mode 0 shows two input fields in a column, mode 1 a gradient toolbar and mode 3
 * a noise collector. Mode 2 and every other value are plain two-argument setters that write both
 * states at once. The two modes put the string and the boolean in opposite slots.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.tools.gradient.GradientToolBar;
import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

/**
 * The two states are captured at construction, so every UI callback built below writes into the
 * same ObservableValue instances.
 */
public final class CropStateHandler implements BinaryLambda {
    public final byte mode;
    public final ObservableValue primaryState;
    public final ObservableValue secondaryState;

    public CropStateHandler(ObservableValue mutableState, ObservableValue mutableState2, byte b) {
        this.mode = b;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    /**
     * The meaning of obj and obj2 depends on the mode. It is a composer and flags for modes 0, 1
     * and 3, and a value pair for mode 2 and the default.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                CompositionOperator compositionOperator = (CompositionOperator) obj;
                int flags = (Integer) obj2;
                // The low two bits equal to 2 mean nothing changed and the body is not forced, so
                // the composer may skip the body. Any other combination runs it.
                boolean shouldRun = (flags & 3) != 2;
                Composer composer = (Composer) compositionOperator;
                if (composer.shouldExecute(shouldRun, flags & 1)) {
                    boolean traceKey = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    Alignment.Companion.getClass();
                    // Children are aligned to the start edge inside a vertical arrangement.
                    BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                    ColumnMeasurePolicy policy = AlignmentUtils.alignment(ArrangementPresets.verticalArrangement, horizontal, composer, 0);
                    // The composite key hash, the local map and the materialized modifier are read
                    // before the node opens so they can be written into it below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    Modifier compositeModifier = ComposedModifierKt.materializeModifier(composer, companion);
                    NodeFactory.Companion.getClass();
                    Supplier2 nodeConstructor = NodeSetters.constructor;
                    // Column layout node: created on first insert, reused otherwise.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // These setters run on both insert and reuse, so a reused column node picks up
                    // the current policy, locals, key hash and modifier. The finalize step sits
                    // between the key hash and the modifier.
                    ContextKT.doop(composer, NodeSetters.setMeasurePolicy, policy);
                    ContextKT.doop(composer, NodeSetters.setLocalMap, localValues);
                    ContextKT.doop(composer, NodeSetters.setCompositeKeyHash, Integer.valueOf(hashCode));
                    ContextKT.applyBlock(composer, NodeSetters.finalizeNode);
                    ContextKT.doop(composer, NodeSetters.setModifier, compositeModifier);
                    String str2 = (String) this.primaryState.getValue();
                    Object rapidEnd2 = composer.rememberedValue();
                    Composer.Companion.getClass();
                    // The setter is created only when the slot is empty, so it is built once and
                    // reused on every later recomposition.
                    if (rapidEnd2 == emptyMarker) {
                        rapidEnd2 = new TextStateSetter(this.primaryState, (byte) 16);
                        composer.updateRememberedValue(rapidEnd2);
                    }
                    // The field shows the current primary text; edits go through the remembered
                    // setter into the primary state, and the next composition reads the new value.
                    InputFieldKt.InputField(str2, (UnaryFunction) rapidEnd2, null, false, null, InputFieldSlots.primarySlot, null,
                            null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572912,
                            12582912, 8257468);
                    // An 8dp vertical gap separates the two fields.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                            8.0F), composer, 0);
                    String str3 = (String) this.secondaryState.getValue();
                    Object rapidEnd3 = composer.rememberedValue();
                    if (rapidEnd3 == emptyMarker) {
                        rapidEnd3 = new TextStateSetter(this.secondaryState, (byte) 17);
                        composer.updateRememberedValue(rapidEnd3);
                    }
                    InputFieldKt.InputField(str3, (UnaryFunction) rapidEnd3, null, false, null, InputFieldSlots.secondarySlot, null,
                            null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572912,
                            12582912, 8257468);
                    // Closes the column node opened by startReusableNode, so both fields become
                    // its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                CompositionOperator compositionOperator = (CompositionOperator) obj;
                int flags = (Integer) obj2;
                boolean shouldRun = (flags & 3) != 2;
                Composer composer = (Composer) compositionOperator;
                if (composer.shouldExecute(shouldRun, flags & 1)) {
                    boolean traceKey = ComposerKt.isTraceInProgress();
                    // As in mode 0, the two actions are created once per slot. Their reads must
                    // stay in this order because remembered values are positional.
                    Object rapidEnd3 = composer.rememberedValue();
                    Composer.Companion.getClass();
                    if (rapidEnd3 == emptyMarker) {
                        rapidEnd3 = new ModeSetter(this.primaryState, (byte) 5);
                        composer.updateRememberedValue(rapidEnd3);
                    }
                    Supplier2 supplier2 = (Supplier2) rapidEnd3;
                    Object rapidEnd4 = composer.rememberedValue();
                    if (rapidEnd4 == emptyMarker) {
                        rapidEnd4 = new ModeSetter(this.secondaryState, (byte) 6);
                        composer.updateRememberedValue(rapidEnd4);
                    }
                    // The toolbar receives one supplier per state; the modifier argument is null.
                    GradientToolBar.render(null, supplier2, (Supplier2) rapidEnd4, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                String str3 = (String) obj;
                Boolean isDirectOpen = (Boolean) obj2;
                // The getClass call throws NullPointerException on a null Boolean before either
                // state is written, so the pair is never half applied.
                isDirectOpen.getClass();
                // The order is primary as String and secondary as Boolean. The default branch
                // reverses these types.
                this.primaryState.setValue(str3);
                this.secondaryState.setValue(isDirectOpen);
                return unit;
            }
            case 3: {
                CompositionOperator compositionOperator = (CompositionOperator) obj;
                int flags = (Integer) obj2;
                boolean shouldRun = (flags & 3) != 2;
                Composer composer = (Composer) compositionOperator;
                if (composer.shouldExecute(shouldRun, flags & 1)) {
                    boolean traceKey = ComposerKt.isTraceInProgress();
                    Object rapidEnd5 = composer.rememberedValue();
                    Composer.Companion.getClass();
                    if (rapidEnd5 == emptyMarker) {
                        // Mode 3 builds the same once-only pair of actions, but with
                        // ValueAssignmentTask, and hands them to the noise collector.
                        rapidEnd5 = new ValueAssignmentTask(this.primaryState, (byte) 12);
                        composer.updateRememberedValue(rapidEnd5);
                    }
                    Supplier2 supplier22 = (Supplier2) rapidEnd5;
                    Object rapidEnd6 = composer.rememberedValue();
                    if (rapidEnd6 == emptyMarker) {
                        rapidEnd6 = new ValueAssignmentTask(this.secondaryState, (byte) 13);
                        composer.updateRememberedValue(rapidEnd6);
                    }
                    NoiseImageScreensKt.collectNoise(supplier22, (Supplier2) rapidEnd6, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Covers every mode other than 0 to 3, including negative bytes.
            default: {
                Boolean shouldExpand = (Boolean) obj;
                // Unboxing throws on a null Boolean before any state is written.
                shouldExpand.booleanValue();
                String str4 = (String) obj2;
                this.primaryState.setValue(shouldExpand);
                this.secondaryState.setValue(str4);
                return unit;
            }
        }
    }
}
