/*
 * Packs many small two-argument callbacks into one class: a constructor stores a kind byte and
 * three captured objects, and invoke switches on that byte to run the matching body. Most kinds
 * treat the arguments as a Compose Composer and a changed mask. Those kinds either forward the
 * captured values to another composable or emit a row or column layout node inline and fill it
 * with buttons, sliders or animated content. Kinds 15 and 26 instead take a bitmap compress format
 * and a size, clear a captured flag and start saving or downloading. Captured values are read back
 * only by casting, so the kind and the constructor arguments must agree. Every call returns the
 * same unit value.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.core.basic.stacks.PrivacyStackType;
import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel;
import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel;
import renrevik.ui.image.colors.core.preset.model.UserPreset;
import renrevik.ui.image.editor.light.LightViewModel;
import renrevik.ui.image.liquidglass.model.LiquidGlassTool;
import renrevik.ui.image.popoutgrid.model.MomentsBackgroundMode;
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType;
import renrevik.ui.image.relight.model.RelightUiState;
import renrevik.ui.image.relight.model.StudioPreset;
import renrevik.ui.image.relight.ui.RelightPageKt;
import renrevik.ui.image.tools.metadata.MetadataEditorViewModel;
import renrevik.ui.motion.editor.template.editor.MotionEditorViewModel;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import kotlin.jvm.internal.CallableReference;
import androidx.compose.material3.ButtonColors;

/**
 * Shared two-argument lambda; {@code assimilation} selects which body runs and
 * how the three captured values are interpreted.
 */
public final class PageLambda implements BinaryLambda {
    /**
     * Set once by each constructor and never changed; invoke switches on it. Bytes 0 through 28
     * have their own branch, and every other byte value, negatives included, falls to the default
     * Cache branch.
     */
    public final byte assimilation;
    /**
     * None of the three captured objects has a fixed type: each case casts them to what it needs.
     * A kind paired with the wrong kinds of objects therefore fails with ClassCastException only
     * when invoke runs, not at construction.
     */
    public final Object collector;
    public final Object detector;
    public final Object engine;

    /**
     * Builds kind 25 only, and the flags argument is accepted but not stored. Case 25 later reads
     * detector as the Supplier2, collector as the EffectSettings and engine as the Modifier, which
     * matches this parameter order.
     */
    public PageLambda(Supplier2 detector, EffectSettings collector, Modifier engine, int flags) {
        assimilation = 25;
        this.detector = detector;
        this.collector = collector;
        this.engine = engine;
    }

    /**
     * Runs the body picked by assimilation. For composable kinds, obj must be a Composer and obj2
     * an Integer changed mask; kinds 15 and 26 take a Bitmap.CompressFormat and an Integer size
     * instead. Forwarding kinds ignore obj2 and pass their own flags through updateChangedFlags.
     * Every branch ends in break, so the result is always UnitValue.anamorphic.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.assimilation) {
            // Kind 0 builds a toolbar row: a back button, then a nested row holding undo and redo,
            // then a clean button. All of them are wired to the captured ToolbarController and
            // LamaCleanerViewModel.
            case 0: {
                ToolbarController detail = (ToolbarController) this.collector;
                Supplier2 background = (Supplier2) this.detector;
                LamaCleanerViewModel lamaViewModel = (LamaCleanerViewModel) this.engine;
                Composer operator = (Composer) obj;
                // shouldExecute below receives two values: whether the low two bits of this mask
                // differ from 2, and the mask's bit 0. For a mask of 2 the first is false and bit
                // 0 is 0, which lets the composer skip; for a mask of 3, 3 & 3 is 3, which is not
                // 2, so the body runs.
                int intValue = (Integer) obj2;
                Composer composer = (Composer) operator;
                // Skip the body when nothing changed and the composer allows skipping.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    // The outer row modifier chains full width, then anamorphicMapper with
                    // anamorphicBinder, then padding of 24 and 14.
                    Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                            1.0f), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 24.0f, 14.0f);
                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    RowMeasurePolicy rowPolicy = RowLayouts.anamorphic(demodulateTracker.anamorphicChannel,
                            verticalAlignment, composer, 54);
                    // The composite key hash, the current CompositionLocal map and the
                    // materialized modifier are all read before startReusableNode, so they
                    // describe this position; they are written into the node just after it is
                    // created or reused.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    refractionKernel.Companion.getClass();
                    Supplier2 nodeFactory = refractionIndex.anamorphicArray;
                    // Create the layout node or reuse the existing one.
                    composer.startReusableNode();
                    // Each startReusableNode in this branch is closed by an endNode further down.
                    // The inner row closes just before the clean button and the outer row at the
                    // end of the branch, so moving either endNode changes which row the clean
                    // button lands in.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The slot holders are kept in locals because the nested row below writes its
                    // own policy, locals, hash and modifier through the same slots.
                    refractionHolder policySlot = refractionIndex.anamorphicCell;
                    NodeUpdater.anamorphicKernel(composer, policySlot, rowPolicy);
                    refractionHolder localsSlot = refractionIndex.anamorphicBuffer;
                    NodeUpdater.anamorphicKernel(composer, localsSlot, locals);
                    Integer hash = hashCode;
                    refractionHolder hashSlot = refractionIndex.anamorphicChannel;
                    NodeUpdater.anamorphicKernel(composer, hashSlot, hash);
                    fluorescenceRange hashUpdate = refractionIndex.anamorphicCodec;
                    // The anamorphicHolder call with anamorphicCodec comes after the hash write
                    // and before the modifier write, the same order every inline branch here uses.
                    NodeUpdater.anamorphicHolder(composer, hashUpdate);
                    refractionHolder modifierSlot = refractionIndex.anamorphicBlock;
                    NodeUpdater.anamorphicKernel(composer, modifierSlot, materialized);
                    // The back action is rebuilt when detail is a different instance, when
                    // background reports a change, or when the slot still holds the
                    // refractionNode.anamorphicArray marker. Otherwise the remembered
                    // binarizeTracker is reused, so the button keeps the same callback object
                    // across recompositions.
                    boolean backChanged = composer.changedInstance(detail) | composer.changed(background);
                    // rememberedValue reads the next slot in call order. The sequence of
                    // remembered actions in this branch (back, undo, redo, clean) must therefore
                    // stay the same on every pass, or actions would be read from the wrong slots.
                    Object backAction = composer.rememberedValue();
                    if (backChanged || backAction == refractionNode.anamorphicArray) {
                        backAction = new binarizeTracker(detail, background, (byte) 10);
                        composer.updateRememberedValue(backAction);
                    }
                    ScanPoint.anamorphicArray((Supplier2) backAction, null, false, null, null, null, ChangeLambda.anamorphicArray, composer, 1572864,
                            62);
                    // The inner row uses a demodulateTarget built from 16 and true, top alignment,
                    // and the plain Modifier.Companion with no extra modifier.
                    RowMeasurePolicy actionsPolicy = RowLayouts.anamorphic(new demodulateTarget(16.0f, true, new ErrorReporter4((byte) 25)),
                            (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
                    int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.anamorphicKernel(composer, policySlot, actionsPolicy);
                    NodeUpdater.anamorphicKernel(composer, localsSlot, actionsLocals);
                    // fourierCell.anamorphicModifier takes the place of the separate hash write
                    // and anamorphicHolder call used for the outer row. It receives the hash, the
                    // composer twice and both slot entries.
                    fourierCell.anamorphicModifier(actionsHash, composer, hashSlot, composer, hashUpdate);
                    NodeUpdater.anamorphicKernel(composer, modifierSlot, actionsModifier);
                    // The enabled flags are read from the view model on every pass and are not
                    // remembered, so the undo and redo buttons follow getUndoEnable and
                    // getRedoEnable; only the click actions are cached.
                    boolean undoEnable = lamaViewModel.getUndoEnable();
                    boolean undoChanged = composer.changedInstance(detail) | composer.changedInstance(lamaViewModel);
                    Object undoAction = composer.rememberedValue();
                    if (undoChanged || undoAction == refractionNode.anamorphicArray) {
                        // The trailing byte is the only difference between the three
                        // CleanerToolbarAction instances: 0 here, 1 for redo and 2 for clean. All
                        // three share the same detail and view model and are rebuilt when either
                        // changes instance.
                        undoAction = new CleanerToolbarAction(detail, lamaViewModel, (byte) 0);
                        composer.updateRememberedValue(undoAction);
                    }
                    ScanPoint.anamorphicArray((Supplier2) undoAction, null, undoEnable, null, null, null,
                            ComposableLambdas.anamorphicPixel(765275105, new denoiseKernel((byte) 14, undoEnable), composer), composer,
                            1572864, 58);
                    boolean redoEnable = lamaViewModel.getRedoEnable();
                    boolean redoChanged = composer.changedInstance(detail) | composer.changedInstance(lamaViewModel);
                    Object redoAction = composer.rememberedValue();
                    if (redoChanged || redoAction == refractionNode.anamorphicArray) {
                        redoAction = new CleanerToolbarAction(detail, lamaViewModel, (byte) 1);
                        composer.updateRememberedValue(redoAction);
                    }
                    ScanPoint.anamorphicArray((Supplier2) redoAction, null, redoEnable, null, null, null,
                            ComposableLambdas.anamorphicPixel(186132376, new denoiseKernel((byte) 15, redoEnable), composer), composer,
                            1572864, 58);
                    // Closes the inner row, so the clean button emitted next is placed in the
                    // outer row after the undo and redo group.
                    composer.endNode();
                    // The clean button's enabled flag comes from getCanCleaner, and its content is
                    // built by anamorphicPatch over the view model.
                    boolean canCleaner = lamaViewModel.getCanCleaner();
                    boolean cleanChanged = composer.changedInstance(detail) | composer.changedInstance(lamaViewModel);
                    Object cleanAction = composer.rememberedValue();
                    if (cleanChanged || cleanAction == refractionNode.anamorphicArray) {
                        cleanAction = new CleanerToolbarAction(detail, lamaViewModel, (byte) 2);
                        composer.updateRememberedValue(cleanAction);
                    }
                    ScanPoint.anamorphicArray((Supplier2) cleanAction, null, canCleaner, null, null, null,
                            ComposableLambdas.anamorphicPixel(1995233012, new anamorphicPatch(lamaViewModel, (byte) 29), composer), composer, 1572864,
                            58);
                    // Closes the outer row opened at the start of this branch.
                    composer.endNode();
                } else {
                    // When shouldExecute returns false, the composer jumps past this group and
                    // keeps what it emitted last time; every inline branch ends this way.
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kind 1 lays out a light panel as a column: a color picker fed by the current
            // LightSettings, a 24 spacer, then a slider whose value comes from the same state.
            case 1: {
                ValueSource backgroundColor = (ValueSource) this.collector;
                LightViewModel lightViewModel = (LightViewModel) this.detector;
                ValueHolder4 lightState = (ValueSetter) this.engine;
                Composer operator = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composer = (Composer) operator;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    // Padding of 24 on both axes is applied first, then a second padding whose
                    // fourth position takes backgroundColor.anamorphicBinder().
                    Modifier columnModifier = LayoutPaddings.padding(LayoutPaddings.padding(companion,
                            24.0f, 24.0f), 0.0f, 0.0f, 0.0f, backgroundColor.anamorphicBinder(), 7);
                    Alignment.Companion.getClass();
                    ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBinder,
                            (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    refractionKernel.Companion.getClass();
                    Supplier2 nodeFactory = refractionIndex.anamorphicArray;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.anamorphicKernel(composer, refractionIndex.anamorphicCell, columnPolicy);
                    NodeUpdater.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, locals);
                    Integer hash = hashCode;
                    NodeUpdater.anamorphicKernel(composer, refractionIndex.anamorphicChannel, hash);
                    NodeUpdater.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
                    NodeUpdater.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materialized);
                    // The long field anamorphicBinder of the current LightSettings is wrapped in
                    // parabolicSynthesizer and passed as the picker's current value.
                    long dotSize = ((LightSettings) lightState.getValue()).anamorphicBinder;
                    boolean colorChanged = composer.changedInstance(lightViewModel);
                    Object colorCallback = composer.rememberedValue();
                    if (colorChanged || colorCallback == refractionNode.anamorphicArray) {
                        // Holds a function reference to LightViewModel.updateColor. It is
                        // recreated only when lightViewModel changes instance, so the picker
                        // receives the same reference between recompositions.
                        colorCallback = new ViewModelFunctionRef(1, lightViewModel, LightViewModel.class, "updateColor", "updateColor-8_81llA(J)V", 0,
                                (byte) 1);
                        composer.updateRememberedValue(colorCallback);
                    }
                    CallableReference colorRef = (CallableReference) colorCallback;
                    // The picker's options come from the shared LightPalette.anamorphic list, not
                    // from the view model.
                    List colorOptions = LightPalette.anamorphic;
                    polarizeShader.anamorphic(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                            1.0f), new parabolicSynthesizer(dotSize), (ValueCallback) colorRef, colorOptions, composer, 6, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(companion,
                            24.0f), composer, 0);
                    // -1 means no brightness chosen yet; start in the middle.
                    float dotSizeFactor = ((LightSettings) lightState.getValue()).anamorphicArray == -1.0f ? 0.5f
                            : ((LightSettings) lightState.getValue()).anamorphicArray;
                    boolean brightnessChanged = composer.changedInstance(lightViewModel);
                    Object brightnessCallback = composer.rememberedValue();
                    if (brightnessChanged || brightnessCallback == refractionNode.anamorphicArray) {
                        // Follows the same pattern as the color callback, pointing at
                        // updateBrightness, which takes a float.
                        brightnessCallback = new ViewModelFunctionRef(1, lightViewModel, LightViewModel.class, "updateBrightness", "updateBrightness(F)V", 0,
                                (byte) 2);
                        composer.updateRememberedValue(brightnessCallback);
                    }
                    CallableReference brightnessRef = (CallableReference) brightnessCallback;
                    // The bounds 0.01 and 1.0 are handed to the slider along with the value; the
                    // 0.5 fallback lies inside them.
                    normalizeKernel brightnessRange = new normalizeKernel(0.01f, 1.0f);
                    SliderComposables.anamorphic(dotSizeFactor,
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f),
                            false, null, null, null, (ValueCallback) brightnessRef, brightnessRange, 0, false, composer, 48, 1724);
                    // Closes the column node opened above; the picker, spacer and slider are its
                    // only children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kinds 2, 4 to 7, 9 to 14, 16 to 18, 20, 24, 25, 27, 28 and the default branch only
            // forward captured values to another composable. They ignore obj2 and pass a fixed
            // value through updateChangedFlags.
            case 2:
                LiquidGlassComposables.anamorphicArray((LiquidGlassTool) this.collector, (ValueCallback) this.detector, (Modifier) this.engine, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Kind 3 makes one call: backgroundColor and shape are combined by anamorphicCell, and
            // the anamorphic field of the parabolicSynthesizer held in panelLayout is passed with
            // them. This branch opens no node of its own, so there is no endNode.
            case 3: {
                ValueSource backgroundColor = (ValueSource) this.collector;
                PanelShape shape = (PanelShape) this.detector;
                ValueHolder4 panelLayout = (ValueHolder4) this.engine;
                Composer operator = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composer = (Composer) operator;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    androidx.compose.material3.anamorphicMapper.anamorphicBuffer(androidx.compose.foundation.layout.anamorphic.anamorphicCell(backgroundColor,
                            shape), ((parabolicSynthesizer) panelLayout.getValue()).anamorphic, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4:
                // The capture order differs from the call order here: engine goes second as the
                // List and detector third as the Supplier2.
                QuantizeHelper.anamorphicBinder((Bitmap) this.collector, (List) this.engine, (Supplier2) this.detector, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                QuantizeHelper.anamorphic((String) this.collector, (Supplier2) this.detector, (Supplier2) this.engine, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 6:
                // Here the flags come first and collector, the String, goes last.
                ComposeUtils.anamorphicBinder(RecomposeScopeImplKt.updateChangedFlags(385), (Composer) obj, (Supplier2) this.detector, (ValueCallback) this.engine, (String) this.collector);
                break;
            case 7:
                renrevik.feature.image.basic.mediapicker.anamorphicBinder.anamorphicBinder((Uri) this.collector, (PickerImageSource) this.detector, (Modifier) this.engine, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            // Kind 8 places the captured content in a scrolling column. The modifier is padding,
            // then anamorphicLookup, then scroll driven by scrollState.
            case 8: {
                Modifier modifier = (Modifier) this.collector;
                ColorEstimate scrollState = (ColorEstimate) this.detector;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.engine;
                Composer operator = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composer = (Composer) operator;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    Modifier scrollModifier = FoundationModifiers.scroll(androidx.compose.foundation.layout.anamorphic.anamorphicLookup(LayoutPaddings.padding(modifier,
                            0.0f, 8.0f, 1)), scrollState, true);
                    Alignment.Companion.getClass();
                    ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBinder,
                            (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    refractionKernel.Companion.getClass();
                    Supplier2 nodeFactory = refractionIndex.anamorphicArray;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.anamorphicKernel(composer, refractionIndex.anamorphicCell, columnPolicy);
                    NodeUpdater.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, locals);
                    Integer hash = hashCode;
                    NodeUpdater.anamorphicKernel(composer, refractionIndex.anamorphicChannel, hash);
                    NodeUpdater.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
                    NodeUpdater.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materialized);
                    // The content is invoked between node setup and endNode, so the children it
                    // emits become children of this column.
                    content.anamorphicNode(quantizePipeline.anamorphic, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 9:
                RadianceBlockComposables.anamorphic((radianceBlock) this.collector, (Supplier2) this.detector, (Modifier) this.engine, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 10:
                ProgressComposables.anamorphicBlock((ProgressState) this.collector, (Supplier2) this.detector, (Modifier) this.engine, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 11:
                // Unlike kind 10, kind 11 passes engine as a ValueCallback before detector as the
                // Supplier2.
                ProgressComposables.anamorphicBinder((ProgressState) this.collector, (ValueCallback) this.engine, (Supplier2) this.detector, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            case 12:
                renrevik.ui.image.tools.metadata.anamorphic.anamorphicArray((Uri) this.collector, (ImageDocument) this.detector, (Modifier) this.engine, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 13:
                renrevik.ui.image.tools.metadata.anamorphic.anamorphicBinder((Uri) this.collector, (Supplier2) this.detector, (MetadataEditorViewModel) this.engine, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 14:
                renrevik.ui.motion.editor.template.editor.anamorphicBinder.anamorphicBlock((String) this.collector, (cannyTracker) this.detector, (MotionEditorViewModel) this.engine, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Kind 15 is not composable: obj is the chosen compress format and obj2 the target
            // size.
            case 15: {
                PageLoaderBase pageLoader = (PdfPageLoader2) this.collector;
                Supplier2 onResult = (Supplier2) this.detector;
                ValueSetter isCompressing = (ValueSetter) this.engine;
                Bitmap.CompressFormat param = (Bitmap.CompressFormat) obj;
                int destSize = (Integer) obj2;
                // The captured flag is cleared before anything else, so it ends false even when no
                // scope exists and no work is started.
                isCompressing.setValue(Boolean.FALSE);
                sobelBuffer scope = pageLoader.attenuateDetector;
                // With a null attenuateDetector the call is skipped and this branch never passes
                // onResult anywhere.
                if (scope != null) {
                    // The work is handed to gradientPipeline as a laplaceStage holding the size,
                    // the loader, the format and onResult.
                    gradientPipeline.anamorphicBinder(scope, null, null,
                            new laplaceStage((byte) 10, destSize, null, pageLoader, param, onResult), 3);
                }
                break;
            }
            case 16:
                MomentsBackgroundComposables.anamorphicBinder((MomentsBackgroundMode) this.collector, (ValueCallback) this.detector, (Modifier) this.engine, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 17:
                PopoutLayoutComposables.anamorphicArray((PopoutLayoutType) this.collector, (ValueCallback) this.detector, (Modifier) this.engine, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            case 18:
                TitledSectionComposables.anamorphicCell((String) this.collector, (Modifier) this.detector, (ComposableLambdaImpl) this.engine, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(391));
                break;
            // Kind 19 builds one clickable item for a user preset. The click action is rebuilt
            // when onSelect or preset changes; isEdit is captured in it but is not part of that
            // check.
            case 19: {
                ValueCallback onSelect = (ValueCallback) this.collector;
                UserPreset preset = (UserPreset) this.detector;
                ValueSetter isEdit = (ValueSetter) this.engine;
                Composer operator = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composer = (Composer) operator;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    boolean changed = composer.changed(onSelect) | composer.changed(preset);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == refractionNode.anamorphicArray) {
                        onClick = new PresetClickAction(onSelect, preset, isEdit);
                        composer.updateRememberedValue(onClick);
                    }
                    guidedEstimator.anamorphicBlock((Supplier2) onClick, null, false, null, null, null,
                            reflectanceFrame.anamorphicBinder, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 20:
                StudioPresetComposables.anamorphic((StudioPreset) this.collector, (ValueCallback) this.detector, (Modifier) this.engine, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Kind 21 builds a material call with two content lambdas, one made from type and one
            // from onClick, and passes paddingValues and colors through. The container color is
            // derived from a theme color with a factor of 0.95.
            case 21: {
                ContentInsets paddingValues = (ContentInsets) this.collector;
                PrivacyStackType type = (PrivacyStackType) this.engine;
                Supplier2 onClick = (Supplier2) this.detector;
                Composer operator = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composer = (Composer) operator;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    DefaultInsets defaultInsets = ButtonStyleDefaults.anamorphic;
                    parabolicSynthesizer.Companion.getClass();
                    // The theme is read with composer.consume, so the colors follow the ThemeKey
                    // value in effect at this position.
                    ButtonColors colors = ButtonStyleDefaults.anamorphicBinder(parabolicSynthesizer.anamorphicBinder(0.95f,
                            ((ThemeValues) composer.consume(ThemeKey.anamorphic)).anamorphic.anamorphicGrid), 0L, 0L, 0L,
                            composer, 60);
                    androidx.compose.material3.anamorphic.anamorphic(ComposableLambdas.anamorphicPixel(226163464,
                            new ElementsSnapshot(type, (byte) 7), composer), null,
                            ComposableLambdas.anamorphicPixel(439780550, new anamorphicOffset(onClick, (byte) 23), composer), null, 0.0f,
                            null, colors, paddingValues, null, composer, 390, 314);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kind 22 builds a bar from two content lambdas that share one container color (a
            // theme color with a factor of 0.65) and one theme content color. The header goes to
            // the title lambda and the two delete suppliers go to the actions lambda.
            case 22: {
                Composer2 header = (Composer2) this.collector;
                Supplier2 deleteFile = (Supplier2) this.detector;
                Supplier2 deleteSelectFile = (Supplier2) this.engine;
                Composer operator = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composer = (Composer) operator;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    ProvidableCompositionLocal themeKey = ThemeKey.anamorphic;
                    long containerColor = parabolicSynthesizer.anamorphicBinder(0.65f,
                            ((ThemeValues) composer.consume(themeKey)).anamorphic.anamorphicGrid);
                    long contentColor = ((ThemeValues) composer.consume(themeKey)).anamorphic.anamorphicPatch;
                    DefaultInsets defaultInsets = ButtonStyleDefaults.anamorphic;
                    parabolicSynthesizer.Companion.getClass();
                    ButtonColors textColor = ButtonStyleDefaults.anamorphicBinder(0L, 0L, 0L, 0L, composer, 62);
                    ComposableLambdaImpl titleContent = ComposableLambdas.anamorphicPixel(802981790,
                            new ColoredTitleContent(containerColor, contentColor, header), composer);
                    ComposableLambdaImpl actionsContent = ComposableLambdas.anamorphicPixel(-594682347,
                            new ColoredActionsContent(containerColor, contentColor, deleteFile, deleteSelectFile), composer);
                    androidx.compose.material3.anamorphic.anamorphic(reflectanceHolder.anamorphicBuffer, null, titleContent,
                            actionsContent, 0.0f, null, textColor, null, null, composer, 3462, 434);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kind 23 stacks a tab row and animated content in a centered column with 6 spacing;
            // both read selectedTab, so a tab switch reaches both.
            case 23: {
                ValueSetter selectedTab = (ValueSetter) this.collector;
                RelightUiState uiState = (RelightUiState) this.detector;
                ValueCallback onClickHandler = (ValueCallback) this.engine;
                Composer operator = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composer = (Composer) operator;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    Modifier columnModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                            1.0f), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 0.0f, 8.0f, 0.0f, 4.0f, 5);
                    Alignment.Companion.getClass();
                    BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                    ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(new demodulateTarget(6.0f, true,
                            new ErrorReporter4((byte) 25)), horizontalAlignment, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    refractionKernel.Companion.getClass();
                    Supplier2 nodeFactory = refractionIndex.anamorphicArray;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.anamorphicKernel(composer, refractionIndex.anamorphicCell, columnPolicy);
                    NodeUpdater.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, locals);
                    Integer hash = hashCode;
                    NodeUpdater.anamorphicKernel(composer, refractionIndex.anamorphicChannel, hash);
                    NodeUpdater.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
                    NodeUpdater.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materialized);
                    // The tab row receives the current tab and a setter. The AnimatedContent below
                    // reads the value again as its target, labeled bottom_tab_content.
                    RelightTab currentScreen = (RelightTab) selectedTab.getValue();
                    Object onTabSelected = composer.rememberedValue();
                    Composer.Companion.getClass();
                    // Only the marker check guards the setter and the transition spec, so each is
                    // created the first time this position is composed and reused afterwards.
                    if (onTabSelected == refractionNode.anamorphicArray) {
                        onTabSelected = new StateSetterLambda(selectedTab, (byte) 3);
                        composer.updateRememberedValue(onTabSelected);
                    }
                    RelightPageKt.anamorphicArray(currentScreen, (ValueCallback) onTabSelected, null, composer, 48);
                    RelightTab currentScreen2 = (RelightTab) selectedTab.getValue();
                    Object transitionSpec = composer.rememberedValue();
                    if (transitionSpec == refractionNode.anamorphicArray) {
                        transitionSpec = new TransitionSpecLambda((byte) 3);
                        composer.updateRememberedValue(transitionSpec);
                    }
                    AnimatedContentKt.AnimatedContent(currentScreen2, null, (ValueCallback) transitionSpec, null,
                            "bottom_tab_content", null,
                            ComposableLambdas.anamorphicPixel(1811830973, new exposurePixel(uiState, onClickHandler), composer), composer, 1597824, 42);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 24:
                RelightPageKt.anamorphicArray((RelightTab) this.collector, (ValueCallback) this.detector, (Modifier) this.engine, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            case 25:
                renrevik.ui.image.aigc.ui.anamorphic.anamorphic((Supplier2) this.detector, (EffectSettings) this.collector, (Modifier) this.engine, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            // Kind 26, like kind 15, takes a format and a size. It clears isCompressing, then
            // calls download with the anamorphicOffset field of the current uiState value, the
            // format and the size.
            case 26: {
                RemoveBackgroundViewModel removeBackgroundViewModel = (RemoveBackgroundViewModel) this.collector;
                ValueSetter isCompressing = (ValueSetter) this.detector;
                ValueHolder4 uiState = (ValueHolder4) this.engine;
                Bitmap.CompressFormat param = (Bitmap.CompressFormat) obj;
                int destSize = (Integer) obj2;
                isCompressing.setValue(Boolean.FALSE);
                removeBackgroundViewModel.download(((RemoveBackgroundUiState) uiState.getValue()).anamorphicOffset, param, destSize);
                break;
            }
            case 27:
                ThemedLayouts.anamorphicChannel((MaskViewMode) this.collector, (Supplier2) this.detector, (ValueCallback) this.engine, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            case 28:
                ThemedLayouts.anamorphicBlock((equalizeFrame) this.collector, (Supplier2) this.detector, (ValueCallback) this.engine, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(57));
                break;
            // Any kind without its own case, for example 29, reaches this branch and casts
            // collector to Cache, so such a kind must be built with matching objects.
            default:
                CacheComposables.anamorphicArray((Cache) this.collector, (Modifier) this.detector, (UnaryFunction) this.engine, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return UnitValue.anamorphic;
    }

    /**
     * Builds kind 21; the parameter types match exactly what case 21 casts to.
     */
    public PageLambda(ContentInsets collector, PrivacyStackType engine, Supplier2 detector) {
        assimilation = 21;
        this.collector = collector;
        this.engine = engine;
        this.detector = detector;
    }

    /**
     * Takes engine before detector, the reverse of the other general constructors, and does not
     * store flags. Passing values in the order the next constructor expects would swap detector
     * and engine.
     */
    public PageLambda(Object collector, Object engine, Supplier2 detector, int flags, byte kind) {
        assimilation = kind;
        this.collector = collector;
        this.engine = engine;
        this.detector = detector;
    }

    /**
     * General form: any kind, with the three values given in field order.
     */
    public PageLambda(Object collector, Object detector, Object engine, byte kind) {
        assimilation = kind;
        this.collector = collector;
        this.detector = detector;
        this.engine = engine;
    }

    /**
     * Same as the previous constructor with an extra flags argument that is not stored.
     */
    public PageLambda(Object collector, Object detector, Object engine, int flags, byte kind) {
        assimilation = kind;
        this.collector = collector;
        this.detector = detector;
        this.engine = engine;
    }
}
