/*
 * Renders one composable body through Kotlin's Function3. The constructor captures a Supplier2
 * callback, a State holding RemoveBackgroundUiState and a RemoveBackgroundViewModel, and invoke
 * hands the scope, Composer and change mask to one private method. That method remembers three
 * flag holders and a float holder across recompositions and starts a one-time effect. It then
 * emits a full-size box that holds a column of two content sections and two corner icon buttons.
 * After the box come sections shown only when a flag or a ui-state field calls for them, and a
 * footer that is emitted every time. Each callback handed to a child is remembered in its own slot
 * and rebuilt only when a captured object reports a change.
 */
package com.evrimex.colors.oppo.engine;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel;
import androidx.activity.compose.ActivityResultRegistryKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;

public final class exposureCollector implements Function3 {
    /**
     * Cast to Supplier2 at composition time; the same callback reaches the dialog section, the
     * result section and the footer action, and changed() on it decides whether the footer lambda
     * is rebuilt.
     */
    public final Object attenuateDetector;
    /**
     * Expected to be a State whose value is a RemoveBackgroundUiState; each getValue() during
     * composition is a tracked read, so a new state value recomposes this body.
     */
    public final Object attenuateCollector;
    /**
     * Expected to be a RemoveBackgroundViewModel; every remembered lambda that captures it is
     * keyed on this object's identity through changedInstance.
     */
    public final Object attenuateEngine;

    /**
     * The fields are typed Object, so a wrong argument type surfaces only as a ClassCastException
     * when the body first composes, not here.
     */
    public exposureCollector(Object attenuateDetector, Object attenuateCollector, Object attenuateEngine) {
        this.attenuateDetector = attenuateDetector;
        this.attenuateCollector = attenuateCollector;
        this.attenuateEngine = attenuateEngine;
    }

    /**
     * Function3 entry: obj is the scope cast to ValueSource, obj2 the Composer and obj3 the boxed
     * Integer change mask; a null mask would throw on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return anamorphicMatrix(obj, obj2, obj3);
    }

    // Composes the background-removal screen: editor area, toolbars, mask panel, result view and dialogs.
    private final Object anamorphicMatrix(Object obj, Object obj2, Object obj3) {
        State uiState = (State) this.attenuateCollector;
        RemoveBackgroundViewModel removeBackgroundViewModel = (RemoveBackgroundViewModel) this.attenuateEngine;
        Supplier2 supplier2 = (Supplier2) this.attenuateDetector;
        ValueSource valueSource = (ValueSource) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // getClass() serves as a null check: a null scope throws NullPointerException before
        // anything is composed.
        valueSource.getClass();
        // When bits 1 and 2 are both clear, the caller gave no verdict on the scope, so the
        // composer is asked: 4 marks it changed, 2 marks it unchanged. Example: a mask of 0
        // becomes 4 when changed(valueSource) is true.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(valueSource) ? 4 : 2;
        }
        // Only the masked pattern 18 (bits 1 and 4 set, bit 0 clear) marks the call as skippable.
        // Example: mask 4 gives 4 & 0x13 = 4, so shouldCompose is true, while mask 18 gives false.
        // Bit 0 is passed on separately as forceFlag.
        boolean shouldCompose = (intValue & 0x13) != 18;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // If the composer declines to execute, the else branch skips to the group end and keeps
        // this group's previous output.
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            StringKey stringKey = refractionProcessor.anamorphic;
            // Each rememberedValue() reads the next slot in call order, and the Empty marker shows
            // up only on first composition. These four slots hold three StateFactory flags
            // starting at false and an ObjectEquality holder starting at 0.0f. Adding, removing or
            // reordering remember calls outside a replace group shifts every later slot.
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rememberedValue == emptyMarker) {
                rememberedValue = StateFactory.anamorphicFactor(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ValueSetter valueSetter = (ValueSetter) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = StateFactory.anamorphicFactor(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ValueSetter valueSetter2 = (ValueSetter) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == emptyMarker) {
                rememberedValue3 = StateFactory.anamorphicFactor(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            ValueSetter valueSetter3 = (ValueSetter) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == emptyMarker) {
                rememberedValue4 = ObjectEquality.anamorphic(0.0f);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            contrastWeight weight = (contrastWeight) rememberedValue4;
            // Reads a composition local through resampleFactor.anamorphicCodec as a Context; it
            // keys the effect block and the top-end button action.
            Context context = (Context) composerImpl.consume(resampleFactor.anamorphicCodec);
            ((RemoveBackgroundUiState) uiState.getValue()).getClass();
            // The non-short-circuit | makes every changed call run, because each one consumes a
            // slot and skipping one would misalign the slot table. changed compares uiState with
            // equals, while changedInstance compares the other three by reference.
            boolean changed = composerImpl.changed(uiState) | composerImpl.changedInstance(context) | composerImpl.changedInstance(weight) | composerImpl.changedInstance(removeBackgroundViewModel);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changed || rememberedValue5 == emptyMarker) {
                rememberedValue5 = new diffractionBinder(uiState, context, weight, removeBackgroundViewModel, null, (byte) 10);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            // With a constant null key, the effect starts once when this body enters composition
            // and is cancelled when it leaves. A block rebuilt later by the remember above does
            // not restart the running effect.
            EffectsKt.LaunchedEffect((Object) null, (BinaryLambda) rememberedValue5, composerImpl, 0);
            Modifier.Companion companion = Modifier.Companion;
            // One fillMaxSize element backs both the outer box and the inner column, so both take
            // the full incoming constraints.
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier then = companion.then(fillElement);
            Alignment.Companion.getClass();
            BiasAlignment biasAlignment = (BiasAlignment) Alignment.Companion.getTopStart();
            // The box policy aligns children top-start and does not propagate min constraints; the
            // same biasAlignment later pins the top-start icon button.
            IntrinsicMeasurePolicy anamorphicBinder = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            // Node setup follows a fixed sequence. The composite key hash and the local map are
            // captured, the modifier is materialized against this composer, and then the node is
            // created on first insertion or reused on recomposition.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentResampler = composerImpl.getCurrentCompositionLocalMap();
            Modifier then2 = ComposedModifierKt.materializeModifier(composerImpl, then);
            refractionKernel.Companion.getClass();
            Supplier2 supplier22 = refractionIndex.anamorphicArray;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier22);
            } else {
                composerImpl.useNode();
            }
            refractionHolder keyHolder = refractionIndex.anamorphicCell;
            // The measure policy, local map, key hash, key range and modifier are applied through
            // the refractionIndex holders in this order, and the inner column reuses the same
            // holders.
            ComposeUtils.anamorphicKernel(composerImpl, keyHolder, anamorphicBinder);
            refractionHolder keyHolder2 = refractionIndex.anamorphicBuffer;
            ComposeUtils.anamorphicKernel(composerImpl, keyHolder2, currentResampler);
            Integer valueOf = hashCode;
            refractionHolder keyHolder3 = refractionIndex.anamorphicChannel;
            ComposeUtils.anamorphicKernel(composerImpl, keyHolder3, valueOf);
            fluorescenceRange keyRange = refractionIndex.anamorphicCodec;
            ComposeUtils.anamorphicHolder(composerImpl, keyRange);
            refractionHolder keyHolder4 = refractionIndex.anamorphicBlock;
            ComposeUtils.anamorphicKernel(composerImpl, keyHolder4, then2);
            Modifier then3 = companion.then(fillElement);
            // Column policy built from demodulateTracker.anamorphicBinder with start horizontal
            // alignment; both content sections below stack inside it.
            ColumnMeasurePolicy arrangement = quantizeOperator.anamorphic(demodulateTracker.anamorphicBinder, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentResampler2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier then4 = ComposedModifierKt.materializeModifier(composerImpl, then3);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier22);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.anamorphicKernel(composerImpl, keyHolder, arrangement);
            ComposeUtils.anamorphicKernel(composerImpl, keyHolder2, currentResampler2);
            // Takes the key hash, keyHolder3 and keyRange, which the outer box passed in separate
            // calls.
            fourierCell.anamorphicModifier(hashCode2, composerImpl, keyHolder3, composerImpl, keyRange);
            ComposeUtils.anamorphicKernel(composerImpl, keyHolder4, then4);
            RemoveBackgroundUiState removeBackgroundUiState = (RemoveBackgroundUiState) uiState.getValue();
            // The third flag becomes 1.0f when true and 0.0f when false before it reaches the
            // first section.
            float floatValue = ((Boolean) valueSetter3.getValue()).booleanValue() ? 1.0f : 0.0f;
            // Current value of the float holder that the launched effect also receives; it starts
            // at 0.0f.
            float floatValue2 = ((Number) weight.anamorphicBlock()).floatValue();
            // Each callback is rebuilt only when changedInstance sees a different view-model
            // object. With the same instance the lambda keeps its identity, so the child receives
            // an equal argument on recomposition.
            boolean changed2 = composerImpl.changedInstance(removeBackgroundViewModel);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue6 == emptyMarker) {
                rememberedValue6 = new ViewModelLambda(removeBackgroundViewModel, (byte) 8);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            UnaryFunction unaryFunction = (UnaryFunction) rememberedValue6;
            boolean changed3 = composerImpl.changedInstance(removeBackgroundViewModel);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue7 == emptyMarker) {
                rememberedValue7 = new fluorescenceTable(removeBackgroundViewModel, (byte) 11);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            Function4 quadFunction = (Function4) rememberedValue7;
            boolean changed4 = composerImpl.changedInstance(removeBackgroundViewModel);
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue8 == emptyMarker) {
                rememberedValue8 = new BrushGestureHandler2(removeBackgroundViewModel, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            BinaryLambda binaryLambda = (BinaryLambda) rememberedValue8;
            boolean changed5 = composerImpl.changedInstance(removeBackgroundViewModel);
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (changed5 || rememberedValue9 == emptyMarker) {
                rememberedValue9 = new BrushGestureHandler2(removeBackgroundViewModel, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            BinaryLambda binaryLambda2 = (BinaryLambda) rememberedValue9;
            boolean changed6 = composerImpl.changedInstance(removeBackgroundViewModel);
            Object rememberedValue10 = composerImpl.rememberedValue();
            if (changed6 || rememberedValue10 == emptyMarker) {
                rememberedValue10 = new ViewModelAction(removeBackgroundViewModel, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue10);
            }
            // First section: it gets the current ui state, the two floats, five view-model
            // callbacks and a modifier built from 1.0f and true, with 8 as its change mask.
            renrevik.ui.image.aigc.ui.anamorphicArray.anamorphic(removeBackgroundUiState, floatValue, floatValue2, unaryFunction, quadFunction, binaryLambda, binaryLambda2, (Supplier2) rememberedValue10, fourierCell.anamorphicBlock(1.0f, true, companion), composerImpl, 8);
            // The second section gets eight view-model callbacks, remembered below in separate
            // slots with the same identity rule.
            RemoveBackgroundUiState removeBackgroundUiState2 = (RemoveBackgroundUiState) uiState.getValue();
            boolean changed7 = composerImpl.changedInstance(removeBackgroundViewModel);
            Object rememberedValue11 = composerImpl.rememberedValue();
            if (changed7 || rememberedValue11 == emptyMarker) {
                rememberedValue11 = new ViewModelLambda(removeBackgroundViewModel, (byte) 4);
                composerImpl.updateRememberedValue(rememberedValue11);
            }
            UnaryFunction unaryFunction2 = (UnaryFunction) rememberedValue11;
            boolean changed8 = composerImpl.changedInstance(removeBackgroundViewModel);
            Object rememberedValue12 = composerImpl.rememberedValue();
            if (changed8 || rememberedValue12 == emptyMarker) {
                rememberedValue12 = new ViewModelLambda(removeBackgroundViewModel, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue12);
            }
            UnaryFunction unaryFunction3 = (UnaryFunction) rememberedValue12;
            boolean changed9 = composerImpl.changedInstance(removeBackgroundViewModel);
            Object rememberedValue13 = composerImpl.rememberedValue();
            if (changed9 || rememberedValue13 == emptyMarker) {
                rememberedValue13 = new ViewModelLambda(removeBackgroundViewModel, (byte) 6);
                composerImpl.updateRememberedValue(rememberedValue13);
            }
            UnaryFunction unaryFunction4 = (UnaryFunction) rememberedValue13;
            boolean changed10 = composerImpl.changedInstance(removeBackgroundViewModel);
            Object rememberedValue14 = composerImpl.rememberedValue();
            if (changed10 || rememberedValue14 == emptyMarker) {
                rememberedValue14 = new ViewModelLambda(removeBackgroundViewModel, (byte) 7);
                composerImpl.updateRememberedValue(rememberedValue14);
            }
            UnaryFunction unaryFunction5 = (UnaryFunction) rememberedValue14;
            boolean changed11 = composerImpl.changedInstance(removeBackgroundViewModel);
            Object rememberedValue15 = composerImpl.rememberedValue();
            if (changed11 || rememberedValue15 == emptyMarker) {
                rememberedValue15 = new ViewModelAction(removeBackgroundViewModel, (byte) 6);
                composerImpl.updateRememberedValue(rememberedValue15);
            }
            Supplier2 supplier23 = (Supplier2) rememberedValue15;
            boolean changed12 = composerImpl.changedInstance(removeBackgroundViewModel);
            Object rememberedValue16 = composerImpl.rememberedValue();
            if (changed12 || rememberedValue16 == emptyMarker) {
                rememberedValue16 = new ViewModelAction(removeBackgroundViewModel, (byte) 7);
                composerImpl.updateRememberedValue(rememberedValue16);
            }
            Supplier2 supplier24 = (Supplier2) rememberedValue16;
            boolean changed13 = composerImpl.changedInstance(removeBackgroundViewModel);
            Object rememberedValue17 = composerImpl.rememberedValue();
            if (changed13 || rememberedValue17 == emptyMarker) {
                rememberedValue17 = new ViewModelAction(removeBackgroundViewModel, (byte) 8);
                composerImpl.updateRememberedValue(rememberedValue17);
            }
            Supplier2 supplier25 = (Supplier2) rememberedValue17;
            boolean changed14 = composerImpl.changedInstance(removeBackgroundViewModel);
            Object rememberedValue18 = composerImpl.rememberedValue();
            if (changed14 || rememberedValue18 == emptyMarker) {
                rememberedValue18 = new ViewModelLambda(removeBackgroundViewModel, (byte) 9);
                composerImpl.updateRememberedValue(rememberedValue18);
            }
            UnaryFunction unaryFunction6 = (UnaryFunction) rememberedValue18;
            // Remembered without keys, because valueSetter3 is itself remembered once and never
            // changes identity, so this wrapper never needs rebuilding.
            Object rememberedValue19 = composerImpl.rememberedValue();
            if (rememberedValue19 == emptyMarker) {
                rememberedValue19 = new ValueSetter3(valueSetter3, (byte) 4);
                composerImpl.updateRememberedValue(rememberedValue19);
            }
            // Second section call: the ui state, the eight view-model callbacks, the wrapper over
            // the third flag, and null in the argument after them.
            renrevik.ui.image.aigc.ui.anamorphic.anamorphicBinder(removeBackgroundUiState2, unaryFunction2, unaryFunction3, unaryFunction4, unaryFunction5, supplier23, supplier24, supplier25, unaryFunction6, (UnaryFunction) rememberedValue19, null, composerImpl, 805306376);
            // Closes the column node; the icon buttons that follow are children of the outer box.
            composerImpl.endNode();
            androidx.compose.foundation.layout.BoxScopeInstance anamorphicchannel = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Aligned to the box's top-start corner through BoxScopeInstance, padded by 8, then
            // offset by the value the scope returns from anamorphicBlock().
            Modifier anamorphicBinder3 = LayoutPaddings.padding(LayoutPaddings.padding(anamorphicchannel.anamorphic(companion, biasAlignment), 8.0f), 0.0f, valueSource.anamorphicBlock(), 0.0f, 0.0f, 13);
            // Keyless wrapper over the first flag holder, whose identity is fixed after first
            // composition.
            Object rememberedValue20 = composerImpl.rememberedValue();
            if (rememberedValue20 == emptyMarker) {
                rememberedValue20 = new ToggleAction2(valueSetter, (byte) 15);
                composerImpl.updateRememberedValue(rememberedValue20);
            }
            IconButtonKt.IconButton((Supplier2) rememberedValue20, anamorphicBinder3, false, null, null, null, TrackerBindingKt.anamorphic, composerImpl, 1572870, 60);
            // Mirrors the first button at the top-end corner with the same padding chain.
            Modifier anamorphicBinder5 = LayoutPaddings.padding(LayoutPaddings.padding(anamorphicchannel.anamorphic(companion, (BiasAlignment) Alignment.Companion.getTopEnd()), 8.0f), 0.0f, valueSource.anamorphicBlock(), 0.0f, 0.0f, 13);
            ((RemoveBackgroundUiState) uiState.getValue()).getClass();
            // Rebuilt only when the Context instance changes; it also captures the second flag
            // holder, which never changes identity.
            boolean changed15 = composerImpl.changedInstance(context);
            Object rememberedValue21 = composerImpl.rememberedValue();
            if (changed15 || rememberedValue21 == emptyMarker) {
                rememberedValue21 = new ContextToggleAction(context, valueSetter2, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue21);
            }
            IconButtonKt.IconButton((Supplier2) rememberedValue21, anamorphicBinder5, true, null, null, null, TrackerBindingKt.anamorphicArray, composerImpl, 1572864, 56);
            // Closes the outer box node; everything after this is emitted after the box.
            composerImpl.endNode();
            Object rememberedValue22 = composerImpl.rememberedValue();
            if (rememberedValue22 == emptyMarker) {
                rememberedValue22 = new ToggleAction2(valueSetter, (byte) 12);
                composerImpl.updateRememberedValue(rememberedValue22);
            }
            // Called on every composition with false and a keyless wrapper over the first flag.
            BitmapConverter.anamorphic(false, (Supplier2) rememberedValue22, composerImpl, 48, 1);
            // Each optional section opens a replace group with its own key in both branches. This
            // keeps the slots used while a section is shown apart from the slots that follow when
            // it is hidden.
            if (((Boolean) valueSetter.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(955420674);
                Object rememberedValue23 = composerImpl.rememberedValue();
                if (rememberedValue23 == emptyMarker) {
                    rememberedValue23 = new ToggleAction2(valueSetter, (byte) 13);
                    composerImpl.updateRememberedValue(rememberedValue23);
                }
                // The dialog receives a wrapper over the first flag and the captured supplier2.
                ExitConfirmDialogKt.anamorphic(null, (Supplier2) rememberedValue23, supplier2, composerImpl, 48, 1);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(955575395);
                composerImpl.endReplaceGroup();
            }
            // Shown only while the ui state's anamorphicNode is true. The launcher, the panel
            // callbacks and their slots live inside this group and are dropped when the field
            // turns false.
            if (((RemoveBackgroundUiState) uiState.getValue()).anamorphicNode) {
                composerImpl.startReplaceGroup(955680516);
                bilateralWorker worker = new bilateralWorker((byte) 0);
                boolean changed16 = composerImpl.changedInstance(removeBackgroundViewModel);
                Object rememberedValue24 = composerImpl.rememberedValue();
                if (changed16 || rememberedValue24 == emptyMarker) {
                    rememberedValue24 = new ViewModelLambda(removeBackgroundViewModel, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue24);
                }
                // Registers a launcher with a bilateralWorker created on each composition and a
                // view-model callback for results. The sharpenChannel wrapper below is rebuilt
                // whenever a different launcher instance is returned.
                ManagedActivityResultLauncher acceptPrivacyPolicy = ActivityResultRegistryKt.rememberLauncherForActivityResult(worker, (UnaryFunction) rememberedValue24, composerImpl, 0);
                boolean changed17 = composerImpl.changedInstance(removeBackgroundViewModel);
                Object rememberedValue25 = composerImpl.rememberedValue();
                if (changed17 || rememberedValue25 == emptyMarker) {
                    rememberedValue25 = new ViewModelAction(removeBackgroundViewModel, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue25);
                }
                Supplier2 supplier26 = (Supplier2) rememberedValue25;
                boolean changed18 = composerImpl.changedInstance(removeBackgroundViewModel);
                Object rememberedValue26 = composerImpl.rememberedValue();
                if (changed18 || rememberedValue26 == emptyMarker) {
                    rememberedValue26 = new ViewModelAction(removeBackgroundViewModel, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue26);
                }
                Supplier2 supplier27 = (Supplier2) rememberedValue26;
                boolean changed19 = composerImpl.changedInstance(removeBackgroundViewModel);
                Object rememberedValue27 = composerImpl.rememberedValue();
                if (changed19 || rememberedValue27 == emptyMarker) {
                    rememberedValue27 = new ViewModelAction(removeBackgroundViewModel, (byte) 2);
                    composerImpl.updateRememberedValue(rememberedValue27);
                }
                Supplier2 supplier28 = (Supplier2) rememberedValue27;
                boolean maskMatrix = ((RemoveBackgroundUiState) uiState.getValue()).anamorphicMatrix;
                equalizeFrame lookupFrame = ((RemoveBackgroundUiState) uiState.getValue()).anamorphicLookup;
                boolean changed20 = composerImpl.changedInstance(removeBackgroundViewModel);
                Object rememberedValue28 = composerImpl.rememberedValue();
                if (changed20 || rememberedValue28 == emptyMarker) {
                    rememberedValue28 = new ViewModelLambda(removeBackgroundViewModel, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue28);
                }
                UnaryFunction unaryFunction7 = (UnaryFunction) rememberedValue28;
                boolean changed21 = composerImpl.changedInstance(acceptPrivacyPolicy);
                Object rememberedValue29 = composerImpl.rememberedValue();
                if (changed21 || rememberedValue29 == emptyMarker) {
                    rememberedValue29 = new sharpenChannel(acceptPrivacyPolicy, (byte) 20);
                    composerImpl.updateRememberedValue(rememberedValue29);
                }
                Supplier2 supplier29 = (Supplier2) rememberedValue29;
                boolean changed22 = composerImpl.changedInstance(removeBackgroundViewModel);
                Object rememberedValue30 = composerImpl.rememberedValue();
                if (changed22 || rememberedValue30 == emptyMarker) {
                    rememberedValue30 = new ViewModelAction(removeBackgroundViewModel, (byte) 3);
                    composerImpl.updateRememberedValue(rememberedValue30);
                }
                Supplier2 supplier210 = (Supplier2) rememberedValue30;
                // The panel learns only whether anamorphicBlock is non-null, not the value itself.
                boolean hasBlock = ((RemoveBackgroundUiState) uiState.getValue()).anamorphicBlock != null;
                MaskViewMode maskViewMode = ((RemoveBackgroundUiState) uiState.getValue()).anamorphicMapper;
                boolean changed23 = composerImpl.changedInstance(removeBackgroundViewModel);
                Object rememberedValue31 = composerImpl.rememberedValue();
                if (changed23 || rememberedValue31 == emptyMarker) {
                    rememberedValue31 = new ViewModelLambda(removeBackgroundViewModel, (byte) 2);
                    composerImpl.updateRememberedValue(rememberedValue31);
                }
                UnaryFunction unaryFunction8 = (UnaryFunction) rememberedValue31;
                boolean offset = ((RemoveBackgroundUiState) uiState.getValue()).anamorphicOffset;
                boolean changed24 = composerImpl.changedInstance(removeBackgroundViewModel);
                Object rememberedValue32 = composerImpl.rememberedValue();
                if (changed24 || rememberedValue32 == emptyMarker) {
                    rememberedValue32 = new ViewModelLambda(removeBackgroundViewModel, (byte) 3);
                    composerImpl.updateRememberedValue(rememberedValue32);
                }
                // Panel call: four view-model actions, the launcher wrapper, five values read from
                // the ui state and three view-model callbacks.
                EditorPanelsKt.anamorphicCollector(supplier26, supplier27, supplier28, maskMatrix, lookupFrame, unaryFunction7, supplier29, supplier210, hasBlock, maskViewMode, unaryFunction8, offset, (UnaryFunction) rememberedValue32, composerImpl, 32768);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(956940387);
                composerImpl.endReplaceGroup();
            }
            // Result section appears only while anamorphicPacket holds a Uri. The field is read
            // again inside, and that second read is null-checked with getClass().
            if (((RemoveBackgroundUiState) uiState.getValue()).anamorphicPacket != null) {
                composerImpl.startReplaceGroup(957006200);
                Uri uri = ((RemoveBackgroundUiState) uiState.getValue()).anamorphicPacket;
                uri.getClass();
                boolean changed25 = composerImpl.changedInstance(removeBackgroundViewModel);
                Object rememberedValue33 = composerImpl.rememberedValue();
                if (changed25 || rememberedValue33 == emptyMarker) {
                    rememberedValue33 = new ViewModelAction(removeBackgroundViewModel, (byte) 4);
                    composerImpl.updateRememberedValue(rememberedValue33);
                }
                // The result view gets the Uri, a view-model action and the same supplier2 the
                // dialog section uses.
                ResultScreensKt.anamorphicArray(uri, (Supplier2) rememberedValue33, supplier2, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(957201283);
                composerImpl.endReplaceGroup();
            }
            // Second-flag section: it gets a keyless wrapper over that flag and a block rebuilt
            // when the view-model instance changes or uiState compares unequal.
            if (((Boolean) valueSetter2.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(957282193);
                Object rememberedValue34 = composerImpl.rememberedValue();
                if (rememberedValue34 == emptyMarker) {
                    rememberedValue34 = new ToggleAction2(valueSetter2, (byte) 14);
                    composerImpl.updateRememberedValue(rememberedValue34);
                }
                Supplier2 supplier211 = (Supplier2) rememberedValue34;
                boolean changed26 = composerImpl.changedInstance(removeBackgroundViewModel) | composerImpl.changed(uiState);
                Object rememberedValue35 = composerImpl.rememberedValue();
                if (changed26 || rememberedValue35 == emptyMarker) {
                    rememberedValue35 = new PageLambda(removeBackgroundViewModel, valueSetter2, uiState, (byte) 26);
                    composerImpl.updateRememberedValue(rememberedValue35);
                }
                ComposeShapesKt.anamorphic(supplier211, (BinaryLambda) rememberedValue35, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(957730019);
                composerImpl.endReplaceGroup();
            }
            CameraCallbacks cameraCallbacks = ((RemoveBackgroundUiState) uiState.getValue()).anamorphicOperator;
            // The footer is emitted on every executed composition. Its action captures supplier2,
            // the view model and the State, and is rebuilt when uiState or supplier2 compare
            // unequal or the view model is a different instance.
            boolean changed27 = composerImpl.changed(uiState) | composerImpl.changed(supplier2) | composerImpl.changedInstance(removeBackgroundViewModel);
            Object rememberedValue36 = composerImpl.rememberedValue();
            if (changed27 || rememberedValue36 == emptyMarker) {
                rememberedValue36 = new ActionDispatchLambda(supplier2, removeBackgroundViewModel, uiState, (byte) 15);
                composerImpl.updateRememberedValue(rememberedValue36);
            }
            PanelFooter.anamorphic(cameraCallbacks, (Supplier2) rememberedValue36, composerImpl, 0);
        } else {
            // Skipping leaves the remembered flags, the float holder and all callbacks from the
            // previous composition untouched.
            composerImpl.skipToGroupEnd();
        }
        // Both branches return the same value.
        return UnitValue.anamorphic;
    }
}
