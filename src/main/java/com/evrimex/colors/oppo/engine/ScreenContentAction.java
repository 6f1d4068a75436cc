/*
 * Composable body that a container invokes with a scope or insets, the composer and a boxed
 * changed word; the variant byte fixed at construction selects one of five contents. Each branch
 * casts the captures and arguments to its own types and asks ComposerImpl.shouldExecute whether to
 * run. If it does not run, it calls skipToGroupEnd so the earlier output stays. A branch that runs
 * builds its callbacks through remember slots, read in a fixed order, and then passes them by
 * position to a render call or emits a layout node directly. Branches 2 and 3 wrap their output in
 * a replace group chosen by whether a State holds a value.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.core.service.ui.splash.SplashViewModel;
import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel;
import renrevik.ui.motion.editor.cinemagraph.domain.model.BeatloopsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.LocalMediaItem;
import renrevik.ui.motion.editor.cinemagraph.domain.model.TrimState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda shared by several screens; {@link #variant} selects which content is emitted.
 */
public final class ScreenContentAction implements Action3 {
    /**
     * Selects the branch in invoke. Values 0 to 3 have their own branches and every other value
     * falls through to the default branch.
     */
    public final byte variant;
    /**
     * The captured values are cast per branch, so their runtime types must match the chosen
     * variant or invoke throws ClassCastException.
     */
    public final Object capturedFirst;
    /**
     * Per branch: the CinemagraphViewModel for 0, the ToggleSettings for 1, the onMediaPicked
     * callback for 2, the DisplayOptions for 3, and the onFinished callback for the default
     * branch.
     */
    public final Object capturedSecond;
    /**
     * Per branch: the Context for 0, the onSettingChange callback for 1, the MediaPickerViewModel
     * for 2, the OptionsCallbacks for 3, and the SplashViewModel for the default branch.
     */
    public final Object capturedThird;

    /**
     * The order of first, second and third must match the casts in the branch that variant
     * selects.
     */
    public ScreenContentAction(Object first, Object second, Object third, byte variant) {
        // The byte is stored without any check, so a value such as 4 or -1 is accepted here and
        // later runs the default branch.
        this.variant = variant;
        // first holds the BeatloopsState for 0, the ScrollPosition for 1, the selection State for
        // 2, the options State for 3, and the UI State for the default branch.
        capturedFirst = first;
        capturedSecond = second;
        capturedThird = third;
    }

    /**
     * Receives the content scope or insets, the composer, and the changed flags as an Integer.
     * Every branch returns the same unit value, whether it emitted content or skipped.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte variant = this.variant;
        // A remembered value identical to this marker means nothing was stored yet, as on the
        // first composition.
        Object emptySlot = Composer.Companion.getEmpty();
        UnitValue unit = UnitValue.INSTANCE;
        Object capturedThird = this.capturedThird;
        Object capturedSecond = this.capturedSecond;
        Object capturedFirst = this.capturedFirst;
        // Variants 0, 2 and 3 cast the first argument to ContentScope, while variant 1 and the
        // default cast it to PaddingValues, so the container must pass the kind that its variant
        // expects.
        switch (variant) {
            // Variant 0 feeds BeatloopsScreen.render with four fields of the BeatloopsState and
            // eight callbacks built over the model and the context.
            case 0:
                {
                    BeatloopsState state = (BeatloopsState) capturedFirst;
                    CinemagraphViewModel model = (CinemagraphViewModel) capturedSecond;
                    Context context = (Context) capturedThird;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composerHandle = (Composer) composerArg;
                    // The changed word arrives boxed, so a null Integer throws
                    // NullPointerException on unboxing before the composer is used.
                    int changedFlags = (Integer) flagsArg;
                    // Throws NullPointerException on a null scope before anything is emitted.
                    scope.getClass();
                    // Rendering may be skipped only when bit 0x10 is set and bit 0x1 is clear.
                    // Flags of 16 give false, while 17 or 0 give true. The composer still decides
                    // in shouldExecute.
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    // The cast requires the runtime's ComposerImpl; any other Composer
                    // implementation throws ClassCastException here.
                    ComposerImpl composer = (ComposerImpl) composerHandle;
                    // When this is false, the whole group is skipped and previously emitted
                    // content stays as it was.
                    if (composer.shouldExecute(shouldRender, changedFlags & 1)) {
                        boolean sourceMarker = ComposerKt.isTraceInProgress();
                        // The list, the two flags and the trim state are read from state once per
                        // run, before the remember blocks, so the render call gets the values read
                        // at this point.
                        List<LocalMediaItem> localMediaList = state.getLocalMediaList();
                        boolean scanning = state.isScanning();
                        boolean importing = state.isImporting();
                        TrimState trimState = state.getTrimState();
                        // Each callback is remembered and only recreated when its captured inputs change.
                        boolean contextActionInvalid = composer.changed(model) | composer.changed(context);
                        // Each rememberedValue call reads the next stored slot in order. Adding,
                        // removing or reordering these remember blocks shifts which stored
                        // callback each block reads back.
                        Object onContextAction = composer.rememberedValue();
                        rememberContextAction: {
                            // A stored callback is reused only when no input changed and the slot
                            // already holds a value; otherwise a new one is built and stored.
                            if (!contextActionInvalid) {
                                Composer.Companion.getClass();
                                if (onContextAction != emptySlot) {
                                    break rememberContextAction;
                                }
                            }
                            // This callback differs from the later context action only in its tag,
                            // 0 here and 1 there, so swapping the tags swaps which callback
                            // reaches each parameter of the screen.
                            onContextAction = new CinemagraphContextAction(model, context, (byte) 0);
                            composer.updateRememberedValue(onContextAction);
                        }
                        Function0 contextAction = (Function0) onContextAction;
                        // The | operator does not short-circuit, so both changed checks run on
                        // every pass and the composer reads the same slots whether or not the
                        // model changed.
                        boolean contextTriActionInvalid = composer.changed(model) | composer.changed(context);
                        Object onContextTriAction = composer.rememberedValue();
                        rememberContextTriAction: {
                            if (!contextTriActionInvalid) {
                                Composer.Companion.getClass();
                                if (onContextTriAction != emptySlot) {
                                    break rememberContextTriAction;
                                }
                            }
                            // The result is cast to Action3 below, so CinemagraphContextTriAction
                            // must implement Action3 or the cast throws ClassCastException.
                            onContextTriAction = new CinemagraphContextTriAction(model, context, (byte) 1);
                            composer.updateRememberedValue(onContextTriAction);
                        }
                        Action3 contextTriAction = (Action3) onContextTriAction;
                        // Callbacks that capture only the model are keyed on the model alone, so a
                        // new context does not recreate them.
                        boolean modelChangedForAction = composer.changed(model);
                        Object onModelAction = composer.rememberedValue();
                        rememberModelAction: {
                            if (!modelChangedForAction) {
                                Composer.Companion.getClass();
                                if (onModelAction != emptySlot) {
                                    break rememberModelAction;
                                }
                            }
                            // CinemagraphAction is built three times over the same model, with
                            // tags 0, 1 and 2. Only the tag separates the instances, so each tag
                            // must stay in its own block and argument position.
                            onModelAction = new CinemagraphAction(model, (byte) 0);
                            composer.updateRememberedValue(onModelAction);
                        }
                        Function0 modelAction = (Function0) onModelAction;
                        // composer.changed compares the model with the stored one by equals, while
                        // branches 1 to 3 use changedInstance, which compares by identity; so here
                        // a model equal to the previous one keeps these callbacks.
                        boolean modelChangedForValue = composer.changed(model);
                        Object onModelValue = composer.rememberedValue();
                        rememberModelValue: {
                            if (!modelChangedForValue) {
                                Composer.Companion.getClass();
                                if (onModelValue != emptySlot) {
                                    break rememberModelValue;
                                }
                            }
                            // Tags 0 and 1 separate the two CinemagraphValueAction instances that
                            // fill the render call's two Function1 parameters, this one first and
                            // then the next.
                            onModelValue = new CinemagraphValueAction(model, (byte) 0);
                            composer.updateRememberedValue(onModelValue);
                        }
                        Function1 modelValue = (Function1) onModelValue;
                        boolean modelChangedForSecondValue = composer.changed(model);
                        Object onModelSecondValue = composer.rememberedValue();
                        rememberModelSecondValue: {
                            if (!modelChangedForSecondValue) {
                                Composer.Companion.getClass();
                                if (onModelSecondValue != emptySlot) {
                                    break rememberModelSecondValue;
                                }
                            }
                            onModelSecondValue = new CinemagraphValueAction(model, (byte) 1);
                            composer.updateRememberedValue(onModelSecondValue);
                        }
                        Function1 modelSecondValue = (Function1) onModelSecondValue;
                        boolean modelChangedForSecondAction = composer.changed(model);
                        Object onModelSecondAction = composer.rememberedValue();
                        rememberModelSecondAction: {
                            if (!modelChangedForSecondAction) {
                                Composer.Companion.getClass();
                                if (onModelSecondAction != emptySlot) {
                                    break rememberModelSecondAction;
                                }
                            }
                            onModelSecondAction = new CinemagraphAction(model, (byte) 1);
                            composer.updateRememberedValue(onModelSecondAction);
                        }
                        Function0 modelSecondAction = (Function0) onModelSecondAction;
                        boolean contextSecondActionInvalid = composer.changed(model) | composer.changed(context);
                        Object onContextSecondAction = composer.rememberedValue();
                        rememberContextSecondAction: {
                            if (!contextSecondActionInvalid) {
                                Composer.Companion.getClass();
                                if (onContextSecondAction != emptySlot) {
                                    break rememberContextSecondAction;
                                }
                            }
                            onContextSecondAction = new CinemagraphContextAction(model, context, (byte) 1);
                            composer.updateRememberedValue(onContextSecondAction);
                        }
                        Function0 contextSecondAction = (Function0) onContextSecondAction;
                        boolean modelChangedForThirdAction = composer.changed(model);
                        Object onModelThirdAction = composer.rememberedValue();
                        rememberModelThirdAction: {
                            if (!modelChangedForThirdAction) {
                                Composer.Companion.getClass();
                                if (onModelThirdAction != emptySlot) {
                                    break rememberModelThirdAction;
                                }
                            }
                            // The third model action, with tag 2, goes straight into the render
                            // call as its last Function0, after the second context action.
                            onModelThirdAction = new CinemagraphAction(model, (byte) 2);
                            composer.updateRememberedValue(onModelThirdAction);
                        }
                        // The callbacks are positional, so they must stay in this order to reach
                        // the matching handlers of the screen.
                        BeatloopsScreen.render(localMediaList, scanning, importing, trimState, contextAction,
                                contextTriAction, modelAction, modelValue, modelSecondValue, modelSecondAction,
                                contextSecondAction, (Function0) onModelThirdAction, null, composer,
                                TrimState.$stable << 9);
                    } else {
                        // Skipping leaves the remembered callbacks and emitted content untouched.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 1 emits a column driven by the ScrollPosition. It holds a primary row, a 12
            // dp gap, then the dual, secondary and single rows, and ends with an 80 dp spacer.
            case 1:
                {
                    ScrollPosition scrollPosition = (ScrollPosition) capturedFirst;
                    ToggleSettings settings = (ToggleSettings) capturedSecond;
                    Function1 onSettingChange = (Function1) capturedThird;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) scopeArg;
                    Composer composerHandle = (Composer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    // Throws NullPointerException on null insets before composing.
                    padding.getClass();
                    // Bits 0x6 carry the change state of the insets. When the caller left them as
                    // zero, this call computes them: 4 for a different instance, 2 for the same
                    // one.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((ComposerImpl) composerHandle).changedInstance(padding) ? 4 : 2;
                    }
                    // With the insets unchanged and 0x10 set, the flags are 18 and rendering may
                    // be skipped. A changed instance gives 20, and 20 & 0x13 is 16, so the column
                    // renders.
                    boolean shouldRender = (changedFlags & 0x13) != 18;
                    // Bit 0 is the force flag. When it is set, shouldRender is true whatever the
                    // other bits are: for example 17 & 0x13 is 17, which is never 18.
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composer = (ComposerImpl) composerHandle;
                    // The skip test includes bit 0x2 from the insets check, so a new PaddingValues
                    // instance always reruns the column; variants 0, 2 and 3 leave that bit out of
                    // their test.
                    if (composer.shouldExecute(shouldRender, forceFlag)) {
                        boolean sourceMarker = ComposerKt.isTraceInProgress();
                        // Modifier.Companion is the empty modifier. The rows and spacers start
                        // from it, so the fill, insets and scroll apply only to the column.
                        Modifier modifier = Modifier.Companion;
                        // The modifier chain wraps the fill element first, then the insets, then
                        // the scroll position.
                        Modifier scrollModifier = FoundationModifiers.scroll(androidx.compose.foundation.layout.anamorphic.anamorphicChannel(modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                padding), scrollPosition, true);
                        Alignment.Companion.getClass();
                        // Start aligns each row to the leading edge, which is the left in
                        // left-to-right layouts and the right otherwise. The cast requires Start
                        // to be a BiasAlignment.Horizontal.
                        BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                        // Top stacks the children from the top with no space between them, so the
                        // two spacers are the only gaps.
                        ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                horizontalAlignment, composer, 0);
                        // The compound key hash is narrowed to an int with Long.hashCode before it
                        // is stored on the node.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        // The local map, the modifier and the key hash are all read before the
                        // node is created or reused, and the setters below then hand them to it.
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // materializeModifier expands the composed elements of the scroll chain
                        // against this composer, so it must run inside this pass.
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = UiNodeSetters.constructor;
                        // A node is created only while inserting. On later passes the existing
                        // node is reused and only the setters below update it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // These setters run on both the create and reuse paths. The node update
                        // step runs after the key hash and before the modifier.
                        NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, policy);
                        NodeUpdater.set(composer, UiNodeSetters.setCompositionLocalMap, localMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(composer, UiNodeSetters.setCompositeKeyHash, keyHash);
                        NodeUpdater.applyUpdate(composer, UiNodeSetters.nodeUpdate);
                        NodeUpdater.set(composer, UiNodeSetters.setModifier, materializedModifier);
                        // Each row reads the settings fields directly, so all rows reflect the
                        // same settings object.
                        boolean primaryEnabled = settings.primaryEnabled;
                        // Row indices 0 to 3 follow the order in which the rows are emitted.
                        Modifier firstRowModifier = IndexedModifiers.indexed(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F), 0);
                        // All row callbacks are keyed on the onSettingChange instance only.
                        // Setting values are passed as plain arguments and never recreate these
                        // callbacks.
                        boolean toggleCallbackChanged = composer.changedInstance(onSettingChange);
                        Object rememberedToggle = composer.rememberedValue();
                        rememberPrimaryToggle: {
                            if (!toggleCallbackChanged) {
                                Composer.Companion.getClass();
                                if (rememberedToggle != emptySlot) {
                                    break rememberPrimaryToggle;
                                }
                            }
                            // The byte tags differ per row (7, 8, 9, 10) while all rows wrap the
                            // same callback, so each tag has to stay with its row.
                            rememberedToggle = new ForwardingCallback1(onSettingChange, (byte) 7);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        Function1 onPrimaryToggle = (Function1) rememberedToggle;
                        boolean actionCallbackChanged = composer.changedInstance(onSettingChange);
                        Object rememberedAction = composer.rememberedValue();
                        rememberPrimaryAction: {
                            if (!actionCallbackChanged) {
                                Composer.Companion.getClass();
                                if (rememberedAction != emptySlot) {
                                    break rememberPrimaryAction;
                                }
                            }
                            // This is a ForwardingCallback0 with tag 9. It is a different class
                            // from the third row's ForwardingCallback1, which also carries 9, so
                            // the two are separate instances.
                            rememberedAction = new ForwardingCallback0(onSettingChange, (byte) 9);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        Function0 onPrimaryAction = (Function0) rememberedAction;
                        boolean changeCallbackChanged = composer.changedInstance(onSettingChange);
                        Object rememberedChange = composer.rememberedValue();
                        rememberPrimaryChange: {
                            if (!changeCallbackChanged) {
                                Composer.Companion.getClass();
                                if (rememberedChange != emptySlot) {
                                    break rememberPrimaryChange;
                                }
                            }
                            // The two-argument ForwardingCallback2, with tag 0, reaches
                            // PrimarySettingRow as a Function2 after the row modifier.
                            rememberedChange = new ForwardingCallback2(onSettingChange, (byte) 0);
                            composer.updateRememberedValue(rememberedChange);
                        }
                        // A changed word of 0 tells the row that the change state of every
                        // argument is unknown, so the row compares each argument itself.
                        PrimarySettingRow.render(primaryEnabled, onPrimaryToggle, onPrimaryAction, firstRowModifier,
                                (Function2) rememberedChange, composer, 0);
                        // A fixed 12 dp gap separates the first row from the other three, which
                        // follow with no space between them.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier,
                                12.0F), composer, 0);
                        // The second and third rows read both flags again from settings, primary
                        // then secondary; the fourth row reads only primaryEnabled.
                        boolean secondRowPrimary = settings.primaryEnabled;
                        boolean secondRowSecondary = settings.secondaryEnabled;
                        boolean secondRowCallbackChanged = composer.changedInstance(onSettingChange);
                        Object rememberedSecondRow = composer.rememberedValue();
                        rememberSecondRowChange: {
                            if (!secondRowCallbackChanged) {
                                Composer.Companion.getClass();
                                if (rememberedSecondRow != emptySlot) {
                                    break rememberSecondRowChange;
                                }
                            }
                            rememberedSecondRow = new ForwardingCallback1(onSettingChange, (byte) 8);
                            composer.updateRememberedValue(rememberedSecondRow);
                        }
                        Function1 onSecondRowChange = (Function1) rememberedSecondRow;
                        // Unlike PrimarySettingRow, the other three rows take the changed word 0
                        // first and the composer third, so their argument order differs and must
                        // be kept as written.
                        DualSettingRow.render(0, IndexedModifiers.indexed(modifier, 1), composer, onSecondRowChange,
                                secondRowPrimary, secondRowSecondary);
                        boolean thirdRowPrimary = settings.primaryEnabled;
                        boolean thirdRowSecondary = settings.secondaryEnabled;
                        boolean thirdRowCallbackChanged = composer.changedInstance(onSettingChange);
                        Object rememberedThirdRow = composer.rememberedValue();
                        rememberThirdRowChange: {
                            if (!thirdRowCallbackChanged) {
                                Composer.Companion.getClass();
                                if (rememberedThirdRow != emptySlot) {
                                    break rememberThirdRowChange;
                                }
                            }
                            rememberedThirdRow = new ForwardingCallback1(onSettingChange, (byte) 9);
                            composer.updateRememberedValue(rememberedThirdRow);
                        }
                        Function1 onThirdRowChange = (Function1) rememberedThirdRow;
                        SecondarySettingRow.render(0, IndexedModifiers.indexed(modifier, 2), composer,
                                onThirdRowChange, thirdRowPrimary, thirdRowSecondary);
                        boolean fourthRowPrimary = settings.primaryEnabled;
                        boolean fourthRowCallbackChanged = composer.changedInstance(onSettingChange);
                        Object rememberedFourthRow = composer.rememberedValue();
                        rememberFourthRowChange: {
                            if (!fourthRowCallbackChanged) {
                                Composer.Companion.getClass();
                                if (rememberedFourthRow != emptySlot) {
                                    break rememberFourthRowChange;
                                }
                            }
                            rememberedFourthRow = new ForwardingCallback1(onSettingChange, (byte) 10);
                            composer.updateRememberedValue(rememberedFourthRow);
                        }
                        Function1 onFourthRowChange = (Function1) rememberedFourthRow;
                        SingleSettingRow.render(0, IndexedModifiers.indexed(modifier, 3), composer, onFourthRowChange,
                                fourthRowPrimary);
                        // The last child is an 80 dp-high spacer passed through anamorphicMapper
                        // with anamorphicBinder, so it adds that much height after the fourth row.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(LayoutSizes.height(modifier,
                                80.0F), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), composer, 0);
                        // Pairs with startReusableNode. The branches that open a node end with
                        // true, while replace groups end with false.
                        composer.endNode();
                    } else {
                        // Skipping keeps the column node, its rows and all six remembered
                        // callbacks from the previous run.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 2 shows MediaPickerGrid for a selection State, an onMediaPicked callback and
            // a MediaPickerViewModel. Reading the State during composition makes a new selection
            // recompose this body.
            case 2:
                {
                    State selectionState = (State) capturedFirst;
                    Function1 onMediaPicked = (Function1) capturedSecond;
                    MediaPickerViewModel model = (MediaPickerViewModel) capturedThird;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composerHandle = (Composer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    scope.getClass();
                    // This is the same test as in variant 0: no change bits are computed for the
                    // scope, so only 0x10 and 0x1 decide it.
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composer = (ComposerImpl) composerHandle;
                    if (composer.shouldExecute(shouldRender, forceFlag)) {
                        boolean sourceMarker = ComposerKt.isTraceInProgress();
                        // Only a non-null pair renders the grid. The first element is the media
                        // list and the second is the selected index.
                        ValuePair selection = (ValuePair) selectionState.getValue();
                        // A null selection still opens and closes a group, so the same group
                        // position exists in both states.
                        if (selection == null) {
                            // The two keys differ by one, so the empty and filled states use
                            // distinct groups. Switching between them replaces the content rather
                            // than reusing its slots.
                            composer.startReplaceGroup(-494272094);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-494272093);
                            // first must be a List and second a Number, or these casts throw
                            // ClassCastException; for example, an index of 2.9 becomes 2.
                            List mediaItems = (List) selection.first;
                            // The index arrives as any Number, and intValue truncates a fractional
                            // value.
                            int selectedIndex = ((Number) selection.second).intValue();
                            // Has no inputs, so it is created on the first composition and never
                            // recreated afterward.
                            Object rememberedFixed = composer.rememberedValue();
                            Composer.Companion.getClass();
                            if (rememberedFixed == emptySlot) {
                                rememberedFixed = new StaticCallback1((byte) 20);
                                composer.updateRememberedValue(rememberedFixed);
                            }
                            Function1 fixedCallback = (Function1) rememberedFixed;
                            // changedInstance compares by identity, so if the caller creates a new
                            // lambda on each pass, the forwarder is rebuilt on each pass, even
                            // when the new lambda behaves the same.
                            boolean pickCallbackChanged = composer.changedInstance(onMediaPicked);
                            Object rememberedPick = composer.rememberedValue();
                            // Recreated whenever a different onMediaPicked instance arrives, so
                            // the forwarder does not keep a replaced callback.
                            if (pickCallbackChanged || rememberedPick == emptySlot) {
                                rememberedPick = new MediaPickForwarder(onMediaPicked, (byte) 10);
                                composer.updateRememberedValue(rememberedPick);
                            }
                            Function1 pickForwarder = (Function1) rememberedPick;
                            // The fixed callback, the forwarder and this reader take three
                            // consecutive slots in that order. Reordering them makes a later pass
                            // read a value of the wrong type and fail its cast.
                            Object rememberedReader = composer.rememberedValue();
                            if (rememberedReader == emptySlot) {
                                // Holds the state object rather than its current value, and is not
                                // recreated when the selection changes.
                                rememberedReader = new StateReadCallback(selectionState, (byte) 23);
                                composer.updateRememberedValue(rememberedReader);
                            }
                            Function0 selectionReader = (Function0) rememberedReader;
                            // The preview loader is fetched from the model on every run and is not
                            // remembered.
                            MediaPreviewLoader previewLoader = model.getPreviewLoader();
                            Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                            // The selection mode is always Single and the options are always the
                            // default here; only the list, the index, the callbacks, the loader
                            // and the modifier vary.
                            renrevik.feature.image.basic.mediapicker.MediaPickerGrid.render(mediaItems,
                                    selectedIndex, SelectionMode.Single, PickerOptions.defaultOption, fixedCallback,
                                    pickForwarder, selectionReader, previewLoader, modifier, composer,
                                    102264192);
                            // Every path through this block must reach this endReplaceGroup; an
                            // early return added inside the block would leave the group open.
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 3 shows OptionsPanel for an options State of OptionFlags, DisplayOptions and
            // an OptionsCallbacks holder. A null OptionFlags value leaves only the empty group.
            case 3:
                {
                    androidx.compose.runtime.State optionsState = (State) capturedFirst;
                    DisplayOptions displayOptions = (DisplayOptions) capturedSecond;
                    OptionsCallbacks optionsCallbacks = (OptionsCallbacks) capturedThird;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composerHandle = (Composer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    scope.getClass();
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composer = (ComposerImpl) composerHandle;
                    if (composer.shouldExecute(shouldRender, forceFlag)) {
                        boolean sourceMarker = ComposerKt.isTraceInProgress();
                        OptionFlags flags = (OptionFlags) optionsState.getValue();
                        // Uses the same empty-group handling as the media picker branch, with its
                        // own pair of keys one apart.
                        if (flags == null) {
                            composer.startReplaceGroup(1741514702);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1741514703);
                            // The three flags are read once, before the remember blocks, and reach
                            // the panel by position as primary, secondary and tertiary.
                            boolean primary = flags.primary;
                            boolean secondary = flags.secondary;
                            boolean tertiary = flags.tertiary;
                            // Both callbacks are keyed on the callbacks holder instance. The
                            // display options and flags are passed straight through.
                            boolean callbacksChangedForAction = composer.changedInstance(optionsCallbacks);
                            Object rememberedAction = composer.rememberedValue();
                            rememberOptionsAction: {
                                if (!callbacksChangedForAction) {
                                    Composer.Companion.getClass();
                                    if (rememberedAction != emptySlot) {
                                        break rememberOptionsAction;
                                    }
                                }
                                // Tags 17 and 8 belong to two different classes, OptionsAction and
                                // OptionsCallback, which are both built over the same holder.
                                rememberedAction = new OptionsAction(optionsCallbacks, (byte) 17);
                                composer.updateRememberedValue(rememberedAction);
                            }
                            Function0 optionsAction = (Function0) rememberedAction;
                            boolean callbacksChangedForHandler = composer.changedInstance(optionsCallbacks);
                            Object rememberedHandler = composer.rememberedValue();
                            rememberOptionsHandler: {
                                if (!callbacksChangedForHandler) {
                                    Composer.Companion.getClass();
                                    if (rememberedHandler != emptySlot) {
                                        break rememberOptionsHandler;
                                    }
                                }
                                rememberedHandler = new OptionsCallback(optionsCallbacks, (byte) 8);
                                composer.updateRememberedValue(rememberedHandler);
                            }
                            // The handler is cast to OptionsHandler and then to Function0, so
                            // OptionsCallback must be both types. The panel fills only the width,
                            // unlike the grid and the box, which fill the whole size.
                            OptionsPanel.render(displayOptions, primary, secondary, tertiary, optionsAction,
                                    (Function0) (OptionsHandler) rememberedHandler,
                                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                                    1.0F), composer, 1572864);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // The default branch runs for every byte other than 0 to 3. It emits a full-size box
            // that centres content fading in and out with the visible field of a SplashUiState, so
            // that value must not be null.
            default:
                {
                    androidx.compose.runtime.State uiState = (androidx.compose.runtime.State) capturedFirst;
                    Function1 onFinished = (Function1) capturedSecond;
                    SplashViewModel model = (SplashViewModel) capturedThird;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) scopeArg;
                    Composer composerHandle = (Composer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    // Throws NullPointerException on null insets before composing.
                    padding.getClass();
                    // Unlike variant 1, no change bits for the insets are computed here.
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composer = (ComposerImpl) composerHandle;
                    if (composer.shouldExecute(shouldRender, forceFlag)) {
                        boolean sourceMarker = ComposerKt.isTraceInProgress();
                        // Fill-max-size makes the box take all the space that its container
                        // offers.
                        Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                        Alignment.Companion.getClass();
                        // Center places each child in the middle of the box. false means the
                        // minimum constraints are not passed on, so a child may measure smaller
                        // than the box.
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                false);
                        // The node sequence matches variant 1: the inputs are read, the node is
                        // created or reused, and the setters run in the same order, with the box
                        // policy in place of the column policy.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = UiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(composer, UiNodeSetters.setCompositionLocalMap, localMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(composer, UiNodeSetters.setCompositeKeyHash, keyHash);
                        NodeUpdater.applyUpdate(composer, UiNodeSetters.nodeUpdate);
                        NodeUpdater.set(composer, UiNodeSetters.setModifier, materializedModifier);
                        // Visibility is read from the current UI state value. The first transition
                        // uses a tween of 300 and the second a tween of 200, both with zero delay.
                        // The content lambda is remembered under a fixed key, so the same instance
                        // is reused across passes.
                        AnimatedVisibilityKt.AnimatedVisibility(((SplashUiState) uiState.getValue()).visible, null,
                                EnterExitTransitions.fadeIn(TweenSpecs.tween(300, 0,
                                null, 6), 0.0F, 2),
                                EnterExitTransitions.fadeOut(TweenSpecs.tween(200, 0,
                                null, 6), 0.0F, 2), null,
                                ComposableLambdas.rememberLambda(249941244, new SplashContentLambda(onFinished, model, (byte) 8), composer), composer,
                                200064, 18);
                        // Closes the box node opened by startReusableNode.
                        composer.endNode();
                    } else {
                        // Skipping keeps the box, its AnimatedVisibility state and the remembered
                        // content lambda from the previous run.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
