/*
 * Packs many small two-argument callbacks into one class: each instance stores a case byte and two
 * captured values, and invoke uses the byte to choose how to cast p1 and p2 and what to call. Most
 * branches are Compose content that takes a Composer and an Integer changed mask. They either
 * forward the captured values to another composable or build a row, animated content or a button
 * inline with remembered actions. Cases 8, 11 and 16 instead take an export format and an int,
 * hide a visibility flag and start an export. Cases 22 and 23 build a text context menu from a
 * holder and a Context, and case 26 forwards two Floats. The three fields are final and set once
 * by a constructor, so the only state that changes during a call lives in the Composer's slots,
 * which are read in a fixed order.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RecomposeScopeImplKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.PreviewActivity;

import java.util.ArrayList;

import renrevik.core.basic.stacks.PrivacyStackType;
import renrevik.ui.image.aigc.vm.SuperResolutionViewModel;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.VideoColorsUiState;
import renrevik.ui.image.relight.model.RelightEvent;
import renrevik.ui.image.relight.ui.RelightPageKt;
import renrevik.ui.image.relight.vm.RelightViewModel;
import renrevik.ui.image.tools.noise.NoiseImageViewModel;
import renrevik.ui.image.tyndall.mask.EraseToolMode;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposerKt;

/**
 * Two-argument lambda whose behaviour is selected by {@link #caseId}.
 */
public final class ContentDispatchLambda implements BinaryLambda {
    /**
     * Set by the constructor and never changed afterwards. Values 0 to 28 each have their own
     * branch in invoke. Any other byte, negatives included, falls to the default branch, which
     * treats secondArg as a ColorProcessType.
     */
    public final byte caseId;
    /**
     * Captured value whose type depends on caseId. It is a Modifier in cases 0, 4, 15 and 28, a
     * Supplier2 in cases 12, 13, 14, 24 and default, and an ObservableValue in cases 8, 9, 11 and
     * 16.
     */
    public final Object firstArg;
    /**
     * The other captured value. It is a UI state in cases 0, 4 and 28 and a view model in cases 2,
     * 11 and 16. The cast in invoke throws ClassCastException when the stored object does not fit
     * the branch caseId selects.
     */
    public final Object secondArg;

    /**
     * Fixes caseId at 15, so invoke passes this modifier and content to ShapedBoxes.show. Unlike
     * the other two constructors, this one takes firstArg before secondArg.
     */
    public ContentDispatchLambda(Modifier firstArg, BinaryLambda secondArg, int i) {
        this.caseId = (byte) 15;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Nothing is cast up front: each branch casts p1 and p2 itself, so a caller must pass the
     * types the stored caseId expects, such as a Composer and an Integer mask for the content
     * branches. Every branch returns the same unit object.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte caseId = this.caseId;
        // Stays null unless case 22 finds a selection, in which case it holds the transformed
        // range. Case 22 passes it on either way, so the menu can receive null.
        PackedTextRange packedRange = null;
        // Compose's sentinel for a remember slot that holds nothing yet. Comparing
        // rememberedValue() against it by identity is how the remember blocks below detect the
        // first composition.
        Object emptyMarker = Composer.Companion.getEmpty();
        // Serves only as the false arm of the skip tests, so those tests evaluate exactly like the
        // bare comparison used in cases 10, 17 and 27.
        boolean falseFlag = false;
        // Shared result object; every branch returns it, whether it draws, exports or skips.
        UnitValue unit = UnitValue.INSTANCE;
        Object firstArg = this.firstArg;
        Object secondArg = this.secondArg;
        switch (caseId) {
            case 0:
                {
                    NoiseImageUiState state = (NoiseImageUiState) secondArg;
                    Modifier modifier = (Modifier) firstArg;
                    Composer operator = (Composer) p1;
                    ((Integer) p2).intValue();
                    // The callee gets a mask built by Compose's updateChangedFlags from a fixed
                    // constant, not the p2 value read just above. Cases 1 to 5, 7, 12, 14, 15, 20
                    // and 28 follow the same shape, each with its own constant.
                    NoiseImageScreensKt.show(state, modifier, operator, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 1:
                {
                    EffectSettings settings = (EffectSettings) secondArg;
                    String text = (String) firstArg;
                    Composer operator = (Composer) p1;
                    ((Integer) p2).intValue();
                    NoiseImageScreensKt.showBinder(settings, text, operator, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 2:
                {
                    NoiseImageViewModel model = (NoiseImageViewModel) secondArg;
                    UnaryLambda tracker = (UnaryLambda) firstArg;
                    Composer operator = (Composer) p1;
                    ((Integer) p2).intValue();
                    NoiseImageScreensKt.showCell(model, tracker, operator, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    RefractionHolder holder = (RefractionHolder) secondArg;
                    ItemListSection section = (ItemListSection) firstArg;
                    Composer operator = (Composer) p1;
                    ((Integer) p2).intValue();
                    // Here the call goes to a method on the captured holder rather than to a
                    // static function, so a null holder throws NullPointerException at this point.
                    holder.showCell(section, operator, RecomposeScopeImplKt.updateChangedFlags(7));
                    return unit;
                }
            case 4:
                {
                    ImageEditorState state = (ImageEditorState) secondArg;
                    Modifier modifier = (Modifier) firstArg;
                    Composer operator = (Composer) p1;
                    ((Integer) p2).intValue();
                    ImagePreviewKt.showBinder(state, modifier, operator, RecomposeScopeImplKt.updateChangedFlags(57));
                    return unit;
                }
            case 5:
                {
                    CameraPermissionState state = (CameraPermissionState) secondArg;
                    LifecycleEvent event = (LifecycleEvent) firstArg;
                    Composer operator = (Composer) p1;
                    ((Integer) p2).intValue();
                    LifecycleObserverEffect.show(state, event, operator, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    Object[] keys = (Object[]) secondArg;
                    ActionReceiver receiver = (ActionReceiver) firstArg;
                    Composer operator = (Composer) p1;
                    // p2 is the changed mask that Compose hands to a composable lambda; only its
                    // two lowest bits are examined below.
                    int intValue = ((Integer) p2).intValue();
                    int previewFlag = PreviewActivity.attenuatePixel;
                    // The low bits of the changed mask tell whether this call may be skipped.
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseFlag;
                    // Bit 0 becomes the force argument. For p2 = 2, (2 & 3) == 2, so shouldRun is
                    // false and forceFlag is 0, which lets the composer skip. For p2 = 3, the low
                    // bits are 3, which is not 2, so the body runs.
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) operator;
                    // shouldExecute makes the final decision. When it returns false, the else
                    // branch calls skipToGroupEnd so the composer keeps this group's earlier
                    // output.
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        // changedInstance compares by reference, so a new array with equal
                        // contents still counts as changed and causes the action to be rebuilt.
                        boolean changed = composer.changedInstance(keys);
                        Object remembered = composer.rememberedValue();
                        // The action is rebuilt on first composition (empty slot) or when keys
                        // changed. Otherwise the stored one is reused, still holding the receiver
                        // it was built with.
                        if (changed || remembered == emptyMarker) {
                            remembered = new ViewBinderAction(receiver, keys, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered value is cast to Supplier2, so whatever occupies that
                        // slot must implement it.
                        ContainerKt.showArray((Supplier2) remembered, null, null, 0L, 0L, null, SelectionUtils.unit, composer, 12582912, 126);
                    } else {
                        // Skipping leaves the previously emitted container in place, with its old
                        // action.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Supplier2 onClick = (Supplier2) secondArg;
                    PrivacyStackType type = (PrivacyStackType) firstArg;
                    Composer operator = (Composer) p1;
                    ((Integer) p2).intValue();
                    DescriptorSerializer.show(onClick, type, operator, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    ChannelStateHolder holder = (ChannelStateHolder) secondArg;
                    ObservableValue dialogVisible = (ObservableValue) firstArg;
                    // In this branch the arguments are not a Composer pair: p1 is an image format
                    // and p2 an int that travels unchanged into the ExportTask.
                    Bitmap.CompressFormat format = (Bitmap.CompressFormat) p1;
                    int intValue = ((Integer) p2).intValue();
                    // getClass makes a null format throw NullPointerException here, before the
                    // visibility flag or the holder is touched.
                    format.getClass();
                    // The flag is set to false before the export starts, and it stays false even
                    // when no scope is available below.
                    dialogVisible.setValue(Boolean.FALSE);
                    holder.getClass();
                    CoroutineScope source = holder.source;
                    // Without a coroutine scope on the holder, no ExportTask is built, nothing is
                    // exported, and the branch still returns unit without an error.
                    if (source != null) {
                        ResourceLoader2.showBinder(source, null, null,
                                new ExportTask(holder, format, intValue, null, (byte) 7), 3);
                    }
                    return unit;
                }
            case 9:
                {
                    ManagedActivityResultLauncher picker = (ManagedActivityResultLauncher) secondArg;
                    ObservableValue state = (ObservableValue) firstArg;
                    Composer operator = (Composer) p1;
                    int intValue = ((Integer) p2).intValue();
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseFlag;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) operator;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        // Only the picker's identity is compared. A different state object on its
                        // own leaves the earlier StoragePermissionRequest, and the state it
                        // captured, in place.
                        boolean changed = composer.changedInstance(picker);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            remembered = new StoragePermissionRequest(picker, state, (byte) 2);
                            composer.updateRememberedValue(remembered);
                        }
                        ActionButtonKt.showBlock((Supplier2) remembered, null, false, null, null, null,
                                PickerButtonContent.unit, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    RelightPanelMode mode = (RelightPanelMode) secondArg;
                    SelectionCallback onSelect = (SelectionCallback) firstArg;
                    Composer operator = (Composer) p1;
                    int intValue = ((Integer) p2).intValue();
                    // Same skip test as in the other content branches, written without the
                    // falseFlag ternary. Both forms give true for every mask whose low two bits
                    // are not 2.
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) operator;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        // The row gets 3.0F padding and 4.0F spacing between its two tabs, and its
                        // children are centred vertically by the measure policy.
                        Modifier modifier = LayoutPaddings.padding(Modifier.Companion,
                                3.0F);
                        SpacedArrangement arrangement = new SpacedArrangement(4.0F, true, new ErrorReporter4((byte) 25));
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement,
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composer, 54);
                        // The key hash, the composition-local map and the materialized modifier
                        // are gathered first and then written into the node once it exists.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Supplier2 factory = ScopeKt.anchor;
                        // startReusableNode opens the row node. On first composition getInserting
                        // is true and createNode builds it from the ScopeKt.anchor factory;
                        // otherwise useNode reattaches the existing node. The endNode after the
                        // second tab closes it, and both tabs become its children.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Same write sequence, in the same order, as the row built in case 27.
                        SlotWriter.writeKernel(composer, ScopeKt.cell, policy);
                        SlotWriter.writeKernel(composer, ScopeKt.buffer, localMap);
                        Integer integer = hashCode;
                        SlotWriter.writeKernel(composer, ScopeKt.channel, integer);
                        SlotWriter.writeHolder(composer, ScopeKt.codec);
                        SlotWriter.writeKernel(composer, ScopeKt.block, materialized);
                        // Labels come from stringResource, so they follow the resources of the
                        // current configuration.
                        String presetsLabel = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_relight_tab_presets, composer, 0);
                        EffectSettings presetsIcon = ImageEditorIcons.binder();
                        // Each tab compares mode against its own constant, so at most one tab is
                        // selected; a mode matching neither constant leaves both tabs unselected.
                        boolean presetsSelected = mode == RelightPanelMode.PRESETS;
                        // changed compares onSelect by equality, unlike changedInstance. When it
                        // reports a difference, the presets and adjust actions are each rebuilt in
                        // turn.
                        boolean presetsChanged = composer.changed(onSelect);
                        // Each rememberedValue call reads the next remember slot, so the presets
                        // action and the adjust action sit in separate slots. These calls must
                        // stay in this order on every composition.
                        Object presetsAction = composer.rememberedValue();
                        if (presetsChanged || presetsAction == emptyMarker) {
                            // The byte tells the two ColorProcessLambda instances apart: 4 for
                            // presets here, 5 for the adjust tab below.
                            presetsAction = new ColorProcessLambda(onSelect, (byte) 4);
                            composer.updateRememberedValue(presetsAction);
                        }
                        RelightPageKt.showBinder(0, null, composer, (Supplier2) presetsAction, presetsIcon, presetsLabel, presetsSelected);
                        String adjustLabel = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_relight_tab_adjust, composer, 0);
                        EffectSettings adjustIcon = ToolIconRegistry.detector();
                        boolean adjustSelected = mode == RelightPanelMode.ADJUST;
                        boolean adjustChanged = composer.changed(onSelect);
                        Object adjustAction = composer.rememberedValue();
                        if (adjustChanged || adjustAction == emptyMarker) {
                            adjustAction = new ColorProcessLambda(onSelect, (byte) 5);
                            composer.updateRememberedValue(adjustAction);
                        }
                        RelightPageKt.showBinder(0, null, composer, (Supplier2) adjustAction, adjustIcon, adjustLabel, adjustSelected);
                        // Closes the node opened by startReusableNode; the open and close calls
                        // must stay paired on every path through the body.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    RelightViewModel model = (RelightViewModel) secondArg;
                    ObservableValue dialogVisible = (ObservableValue) firstArg;
                    Bitmap.CompressFormat format = (Bitmap.CompressFormat) p1;
                    int intValue = ((Integer) p2).intValue();
                    format.getClass();
                    dialogVisible.setValue(Boolean.FALSE);
                    // Export goes through the view model's event entry point with the same format
                    // and int, instead of through a coroutine task as in case 8.
                    model.onEvent(new RelightEvent.ExportRelitImage(format, intValue));
                    return unit;
                }
            case 12:
                {
                    EffectSettings settings = (EffectSettings) secondArg;
                    Supplier2 onClick = (Supplier2) firstArg;
                    Composer operator = (Composer) p1;
                    ((Integer) p2).intValue();
                    EffectControlsKt.show(settings, onClick, operator, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 13:
                {
                    ValueSetter setter = (ValueSetter) secondArg;
                    Supplier2 action = (Supplier2) firstArg;
                    Composer operator = (Composer) p1;
                    int intValue = ((Integer) p2).intValue();
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseFlag;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) operator;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        // The Boolean read from the setter becomes the AnimatedContent target
                        // state; when it flips, the content is shown again for the new value with
                        // a transition.
                        Boolean value = (Boolean) setter.firstArg.getValue();
                        // A null value throws NullPointerException here rather than inside
                        // AnimatedContent.
                        value.getClass();
                        // rememberComposableLambda keeps one lambda instance across recompositions
                        // and refreshes the block it wraps, so the captured setter and action stay
                        // current.
                        AnimatedContentKt.AnimatedContent(value, null, null, null,
                                "processing", null,
                                ComposableLambdaKt.rememberComposableLambda(1298226945, true, new ProcessingContent(setter, action, (byte) 13), composer, 54),
                                composer, 1597440, 46);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    DrawHolder holder = (DrawHolder) secondArg;
                    Supplier2 action = (Supplier2) firstArg;
                    Composer operator = (Composer) p1;
                    ((Integer) p2).intValue();
                    ListRenderer.showBinder(holder, action, operator, RecomposeScopeImplKt.updateChangedFlags(9));
                    return unit;
                }
            case 15:
                {
                    Modifier modifier = (Modifier) firstArg;
                    BinaryLambda content = (BinaryLambda) secondArg;
                    Composer operator = (Composer) p1;
                    ((Integer) p2).intValue();
                    // This is the branch the Modifier-and-lambda constructor always selects.
                    ShapedBoxes.show(modifier, content, operator, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 16:
                {
                    SuperResolutionViewModel model = (SuperResolutionViewModel) secondArg;
                    ObservableValue dialogVisible = (ObservableValue) firstArg;
                    Bitmap.CompressFormat format = (Bitmap.CompressFormat) p1;
                    int intValue = ((Integer) p2).intValue();
                    format.getClass();
                    dialogVisible.setValue(Boolean.FALSE);
                    // After the flag is cleared, the model exports directly through download with
                    // the same format and int.
                    model.download(format, intValue);
                    return unit;
                }
            case 17:
                {
                    ItemListSection section = (ItemListSection) secondArg;
                    ArrayList list = (ArrayList) firstArg;
                    Composer operator = (Composer) p1;
                    int intValue = ((Integer) p2).intValue();
                    // Same skip test as in case 10. When it passes, the section renders the
                    // captured list with a zero mask rather than with the incoming p2.
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) operator;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        section.showNode(list, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    UnaryFunction content = (UnaryFunction) secondArg;
                    TabIndicatorProvider provider = (TabIndicatorProvider) firstArg;
                    Composer operator = (Composer) p1;
                    int intValue = ((Integer) p2).intValue();
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseFlag;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) operator;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        // Cases 18, 19 and 21 differ only in which captured object is handed to
                        // content; each one passes the same constant mask.
                        content.showNode(provider, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    UnaryFunction content = (UnaryFunction) secondArg;
                    TabIndicatorHolder holder = (TabIndicatorHolder) firstArg;
                    Composer operator = (Composer) p1;
                    int intValue = ((Integer) p2).intValue();
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseFlag;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) operator;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        content.showNode(holder, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    ImageFrame frame = (ImageFrame) secondArg;
                    Drawable drawable = (Drawable) firstArg;
                    Composer operator = (Composer) p1;
                    ((Integer) p2).intValue();
                    // The Drawable is drawn through a method on the captured frame, so a null
                    // frame fails here with NullPointerException.
                    frame.show(drawable, operator, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 21:
                {
                    UnaryFunction content = (UnaryFunction) secondArg;
                    EmptyContent emptyContent = (EmptyContent) firstArg;
                    Composer operator = (Composer) p1;
                    int intValue = ((Integer) p2).intValue();
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseFlag;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) operator;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        content.showNode(emptyContent, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    EditorState2 state = (EditorState2) secondArg;
                    MenuHost host = (MenuHost) firstArg;
                    // Here p1 is the menu holder and p2 an Android Context, not a Composer pair;
                    // the branch builds a text context menu from the editor state.
                    DualFieldHolder holder = (DualFieldHolder) p1;
                    Context context = (Context) p2;
                    boolean enabled = state.isEnabled();
                    TextEntry entry = state.currentScalar();
                    // text is null when the state has no current entry, and the menu receives that
                    // null unchanged.
                    String text = entry != null ? entry.secondArg : null;
                    PackedTextRange selection = state.selection;
                    if (selection != null) {
                        // The packed long holds one offset in its high 32 bits and one in its low
                        // 32. For packed = (5L << 32) | 9, the two ends are 5 and 9; each is
                        // mapped separately before TextRanges.pack joins them again.
                        long packed = selection.packed;
                        OffsetMapper mapper = state.controller;
                        // Map both ends of the selection from original to transformed offsets.
                        long transformed = TextRanges.pack(mapper.originalToTransformed((int) (packed
                                >> 32)), mapper.originalToTransformed((int) (packed & 0xffffffffL)));
                        packedRange = new PackedTextRange(transformed);
                    }
                    // packedRange is null when the state has no selection, so the menu receives
                    // null for the range.
                    TextContextMenu.show(holder, context, enabled, text, packedRange, state.detector,
                            new MenuActionHandler(state, host, context, (byte) 22));
                    return unit;
                }
            case 23:
                {
                    AnimationEstimator estimator = (AnimationEstimator) secondArg;
                    MenuHost host = (MenuHost) firstArg;
                    DualFieldHolder holder = (DualFieldHolder) p1;
                    Context context = (Context) p2;
                    // Unlike case 22, this branch always supplies a range: it is taken from
                    // blockInfo() and wrapped without any offset mapping.
                    boolean filtered = estimator.isFilter();
                    TextStateSource source = estimator.source;
                    // blockInfo() is called twice, once for the text and once for the range, so
                    // the two values come from separate calls.
                    CharSequence text = source.blockInfo().engine;
                    long selectionRange = source.blockInfo().estimate;
                    TextContextMenu.show(holder, context, filtered, text, new PackedTextRange(selectionRange),
                            estimator.channel, new MenuActionHandler(estimator, host, context, (byte) 25));
                    return unit;
                }
            case 24:
                {
                    HapticFeedback view = (HapticFeedback) secondArg;
                    Supplier2 onClick = (Supplier2) firstArg;
                    Composer operator = (Composer) p1;
                    int intValue = ((Integer) p2).intValue();
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseFlag;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) operator;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        // The non-short-circuit | makes both comparisons run every time. Each
                        // comparison reads a slot, so || would skip the second one when the first
                        // reports a change and shift every later slot.
                        boolean changed = composer.changedInstance(view) | composer.changed(onClick);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            remembered = new IndexedTable(view, onClick, (byte) 20);
                            composer.updateRememberedValue(remembered);
                        }
                        Supplier2 action = (Supplier2) remembered;
                        // RoundedCornerShape with an int takes a percent, so 50 rounds each corner
                        // by half of the shape's smaller side, which gives a pill outline.
                        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(50);
                        PaddingSpec emptySpec = GuidedPadding.empty;
                        // The content padding comes from GuidedPadding.collector, using a value
                        // read from the theme through composer.consume, so it follows the ThemeKey
                        // composition local.
                        ActionButtonKt.showBlock(action, null, false, shape,
                                GuidedPadding.collector(((ThemeValues) composer.consume(ThemeKey.key)).key.keyKernel,
                                composer), null, HapticButtonContent.unit, composer, 805306368, 486);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    String text = (String) secondArg;
                    LabelStyle style = (LabelStyle) firstArg;
                    Composer operator = (Composer) p1;
                    int intValue = ((Integer) p2).intValue();
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseFlag;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) operator;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        // A null text is shown as an empty label instead of failing.
                        String label = text == null ? "" : text;
                        // Only the colour comes from the style; size, weight and the 14 by 6
                        // padding are fixed in this branch.
                        long color = style.color;
                        long fontSize = Codec.estimate(12);
                        DialogDefaults fontWeight = DialogDefaults.defaults;
                        AlertDialogHost.show(label,
                                LayoutPaddings.padding(Modifier.Companion,
                                14.0F, 6.0F), color, fontSize, null, fontWeight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    UnaryFunction handler = (UnaryFunction) secondArg;
                    ShapeType shape = (ShapeType) firstArg;
                    // p1 and p2 are Floats here. Each getClass call rejects null with
                    // NullPointerException before the handler runs, and the boxed values are
                    // passed on as they are.
                    Float first = (Float) p1;
                    first.getClass();
                    Float second = (Float) p2;
                    second.getClass();
                    handler.showNode(shape, first, second);
                    return unit;
                }
            case 27:
                {
                    EraseToolMode mode = (EraseToolMode) secondArg;
                    SelectionCallback onSelect = (SelectionCallback) firstArg;
                    Composer operator = (Composer) p1;
                    int intValue = ((Integer) p2).intValue();
                    // Same structure as the relight row in case 10, but top-aligned, with 2.0F
                    // padding and spacing, and with clickable chips instead of tabs.
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) operator;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier modifier = LayoutPaddings.padding(companion,
                                2.0F);
                        SpacedArrangement arrangement = new SpacedArrangement(2.0F, true, new ErrorReporter4((byte) 25));
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement,
                                (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Supplier2 factory = ScopeKt.anchor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        SlotWriter.writeKernel(composer, ScopeKt.cell, policy);
                        SlotWriter.writeKernel(composer, ScopeKt.buffer, localMap);
                        Integer integer = hashCode;
                        SlotWriter.writeKernel(composer, ScopeKt.channel, integer);
                        SlotWriter.writeHolder(composer, ScopeKt.codec);
                        SlotWriter.writeKernel(composer, ScopeKt.block, materialized);
                        // Each chip compares mode against its own constant. For ERASER, erasing is
                        // true and restoring is false, so only the erase chip gets the theme
                        // colour.
                        boolean erasing = mode == EraseToolMode.ERASER;
                        Modifier eraseClip = ClipKt.clip(companion,
                                RoundedShapes.rounded(12.0F));
                        // Both onSelect and the flag are compared, joined with | so both slots are
                        // always read. The action captures the flag, so it is rebuilt when either
                        // value changes.
                        boolean eraseChanged = composer.changed(onSelect) | composer.changed(erasing);
                        Object eraseAction = composer.rememberedValue();
                        if (eraseChanged || eraseAction == emptyMarker) {
                            // The bytes 3 and 4 tell the erase and restore EraseModeSelect actions
                            // apart.
                            eraseAction = new EraseModeSelect(onSelect, erasing, (byte) 3);
                            composer.updateRememberedValue(eraseAction);
                        }
                        Modifier eraseModifier = FoundationModifiers.clickable(eraseClip,
                                false, null, null, (Supplier2) eraseAction, 15);
                        RoundedCornerShape eraseShape = RoundedShapes.rounded(12.0F);
                        // Stays 0 unless restoring is true further down.
                        long restoreColor = 0L;
                        long eraseColor;
                        // The selected mode takes the theme colour; the other one stays at 0.
                        if (erasing) {
                            // Each branch opens a replaceable group with its own key, the empty
                            // branch included, so switching between selected and unselected
                            // replaces that group instead of misaligning the slots that follow.
                            composer.startReplaceableGroup(-1399097643);
                            eraseColor = ((ThemeValues) composer.consume(ThemeKey.key)).key.primary;
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-1399097031);
                            composer.endReplaceableGroup();
                            eraseColor = 0L;
                        }
                        // The chip body is a remembered composable lambda built from the selection
                        // flag, so its content can change when the flag does.
                        ModeChip.show(eraseModifier, eraseShape, eraseColor, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(-885498231, true, new ModeChipContent((byte) 27, erasing), composer, 54), composer, 12582912,
                                120);
                        // A mode that is neither ERASER nor RESTORE leaves both flags false and
                        // both chip colours at 0.
                        boolean restoring = mode == EraseToolMode.RESTORE;
                        Modifier restoreClip = ClipKt.clip(companion,
                                RoundedShapes.rounded(12.0F));
                        boolean restoreChanged = composer.changed(onSelect) | composer.changed(restoring);
                        Object restoreAction = composer.rememberedValue();
                        if (restoreChanged || restoreAction == emptyMarker) {
                            restoreAction = new EraseModeSelect(onSelect, restoring, (byte) 4);
                            composer.updateRememberedValue(restoreAction);
                        }
                        Modifier restoreModifier = FoundationModifiers.clickable(restoreClip,
                                false, null, null, (Supplier2) restoreAction, 15);
                        RoundedCornerShape restoreShape = RoundedShapes.rounded(12.0F);
                        if (restoring) {
                            composer.startReplaceableGroup(-1399040747);
                            restoreColor = ((ThemeValues) composer.consume(ThemeKey.key)).key.primary;
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-1399040135);
                            composer.endReplaceableGroup();
                        }
                        ModeChip.show(restoreModifier, restoreShape, restoreColor, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(645802112, true, new ModeChipContent((byte) 28, restoring), composer, 54), composer, 12582912, 120);
                        // Closes the row node opened above, after both chips have been emitted
                        // into it.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    VideoColorsUiState state = (VideoColorsUiState) secondArg;
                    Modifier modifier = (Modifier) firstArg;
                    Composer operator = (Composer) p1;
                    ((Integer) p2).intValue();
                    ColorAdjustRenderer.showBlock(state, modifier, operator, RecomposeScopeImplKt.updateChangedFlags(7));
                    return unit;
                }
            default:
                {
                    ColorProcessType type = (ColorProcessType) secondArg;
                    Supplier2 action = (Supplier2) firstArg;
                    // In this branch p1 is cast to ComposeScope and then to Composer, so the
                    // object passed must implement both types.
                    ComposeScope operator = (ComposeScope) p1;
                    int intValue = ((Integer) p2).intValue();
                    boolean shouldRun = (intValue & 3) != 2 ? true : falseFlag;
                    int forceFlag = intValue & 1;
                    Composer composer = (Composer) operator;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        // Content is visible only while type is ColorProcessType.Global. Any other
                        // process type fades it out, and a first composition with a non-Global
                        // type shows nothing.
                        AnimatedVisibilityKt.AnimatedVisibility(type instanceof ColorProcessType.Global,
                                null, EnterExitTransitions.fadeIn(null, 0.0F, 3),
                                EnterExitTransitions.fadeOut(null, 0.0F, 3), null,
                                ComposableLambdaKt.rememberComposableLambda(1542958639, true, new GlobalAdjustContent(action, (byte) 8), composer, 54), composer, 200064,
                                18);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Takes secondArg before firstArg, the reverse of the field order. For case 6, the keys array
     * comes first and the ActionReceiver second.
     */
    public ContentDispatchLambda(Object secondArg, Object firstArg, byte caseId) {
        this.caseId = caseId;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Assigns the same three fields as the constructor above, again with secondArg first and the
     * explicit caseId last.
     */
    public ContentDispatchLambda(Object secondArg, Object firstArg, int i, byte caseId) {
        this.caseId = caseId;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }
}
