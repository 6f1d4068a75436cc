/*
 * Captures the arguments of one screen or component call in five untyped slots plus one int, then
 * replays that call when invoked with a composer. Each constructor writes its arguments into
 * particular slots and sets kind, either to a fixed number or to the caller's kindMarker. invoke
 * switches on kind, casts each slot back to the type that case expects, and calls the matching
 * composable with the composer and a flags value derived from the int. The slots a constructor
 * writes must match the slots its case reads, or the casts in invoke fail at call time.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.core.service.ui.login.LoginViewModel;
import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel;
import renrevik.ui.image.atmosphere.model.AtmosphereUiState;
import renrevik.ui.image.colors.core.model.state.CurveChannel;
import renrevik.ui.image.liquidglass.model.LiquidGlassUiState;
import renrevik.ui.image.popoutgrid.model.ImagePopoutGridUiState;
import renrevik.ui.image.relight.model.RelightUiState;
import renrevik.ui.image.relight.ui.RelightPageKt;
import renrevik.ui.image.tyndall.model.TyndallUiState;
import renrevik.ui.image.tyndall.ui.TyndallPageKt;
import renrevik.ui.motion.editor.cinemagraph.domain.model.CameraFxState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.OverlaysState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.FunctionReference;

// One composable lambda class shared by several screens; "kind" selects which screen is invoked.
public final class SwitchLambda implements BinaryLambda {

    /**
     * Only invoke reads this. The fixed constructors set 1, 2, 5, 7, 9, 10, 11, 13 or 14, and the
     * three kindMarker constructors supply any other value; a value without its own case falls to
     * the default branch.
     */
    public final byte kind;
    /**
     * Slot meaning depends on kind. For example, first holds items for kind 13, a Uri for kind 5
     * and onSignUp for kind 9, while fifth holds the modifier except for kinds 5 and 9.
     */
    public final Object first, second, third, fourth, fifth;
    /**
     * For most kinds this is the caller's changed bitmask. For kind 13 it is the selected index
     * and for kind 11 the value handed to HeaderBar, so those two cases build their flags from
     * constants instead.
     */
    public final int flags;

    /**
     * Layout for kind 13: items in first, itemContent in second, style in third, onSelect in
     * fourth and modifier in fifth, with selectedIndex kept in flags.
     */
    public SwitchLambda(Modifier modifier, List items, int selectedIndex, SelectableListStyle style,
                        UnaryFunction onSelect, BinaryLambda itemContent, int defaultFlags) {
        this.kind = 13; this.fifth = modifier; this.first = items;
        this.flags = selectedIndex; this.third = style;
        this.fourth = onSelect; this.second = itemContent;
    }

    /**
     * Layout for kind 5, the only constructor that stores a composable lambda rather than a
     * modifier in fifth.
     */
    public SwitchLambda(Uri uri, Supplier1 onClick, String label, UnaryFunction onEvent,
                        androidx.compose.runtime.internal.ComposableLambda unit, int changed) {
        this.kind = 5; this.first = uri; this.second = onClick;
        this.third = label; this.fourth = onEvent;
        this.fifth = unit; this.flags = changed;
    }

    /**
     * Layout for kind 7: the modifier sits in fifth, but case 7 passes it to LamaCleanerScreen
     * first, so slot order and call order differ.
     */
    public SwitchLambda(Modifier modifier, LamaCleanerViewModel viewModel, LamaCleanerOptions options,
                        Supplier1 onBack, Supplier1 onDone, int changed) {
        this.kind = 7; this.fifth = modifier; this.first = viewModel;
        this.fourth = options; this.second = onBack;
        this.third = onDone; this.flags = changed;
    }

    /**
     * Layout for kind 2: onChange goes to third and onBack to second, the reverse of their
     * parameter order, which is how case 2 reads them.
     */
    public SwitchLambda(Modifier modifier, CameraFxState state, UnaryFunction onEvent,
                        UnaryFunction onChange, Supplier1 onBack, int changed) {
        this.kind = 2; this.fifth = modifier; this.first = state;
        this.fourth = onEvent; this.third = onChange;
        this.second = onBack; this.flags = changed;
    }

    /**
     * Layout for kind 10: selection in third and onBack in second, matching the reads in case 10.
     */
    public SwitchLambda(Modifier modifier, OverlaysState state, OverlaySelection selection,
                        UnaryFunction onEvent, Supplier1 onBack, int changed) {
        this.kind = 10; this.fifth = modifier; this.first = state;
        this.third = selection; this.fourth = onEvent;
        this.second = onBack; this.flags = changed;
    }

    /**
     * Layout for kind 14: flags takes changed, which case 14 passes on as a separate trailing
     * flags argument.
     */
    public SwitchLambda(DemosaicUnit unit, Modifier modifier, UnaryFunction onSelected,
                        Alignment binder,
                        SharpenPipeline pipeline, int defaultFlags, int changed) {
        this.kind = 14; this.first = unit; this.fifth = modifier;
        this.fourth = onSelected; this.third = binder;
        this.second = pipeline; this.flags = changed;
    }

    /**
     * Layout for kind 9: onSignUp goes to first and onSuccess to second, with the view model in
     * third and the ui state in fifth. Case 9 undoes exactly this mapping, so swapping a pair here
     * would swap those arguments on the screen.
     */
    public SwitchLambda(Supplier1 onSuccess, Supplier1 onSignUp, UnaryFunction onEvent,
                        LoginViewModel viewModel, LoginUiState uiState, int changed) {
        this.kind = 9; this.second = onSuccess; this.first = onSignUp;
        this.fourth = onEvent; this.third = viewModel;
        this.fifth = uiState; this.flags = changed;
    }

    /**
     * Layout for kind 1: the two composable lambdas go to fourth and second, and the layout object
     * goes to third.
     */
    public SwitchLambda(PositionCalculator viewModel, androidx.compose.runtime.internal.ComposableLambda effectOptions,
                        SpectralBand layout, Modifier modifier,
                        androidx.compose.runtime.internal.ComposableLambda onBack, int changed) {
        this.kind = 1; this.first = viewModel; this.fourth = effectOptions;
        this.third = layout; this.fifth = modifier;
        this.second = onBack; this.flags = changed;
    }

    /**
     * Shared layout: state in first, onBack in second, onDone in third, onEvent in fourth and
     * modifier in fifth. Cases 6 and 12 and the default branch read these slots, so kindMarker
     * must name one of them for the casts to succeed.
     */
    public SwitchLambda(Object state, UnaryFunction onEvent, Supplier1 onBack, Supplier1 onDone,
                        Modifier modifier, int changed, byte kindMarker) {
        this.kind = kindMarker; this.first = state; this.fourth = onEvent;
        this.second = onBack; this.third = onDone;
        this.fifth = modifier; this.flags = changed;
    }

    /**
     * Same slots as the shared layout except that third holds the tracker; cases 0 and 8 read
     * third as their Tracker argument.
     */
    public SwitchLambda(Object state, UnaryFunction onEvent, FunctionReference tracker, Supplier1 onBack,
                        Modifier modifier, int changed, byte kindMarker) {
        this.kind = kindMarker; this.first = state; this.fourth = onEvent;
        this.third = tracker; this.second = onBack;
        this.fifth = modifier; this.flags = changed;
    }

    /**
     * Loosest layout, with option and callback typed as Object. Case 3 casts them to a
     * BinaryLambda and a Supplier1, and case 4 casts them to a String and ElementActions, so a
     * mismatched argument fails only when invoke runs.
     */
    public SwitchLambda(Object state, Object option, UnaryFunction onEvent, Object callback,
                        Modifier modifier, int changed, byte kindMarker) {
        this.kind = kindMarker; this.first = state; this.third = option;
        this.fourth = onEvent; this.second = callback;
        this.fifth = modifier; this.flags = changed;
    }

    /**
     * Layout for kind 11: title in first, onClick in second, backAction in third, subtitle in
     * fourth and modifier in fifth, with value kept in flags.
     */
    public SwitchLambda(String title, String subtitle, Function0 backAction,
                        Supplier1 onClick, Modifier modifier, int value, int defaultFlags) {
        this.kind = 11; this.first = title; this.fourth = subtitle;
        this.third = backAction; this.second = onClick;
        this.fifth = modifier; this.flags = value;
    }

    /**
     * Replays the captured call. composer is cast to Operator and handed to the selected
     * composable as its composer, and every case, including default, returns UnitValue.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // Most cases pass updateChangedFlags(flags | 1). ORing in bit 0 keeps the caller's other
        // bits, so stored flags of 6 become 7 before updateChangedFlags adjusts them.
        switch (kind) {
            // Kind 0 uses the tracker layout and passes state, onEvent, tracker, onBack and
            // modifier in that order.
            case 0: {
                AtmosphereUiState state = (AtmosphereUiState) first;
                UnaryFunction onEvent = (UnaryFunction) fourth;
                Tracker tracker = (Tracker) third;
                Supplier1 onBack = (Supplier1) second;
                Modifier modifier = (Modifier) fifth;
                Operator operator = (Operator) composer;
                int compoundFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AtmosphereControlsKt.AtmosphereControls(state, onEvent, tracker, onBack, modifier, operator, compoundFlags);
                return UnitValue.INSTANCE;
            }
            // Both composable lambdas are cast back from fourth and second, where the kind 1
            // constructor stored them.
            case 1: {
                PositionCalculator viewModel = (PositionCalculator) first;
                androidx.compose.runtime.internal.ComposableLambda effectOptions = (androidx.compose.runtime.internal.ComposableLambda) fourth;
                SpectralBand layout = (SpectralBand) third;
                Modifier modifier = (Modifier) fifth;
                androidx.compose.runtime.internal.ComposableLambda onBack = (androidx.compose.runtime.internal.ComposableLambda) second;
                Operator operator = (Operator) composer;
                int compoundFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                androidx.compose.material3.internal.anamorphicBlock.anamorphic(viewModel, effectOptions, layout, modifier, onBack, operator, compoundFlags);
                return UnitValue.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) fifth;
                CameraFxState state = (CameraFxState) first;
                UnaryFunction onEvent = (UnaryFunction) fourth;
                UnaryFunction onChange = (UnaryFunction) third;
                Supplier1 onBack = (Supplier1) second;
                Operator operator = (Operator) composer;
                int compoundFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CameraFxPanelKt.CameraFxPanel(modifier, state, onEvent, onChange, onBack, operator, compoundFlags);
                return UnitValue.INSTANCE;
            }
            // Kind 3 uses the Object-typed layout, so third must really be a BinaryLambda and
            // second a Supplier1, or these casts throw.
            case 3: {
                CurveChannel selectedChannel = (CurveChannel) first;
                BinaryLambda content = (BinaryLambda) third;
                UnaryFunction onEvent = (UnaryFunction) fourth;
                Supplier1 onClick = (Supplier1) second;
                Modifier modifier = (Modifier) fifth;
                Operator operator = (Operator) composer;
                int compoundFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                renrevik.ui.image.colors.professional.components.widgets.CurveChannelSelectorKt.CurveChannelSelector(selectedChannel, content, onEvent, onClick, modifier, operator, compoundFlags);
                return UnitValue.INSTANCE;
            }
            // Kind 4 reuses that layout with different types: a String label in third and
            // ElementActions in second.
            case 4: {
                ElementsState state = (ElementsState) first;
                String label = (String) third;
                UnaryFunction onEvent = (UnaryFunction) fourth;
                ElementActions actions = (ElementActions) second;
                Modifier modifier = (Modifier) fifth;
                Operator operator = (Operator) composer;
                int compoundFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ElementsGalleryKt.ElementsGallery(state, label, onEvent, actions, modifier, operator, compoundFlags);
                return UnitValue.INSTANCE;
            }
            // The composable lambda comes from fifth, the slot that other kinds use for a
            // modifier.
            case 5: {
                Uri uri = (Uri) first;
                Supplier1 onClick = (Supplier1) second;
                String label = (String) third;
                UnaryFunction onEvent = (UnaryFunction) fourth;
                androidx.compose.runtime.internal.ComposableLambda unit = (androidx.compose.runtime.internal.ComposableLambda) fifth;
                Operator operator = (Operator) composer;
                int compoundFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ImageItemKt.ImageItem(uri, onClick, label, onEvent, unit, operator, compoundFlags);
                return UnitValue.INSTANCE;
            }
            // Kind 6, like kind 12 and the default branch, reads the shared onBack/onDone layout.
            case 6: {
                ImagePopoutGridUiState state = (ImagePopoutGridUiState) first;
                UnaryFunction onEvent = (UnaryFunction) fourth;
                Supplier1 onBack = (Supplier1) second;
                Supplier1 onDone = (Supplier1) third;
                Modifier modifier = (Modifier) fifth;
                Operator operator = (Operator) composer;
                int compoundFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PopoutGridPageKt.PopoutGridPage(state, onEvent, onBack, onDone, modifier, operator, compoundFlags);
                return UnitValue.INSTANCE;
            }
            case 7: {
                // The modifier is read first because LamaCleanerScreen takes it first, not because
                // of its slot.
                Modifier modifier = (Modifier) fifth;
                LamaCleanerViewModel viewModel = (LamaCleanerViewModel) first;
                LamaCleanerOptions options = (LamaCleanerOptions) fourth;
                Supplier1 onBack = (Supplier1) second;
                Supplier1 onDone = (Supplier1) third;
                Operator operator = (Operator) composer;
                int compoundFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LamaCleanerScreenKt.LamaCleanerScreen(modifier, viewModel, options, onBack, onDone, operator, compoundFlags);
                return UnitValue.INSTANCE;
            }
            // Kind 8 reads the same slots as kind 0.
            case 8: {
                LiquidGlassUiState state = (LiquidGlassUiState) first;
                UnaryFunction onEvent = (UnaryFunction) fourth;
                Tracker tracker = (Tracker) third;
                Supplier1 onBack = (Supplier1) second;
                Modifier modifier = (Modifier) fifth;
                Operator operator = (Operator) composer;
                int compoundFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LiquidGlassPageKt.LiquidGlassPage(state, onEvent, tracker, onBack, modifier, operator, compoundFlags);
                return UnitValue.INSTANCE;
            }
            case 9: {
                // As set by the kind 9 constructor, second is onSuccess and first is onSignUp.
                Supplier1 onSuccess = (Supplier1) second;
                Supplier1 onSignUp = (Supplier1) first;
                UnaryFunction onEvent = (UnaryFunction) fourth;
                LoginViewModel viewModel = (LoginViewModel) third;
                LoginUiState uiState = (LoginUiState) fifth;
                Operator operator = (Operator) composer;
                int compoundFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LoginScreenKt.LoginScreen(onSuccess, onSignUp, onEvent, viewModel, uiState, operator, compoundFlags);
                return UnitValue.INSTANCE;
            }
            case 10: {
                Modifier modifier = (Modifier) fifth;
                OverlaysState state = (OverlaysState) first;
                OverlaySelection selection = (OverlaySelection) third;
                UnaryFunction onEvent = (UnaryFunction) fourth;
                Supplier1 onBack = (Supplier1) second;
                Operator operator = (Operator) composer;
                int compoundFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                OverlaysPanelKt.OverlaysPanel(modifier, state, selection, onEvent, onBack, operator, compoundFlags);
                return UnitValue.INSTANCE;
            }
            case 11: {
                String title = (String) first;
                String subtitle = (String) fourth;
                Function0 backAction = (Function0) third;
                Supplier1 onClick = (Supplier1) second;
                Modifier modifier = (Modifier) fifth;
                Operator operator = (Operator) composer;
                // Here flags is HeaderBar's own argument, so the changed value comes from the
                // constant 1 alone, which sets only bit 0.
                int compoundFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                HeaderBarKt.HeaderBar(title, subtitle, backAction, onClick, modifier, flags, operator, compoundFlags);
                return UnitValue.INSTANCE;
            }
            case 12: {
                RelightUiState state = (RelightUiState) first;
                UnaryFunction onEvent = (UnaryFunction) fourth;
                Supplier1 onBack = (Supplier1) second;
                Supplier1 onDone = (Supplier1) third;
                Modifier modifier = (Modifier) fifth;
                Operator operator = (Operator) composer;
                int compoundFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                RelightPageKt.RelightPage(state, onEvent, onBack, onDone, modifier, operator, compoundFlags);
                return UnitValue.INSTANCE;
            }
            // flags carries the selected index, which SelectableList receives in its third
            // position.
            case 13: {
                Modifier modifier = (Modifier) fifth;
                List items = (List) first;
                SelectableListStyle style = (SelectableListStyle) third;
                UnaryFunction onSelect = (UnaryFunction) fourth;
                BinaryLambda itemContent = (BinaryLambda) second;
                Operator operator = (Operator) composer;
                // Because flags is an index here, the changed value comes from the fixed constant
                // 7.
                int compoundFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                SelectableListKt.SelectableList(modifier, items, flags, style, onSelect, itemContent, operator, compoundFlags);
                return UnitValue.INSTANCE;
            }
            case 14: {
                DemosaicUnit unit = (DemosaicUnit) first;
                Modifier modifier = (Modifier) fifth;
                UnaryFunction onSelected = (UnaryFunction) fourth;
                Alignment binder = (Alignment) third;
                SharpenPipeline pipeline = (SharpenPipeline) second;
                Operator operator = (Operator) composer;
                // A fixed constant supplies the first flags argument. The stored changed value
                // goes through updateChangedFlags without bit 0 ORed in and is passed as an extra
                // last argument.
                int compoundFlags = RecomposeScopeImplKt.updateChangedFlags(1573297);
                coil3.compose.anamorphicFilter.anamorphic(unit, modifier, onSelected, binder, pipeline, operator, compoundFlags, RecomposeScopeImplKt.updateChangedFlags(flags));
                return UnitValue.INSTANCE;
            }
            // Any kind without its own case lands here, including marker values above 14 and
            // negative bytes, and is rendered as TyndallPage. A kind built with a different layout
            // fails on the first cast.
            default: {
                TyndallUiState state = (TyndallUiState) first;
                UnaryFunction onEvent = (UnaryFunction) fourth;
                Supplier1 onBack = (Supplier1) second;
                Supplier1 onDone = (Supplier1) third;
                Modifier modifier = (Modifier) fifth;
                Operator operator = (Operator) composer;
                int compoundFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TyndallPageKt.TyndallPage(state, onEvent, onBack, onDone, modifier, operator, compoundFlags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
