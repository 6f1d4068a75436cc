/*
 * Builds an image-styles screen with Jetpack Compose. StylesEntry gets an ImageStylesViewModel
 * from the nearest store owner, keyed by the given Uri. It collects the model's UI state, keeps a
 * message host, a dialog flag and a picked Uri in remembered state, and routes one-off effects to
 * a remembered handler. It then passes all of this to StylesContent, which adds an optional dialog
 * over a scaffold. StylesPad and StylesPanel render parts of the same StylesUiState and send input
 * back through an onEvent callback. Every function follows one protocol: compute change bits, skip
 * when nothing changed, remember callbacks keyed on the inputs they capture, keep group and node
 * start/end calls balanced, and register a restart lambda.
 */
package renrevik.ui.image.styles;

import android.content.Context;
import android.net.Uri;

import com.evrimex.colors.oppo.engine.EnterExitTransitions;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;

import com.evrimex.colors.R;
import com.evrimex.colors.oppo.engine.Action;
import com.evrimex.colors.oppo.engine.AlignmentLambda;
import com.evrimex.colors.oppo.engine.AnimatedValue;
import com.evrimex.colors.oppo.engine.AnimationSpecs;
import androidx.compose.foundation.layout.Arrangement;
import com.evrimex.colors.oppo.engine.BackAction;
import com.evrimex.colors.oppo.engine.BackClickLambda;
import androidx.compose.ui.draw.ClipKt;
import com.evrimex.colors.oppo.engine.ColorValue;
import com.evrimex.colors.oppo.engine.ColumnPolicies;
import com.evrimex.colors.oppo.engine.ComposableLambdas;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.ComposerSlots;
import com.evrimex.colors.oppo.engine.ContentLambda;
import com.evrimex.colors.oppo.engine.DialogContentLambda;
import com.evrimex.colors.oppo.engine.DpAnimations;
import com.evrimex.colors.oppo.engine.DpUnit;
import com.evrimex.colors.oppo.engine.EffectFlow;
import com.evrimex.colors.oppo.engine.EffectHandlerLambda;
import com.evrimex.colors.oppo.engine.EffectObserver;
import com.evrimex.colors.oppo.engine.EmptySlot;
import com.evrimex.colors.oppo.engine.Errors;
import com.evrimex.colors.oppo.engine.EventLambda;
import com.evrimex.colors.oppo.engine.ExtrasBuilder;
import com.evrimex.colors.oppo.engine.FontWeights;
import kotlin.jvm.internal.FunctionReference;
import com.evrimex.colors.oppo.engine.HostLambda;
import com.evrimex.colors.oppo.engine.IconButtons;
import com.evrimex.colors.oppo.engine.InsetsSpec;
import com.evrimex.colors.oppo.engine.KotlinClasses;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.LifecycleOwner;
import com.evrimex.colors.oppo.engine.LifecycleLocals;
import com.evrimex.colors.oppo.engine.ListAccess;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.MessageHostState;
import com.evrimex.colors.oppo.engine.MethodReference;
import com.evrimex.colors.oppo.engine.ModelCallback;
import com.evrimex.colors.oppo.engine.ModelFactory;
import com.evrimex.colors.oppo.engine.ModelLambda;
import com.evrimex.colors.oppo.engine.ModelProviders;
import com.evrimex.colors.oppo.engine.ModelStoreOwner;
import com.evrimex.colors.oppo.engine.MutableValue;
import com.evrimex.colors.oppo.engine.NodeHelpers;
import kotlin.jvm.functions.Function2;
import com.evrimex.colors.oppo.engine.NodeUpdate;
import com.evrimex.colors.oppo.engine.NodeUpdater;
import com.evrimex.colors.oppo.engine.OffsetLambda;
import com.evrimex.colors.oppo.engine.OwnerDefaults;
import com.evrimex.colors.oppo.engine.OwnerLocals;
import com.evrimex.colors.oppo.engine.PadContentLambda;
import com.evrimex.colors.oppo.engine.PadOverlayLambda;
import com.evrimex.colors.oppo.engine.PlatformLocals;
import com.evrimex.colors.oppo.engine.PlatformService;
import com.evrimex.colors.oppo.engine.RememberHelpers;
import com.evrimex.colors.oppo.engine.ResourceGroups;
import com.evrimex.colors.oppo.engine.RestartLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.RestartScopeHolder;
import com.evrimex.colors.oppo.engine.ScreenScaffold;
import com.evrimex.colors.oppo.engine.SpacedArrangement;
import com.evrimex.colors.oppo.engine.StateClickLambda;
import com.evrimex.colors.oppo.engine.StateHelpers;
import com.evrimex.colors.oppo.engine.StateLambda;
import com.evrimex.colors.oppo.engine.StatePairLambda;
import com.evrimex.colors.oppo.engine.States;
import com.evrimex.colors.oppo.engine.StyleControls;
import com.evrimex.colors.oppo.engine.StyleItem;
import com.evrimex.colors.oppo.engine.StyleList;
import com.evrimex.colors.oppo.engine.StylePad;
import com.evrimex.colors.oppo.engine.StylePreview;
import com.evrimex.colors.oppo.engine.StylesContentRestart;
import com.evrimex.colors.oppo.engine.StylesDialog;
import com.evrimex.colors.oppo.engine.StylesEntryRestart;
import com.evrimex.colors.oppo.engine.StylesPanelRestart;
import com.evrimex.colors.oppo.engine.StylesUiEffect;
import com.evrimex.colors.oppo.engine.StylesUiState;
import androidx.compose.ui.unit.TextUnitKt;
import com.evrimex.colors.oppo.engine.TextViews;
import com.evrimex.colors.oppo.engine.ToolbarIcons;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.TraceSettings;
import com.evrimex.colors.oppo.engine.UiLocals;
import com.evrimex.colors.oppo.engine.UiNodeFactory;
import com.evrimex.colors.oppo.engine.UiNodeSetters;
import com.evrimex.colors.oppo.engine.UriExtrasLambda;
import com.evrimex.colors.oppo.engine.UriKeyLambda;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.material3.IconButtonKt;
import com.evrimex.colors.oppo.engine.AnimationSpecFactory;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.ComposedModifierKt;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static composable functions; the class is never instantiated, and every function
 * takes the Composer and change-bit ints as trailing arguments.
 */
public abstract class StylesScreen {

    /**
     * Draws the whole screen. It shows the dialog only when showDialog is true, then builds a
     * full-size scaffold whose host slot holds messageHost and whose content slot gets the state
     * and every callback. changed and changed1 pack three bits per parameter. changed covers the
     * first ten parameters and changed1 covers onCloseAction and modifier.
     */
    public static final void StylesContent(StylesUiState state, MessageHostState messageHost, boolean showDialog,
            Uri pickedUri, BackAction onBack, Action onDismissDialog, Action onShowDialog, Action onPickedUriHandled,
            Function1 onEvent, Function3 onPreviewAction, Action onCloseAction, Modifier modifier,
            Composer composerApi, int changed, int changed1) {
        Composer composer = (Composer) composerApi;
        // The restart group must be closed by endRestartGroup on every path, including the skip
        // path, or the slot table becomes unbalanced.
        composer.startRestartGroup(609299780);
        int dirty;
        // A slot is only probed when the caller left its bits at zero. composer.changed then adds
        // 4 when the value differs from the one stored last time and 2 when it is the same. For
        // example, a new state object turns slot 0 into 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(messageHost) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showDialog) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // pickedUri and the callbacks are compared with changedInstance, which checks
            // identity, so an equal but freshly built lambda still counts as changed.
            dirty |= composer.changedInstance(pickedUri) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismissDialog) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onShowDialog) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onPickedUriHandled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onPreviewAction) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onCloseAction) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // modifier occupies bits 4 to 6 of changed1, so 32 means changed and 16 means unchanged,
        // mirroring the 4/2 pair used for onCloseAction.
        int dirty2 = (changed1 & 0x30) == 0 ? dirty1 | (composer.changed(modifier) ? 32 : 16) : dirty1;
        int changedFlag = 1;
        // The body is skipped only when bit 0 (forced recomposition) is clear and every slot
        // carries its unchanged bit. Those bits are 1, 4, 7 up to 28 in dirty (0x12492492) and 1
        // and 4 in dirty2 (18). Any one changed argument makes the body run.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18, dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // The two replace groups carry different keys, so switching showDialog swaps
            // slot-table content instead of mixing dialog slots with the empty branch.
            if (showDialog) {
                composer.startReplaceGroup(1118497539);
                // The remembered dialog content is rebuilt when onDismissDialog's slot reads
                // 131072 or onEvent's slot reads 67108864, which are the changed markers for those
                // two parameters. Otherwise the stored DialogContentLambda is reused.
                int invalid = ((0x70000 & dirty) == 131072 ? 1 : 0)
                        | ((0xe000000 & dirty) != 67108864 ? 0 : changedFlag);
                Object dialogContent = composer.rememberedValue();
                rememberContent: {
                    // The cached value is reused only if nothing it captures changed and a value
                    // was actually stored. On first composition rememberedValue returns the Empty
                    // sentinel, so a new lambda is created.
                    if (invalid == 0) {
                        Composer.Companion.getClass();
                        if (dialogContent != Composer.Companion.getEmpty()) {
                            break rememberContent;
                        }
                    }
                    dialogContent = new DialogContentLambda(onDismissDialog, onEvent);
                    composer.updateRememberedValue(dialogContent);
                }
                // dirty >> 15 & 0xe moves onDismissDialog's bits (16 to 18) into slot 0 of the
                // dialog call. For example, 0x20000 becomes 4, so the dialog sees its first
                // argument as changed.
                StylesDialog.dialog(onDismissDialog, (Function2) dialogContent, composer, dirty >> 15 & 0xe);
                composer.endReplaceGroup();
            } else {
                // This empty group keeps the group structure the same shape when no dialog is
                // shown.
                composer.startReplaceGroup(1118769502);
                composer.endReplaceGroup();
            }
            // The caller's modifier comes first and fillMaxSize(1.0f) is appended, so the screen
            // always fills the space left after the caller's own modifiers.
            Modifier fillModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // The two scaffold slot lambdas are wrapped by ComposableLambdas.rememberLambda with
            // fixed keys, so their identity survives recompositions while the captured values are
            // refreshed.
            ColorValue.Companion.getClass();
            // -72057594037927936L is the packed value of opaque black
            ScreenScaffold.scaffold(fillModifier, null, null,
                    ComposableLambdas.rememberLambda(142084030, new HostLambda(messageHost, (byte) 28), composer), null,
                    0, -72057594037927936L, 0L, null,
                    ComposableLambdas.rememberLambda(1077772757, new ContentLambda(state, pickedUri, onBack,
                            onShowDialog, onEvent, onPreviewAction, onCloseAction, onPickedUriHandled), composer),
                    composer, 806882304, 438);
        } else {
            // On skip, the children are left untouched and the previous UI stays as it was.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call read state that can invalidate it. The restart lambda
        // then re-invokes StylesContent with the same arguments and the caller's original change
        // bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original changed and changed1 are stored, not dirty, so the restarted call
            // recomputes its own dirty bits.
            StylesContentRestart restart = new StylesContentRestart(state, messageHost, showDialog, pickedUri, onBack,
                    onDismissDialog, onShowDialog, onPickedUriHandled, onEvent, onPreviewAction, onCloseAction,
                    modifier, changed, changed1);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Renders a clickable centered box. When the pad is hidden it fades in PadContentLambda. While
     * the animated pad size exceeds 2 dp it adds a column with the pad and a fading overlay. Every
     * input goes out through onEvent.
     */
    public static final void StylesPad(StylesUiState state, Function1 onEvent, Modifier modifier,
            Composer composerApi, int changed) {
        Composer composer = (Composer) composerApi;
        composer.startRestartGroup(1178439988);
        // Unlike the other functions, state and onEvent are always probed here, whatever the
        // caller passed. modifier's slot (bits 7 to 9) comes only from the caller's changed value.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onEvent) ? 32 : 16);
        // Skipping needs the unchanged bit set for state, onEvent and modifier (bits 1, 4 and 7,
        // which make 146) and bit 0 clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // eventBits isolates onEvent's slot. It equals 32 exactly when onEvent changed, and
            // several remembered callbacks below are keyed on it alone.
            int eventBits = dirty & 0x70;
            // The box click callback captures both state and onEvent, so a change in either one
            // rebuilds it.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | (eventBits == 32 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            rememberClick: {
                if (invalid == 0) {
                    Composer.Companion.getClass();
                    if (onClick != empty) {
                        break rememberClick;
                    }
                }
                // The byte tag passed to StateClickLambda selects which behaviour the shared
                // lambda class runs; this box uses tag 1.
                onClick = new StateClickLambda(state, onEvent, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            // The remembered callback is installed as the box's click handler over the caller's
            // modifier.
            Modifier clickableModifier = FoundationModifiers.clickable(modifier, false, null, null, (Action) onClick,
                    15);
            Alignment.Companion.getClass();
            // A center-aligned box policy without propagateMinConstraints.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            // The composite key hash, current locals and materialized modifier are captured before
            // startReusableNode because the node setters below need them.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Action nodeFactory = UiNodeSetters.nodeFactory;
            // Node creation and use must be paired with endNode. Here the outer box is closed at
            // the end of the executed branch.
            composer.startReusableNode();
            // When inserting for the first time a new layout node is created; otherwise the
            // existing node at this position is reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters are also reused for the nested column, so the column gets the same
            // property updates with its own values.
            Function2 measurePolicySetter = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, measurePolicySetter, boxPolicy);
            Function2 localsSetter = UiNodeSetters.setLocals;
            NodeUpdater.set(composer, localsSetter, locals);
            Integer keyHashValue = keyHash;
            Function2 keyHashSetter = UiNodeSetters.setKeyHash;
            NodeUpdater.set(composer, keyHashSetter, keyHashValue);
            Function1 keyHashUpdate = UiNodeSetters.keyHashUpdate;
            // applyUpdate runs the key-hash update callback against the current node after the key
            // hash has been set.
            NodeUpdater.applyUpdate(composer, keyHashUpdate);
            Function2 modifierSetter = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, modifierSetter, materialized);
            // padVisible and selectedIndex are read once here and used below.
            boolean padVisible = state.isPadVisible;
            int selectedIndex = state.selectedIndex;
            // The pad content is visible only while the pad is hidden. It fades in over 220 and
            // out over 150, so the two views cross-fade with the pad's own animation.
            AnimatedVisibilityKt.AnimatedVisibility(!padVisible, null,
                    EnterExitTransitions.fadeIn(AnimationSpecFactory.tween(220, 0, null, 6), 0.0F, 2),
                    EnterExitTransitions.fadeOut(AnimationSpecFactory.tween(150, 0, null, 6), 0.0F, 2), null,
                    ComposableLambdas.rememberLambda(-1322851050, new PadContentLambda(state, onEvent, (byte) 18),
                            composer),
                    composer, 200064, 18);
            // The pad size heads toward 136 dp when visible and toward 0 when hidden, driven by a
            // spring with 0.72 and 380. The label names this animation for tooling.
            AnimatedValue padSize = DpAnimations.animateDp(state.isPadVisible ? 136.0F : 0.0F,
                    AnimationSpecFactory.spring(0.72F, 380.0F, null, 4), "sharedPadSizeAnimation", composer, 432, 8);
            // The column stays composed while the animated size is above 2 dp. For example, after
            // hiding, the size falls from 136 and the column stays until it drops to 2 or below,
            // so the collapse stays visible before removal.
            if (DpUnit.compare(((DpUnit) padSize.getValue()).value, 2.0F) > 0) {
                composer.startReplaceGroup(-632703011);
                // itemAt picks the selected style. When it yields null, padValue falls back to the
                // selected index itself.
                StyleItem style = (StyleItem) ListAccess.itemAt(selectedIndex, state.styles);
                // The style's intensity is truncated toward zero by the int cast. For example,
                // 42.9 becomes 42.
                int padValue = style != null ? (int) style.intensity : selectedIndex;
                Modifier base = Modifier.Companion;
                // Modifier.Companion.then(fillMaxSize) gives a column that fills the box
                // regardless of the caller's modifier.
                Modifier fillModifier = base.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                // A top-arranged, horizontally centered column policy. Its nodes reuse the outer
                // nodeFactory and setters.
                ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer,
                        54);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, measurePolicySetter, columnPolicy);
                NodeUpdater.set(composer, localsSetter, columnLocals);
                // setKeyHash combines the key-hash set and update steps performed inline for the
                // outer box.
                NodeHelpers.setKeyHash(columnKeyHash, composer, keyHashSetter, composer, keyHashUpdate);
                NodeUpdater.set(composer, modifierSetter, columnModifier);
                float offsetX = state.offsetX;
                float offsetY = state.offsetY;
                // The pad is sized to the current animated dp value, so it grows and shrinks with
                // the spring each frame.
                Modifier sizeModifier = LayoutSizes.size(base,
                        ((DpUnit) padSize.getValue()).value);
                // The offset and pad callbacks capture only onEvent, so they are rebuilt only when
                // onEvent's slot reports changed (32).
                int offsetInvalid = eventBits == 32 ? 1 : 0;
                Object onOffsetChange = composer.rememberedValue();
                rememberOffset: {
                    if (offsetInvalid == 0) {
                        Composer.Companion.getClass();
                        if (onOffsetChange != empty) {
                            break rememberOffset;
                        }
                    }
                    onOffsetChange = new OffsetLambda(onEvent, (byte) 4);
                    composer.updateRememberedValue(onOffsetChange);
                }
                // The offset callback takes two values and the pad event callback takes none. The
                // byte tags select their behaviour inside OffsetLambda and EventLambda.
                Function2 offsetAction = (Function2) onOffsetChange;
                int padEventInvalid = eventBits == 32 ? 1 : 0;
                Object onPadEvent = composer.rememberedValue();
                rememberPadEvent: {
                    if (padEventInvalid == 0) {
                        Composer.Companion.getClass();
                        if (onPadEvent != empty) {
                            break rememberPadEvent;
                        }
                    }
                    onPadEvent = new EventLambda(onEvent, (byte) 3);
                    composer.updateRememberedValue(onPadEvent);
                }
                // Passes the current offsets, the sized modifier and the derived padValue to the
                // pad.
                StylePad.pad(offsetX, offsetY, offsetAction, sizeModifier, padValue, (Action) onPadEvent, composer, 0);
                // The overlay fades in over 250 with 60 as the second tween argument, and out over
                // 120. It runs opposite to the pad-content visibility above.
                AnimatedVisibilityKt.AnimatedVisibility(state.isPadVisible, null,
                        EnterExitTransitions.fadeIn(AnimationSpecFactory.tween(250, 60, null, 4), 0.0F, 2),
                        EnterExitTransitions.fadeOut(AnimationSpecFactory.tween(120, 0, null, 6), 0.0F, 2), null,
                        ComposableLambdas.rememberLambda(1465083429, new PadOverlayLambda(state, onEvent, padValue),
                                composer),
                        composer, 200064, 18);
                // Closes the column node. It must come before endReplaceGroup and before the outer
                // box's endNode.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-631051052);
                composer.endReplaceGroup();
            }
            // Closes the outer box node opened before either branch, so it runs whether or not the
            // column was composed.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries state, onEvent, modifier and the caller's changed value.
            // Tag 29 selects the call to StylesPad inside the shared RestartLambda class.
            RestartLambda restart = new RestartLambda(state, onEvent, modifier, changed, (byte) 29);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Renders a panel with rounded corners, clipped and backed by the packed black. Inside is a
     * full-size preview, round start and end buttons, controls at the top center and, when the pad
     * is hidden, a label with the selected style's name at the bottom.
     */
    public static final void StylesPanel(StylesUiState state, BackAction onBack, Action onEndButtonClick,
            Function1 onEvent, Function3 onPreviewAction, Action onPreviewClick, Modifier modifier,
            Composer composerApi, int changed) {
        Composer composer = (Composer) composerApi;
        composer.startRestartGroup(-14926516);
        // All seven parameters are probed unconditionally. The pairs 4/2, 32/16 and so on through
        // 1048576/524288 are the changed/unchanged markers for slots 0 to 6.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onEndButtonClick) ? 256 : 128)
                | (composer.changedInstance(onEvent) ? 2048 : 1024)
                | (composer.changedInstance(onPreviewAction) ? 16384 : 8192)
                | (composer.changedInstance(onPreviewClick) ? 131072 : 65536)
                | (composer.changed(modifier) ? 1048576 : 524288);
        // 599186 is the unchanged bit of all seven slots (bits 1, 4 and on through 19). The body
        // is skipped only when each of them is set and bit 0 is clear.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            ColorValue.Companion.getClass();
            // The same rounded shape is used for the background and for the clip, so content is
            // cut along the painted corners. The 20 values go to the shape's last two corner
            // arguments.
            Modifier panelModifier = ClipKt.clip(
                    FoundationModifiers.background(modifier, -72057594037927936L,
                            RoundedShapes.rounded(0.0F, 0.0F, 20.0F,
                                    20.0F, 3)),
                    RoundedShapes.rounded(0.0F, 0.0F, 20.0F, 20.0F, 3));
            // stateBits and eventBits isolate the slots of state and onEvent. onEvent is the
            // fourth parameter, so its changed marker is 2048.
            int stateBits = dirty & 0xe;
            int eventBits = dirty & 0x1c00;
            // The panel click callback captures state and onEvent and is rebuilt if either one
            // changed.
            int invalid = (stateBits == 4 ? 1 : 0) | (eventBits == 2048 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            rememberClick: {
                if (invalid == 0) {
                    Composer.Companion.getClass();
                    if (onClick != empty) {
                        break rememberClick;
                    }
                }
                // The same StateClickLambda class as the pad, but tag 0 selects the panel's click
                // behaviour.
                onClick = new StateClickLambda(state, onEvent, (byte) 0);
                composer.updateRememberedValue(onClick);
            }
            // The final int tells the clickable helper which of its optional parameters were
            // omitted. The remembered callback is passed as the click action.
            Modifier clickableModifier = FoundationModifiers.clickable(panelModifier, null, null, false, null,
                    (Action) onClick, 28);
            Alignment.Companion.getClass();
            // boxAlignment is kept because the label box below reuses it for its own policy.
            BiasAlignment boxAlignment = (BiasAlignment) Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Action nodeFactory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, measurePolicySetter, boxPolicy);
            Function2 localsSetter = UiNodeSetters.setLocals;
            NodeUpdater.set(composer, localsSetter, locals);
            Integer keyHashValue = keyHash;
            Function2 keyHashSetter = UiNodeSetters.setKeyHash;
            NodeUpdater.set(composer, keyHashSetter, keyHashValue);
            Function1 keyHashUpdate = UiNodeSetters.keyHashUpdate;
            NodeUpdater.applyUpdate(composer, keyHashUpdate);
            Function2 modifierSetter = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, modifierSetter, materialized);
            Modifier base = Modifier.Companion;
            Modifier fillModifier = base.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // Shifting by 12 moves onPreviewAction's slot (bits 13 to 15) to slot 0 and
            // onPreviewClick's slot (bits 16 to 18) to slot 1. For example, 0x2000 becomes 2.
            // 0x180 marks the fill modifier as static.
            int shifted = dirty >> 12;
            StylePreview.preview(onPreviewAction, onPreviewClick, fillModifier, composer,
                    shifted & 0xe | 0x180 | shifted & 0x70);
            // The back callback also captures onBack, so a change in onBack's slot (32) rebuilds
            // it together with state and onEvent.
            int backInvalid = (stateBits == 4 ? 1 : 0) | (eventBits == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onBackClick = composer.rememberedValue();
            rememberBack: {
                if (backInvalid == 0) {
                    Composer.Companion.getClass();
                    if (onBackClick != empty) {
                        break rememberBack;
                    }
                }
                // BackClickLambda receives state, onEvent and onBack. What it does with them is
                // decided inside that class by tag 29.
                onBackClick = new BackClickLambda(state, onEvent, onBack, (byte) 29);
                composer.updateRememberedValue(onBackClick);
            }
            Action backClick = (Action) onBackClick;
            // boxScope.anamorphic is applied with each button's alignment before anamorphicMapper
            // and insets are applied. Every control in this box goes through the same pair.
            anamorphicChannel boxScope = anamorphicChannel.anamorphic;
            Modifier startModifier = boxScope.anamorphic(base, boxAlignment);
            InsetsSpec insets = androidx.compose.foundation.layout.anamorphic.anamorphicArray;
            // The start button is padded 16 and 10 on its first two sides, then sized to 40.
            Modifier startButtonModifier = LayoutSizes.size(
                    LayoutPaddings.padding(
                            androidx.compose.foundation.layout.anamorphic.anamorphicMapper(startModifier, insets),
                            16.0F, 10.0F, 0.0F, 0.0F, 12),
                    40.0F);
            // withAlpha with 0.45 over the packed black gives the button background. The end
            // button repeats the same call inline.
            long buttonColor = ColorValue.withAlpha(0.45F, -72057594037927936L);
            // The circle shape is used for the background and the clip of both buttons, and later
            // for the small marker above the label.
            RoundedCornerShape roundShape = RoundedCornerShapeKt.getCircleShape();
            IconButtonKt.IconButton(backClick,
                    ClipKt.clip(FoundationModifiers.background(
                            startButtonModifier, buttonColor, roundShape), roundShape),
                    false, null, null, null, ToolbarIcons.startIcon, composer, 1572864, 60);
            // The end button uses onEndButtonClick directly because it needs no remembering. dirty
            // >> 6 & 0xe carries its slot (bits 7 to 9) into the icon button's first slot.
            IconButtonKt.IconButton(onEndButtonClick,
                    ClipKt.clip(FoundationModifiers.background(
                            LayoutSizes.size(
                                    LayoutPaddings.padding(
                                            androidx.compose.foundation.layout.anamorphic.anamorphicMapper(
                                                    boxScope.anamorphic(base, (BiasAlignment) Alignment.Companion.getTopEnd()),
                                                    insets),
                                            0.0F, 10.0F, 16.0F, 0.0F, 9),
                                    40.0F),
                            ColorValue.withAlpha(0.45F, -72057594037927936L), roundShape), roundShape),
                    false, null, null, null, ToolbarIcons.endIcon, composer, dirty >> 6 & 0xe | 0x180000, 60);
            // The controls get plain values copied from state, so they recompose only when these
            // values differ.
            float offsetX = state.offsetX;
            float offsetY = state.offsetY;
            float strength = state.strength;
            // The controls callback captures only onEvent and is rebuilt only when onEvent's slot
            // reads 2048.
            int controlsInvalid = eventBits == 2048 ? 1 : 0;
            Object onControlsEvent = composer.rememberedValue();
            rememberControls: {
                if (controlsInvalid == 0) {
                    Composer.Companion.getClass();
                    if (onControlsEvent != empty) {
                        break rememberControls;
                    }
                }
                onControlsEvent = new EventLambda(onEvent, (byte) 1);
                composer.updateRememberedValue(onControlsEvent);
            }
            // The controls are positioned through the top-center anamorphic call and then get 12
            // on their top side.
            StyleControls.controls(offsetX, offsetY, strength, (Action) onControlsEvent,
                    LayoutPaddings.padding(
                            androidx.compose.foundation.layout.anamorphic.anamorphicMapper(
                                    boxScope.anamorphic(base, (BiasAlignment) Alignment.Companion.getTopCenter()), insets),
                            0.0F, 12.0F, 0.0F, 0.0F, 13),
                    composer, 0);
            // The label appears only while the pad is hidden. The else branch opens and closes an
            // empty group to keep the group structure matching.
            if (!state.isPadVisible) {
                composer.startReplaceGroup(-1789012370);
                StyleList styles = state.styles;
                // The selected style's name resource is used when itemAt yields a style. Otherwise
                // nameRes stays null and the default name string is used.
                StyleItem style = (StyleItem) ListAccess.itemAt(state.selectedIndex, styles);
                Integer nameRes;
                if (style != null) {
                    nameRes = style.nameRes;
                } else {
                    nameRes = null;
                }
                String styleName;
                // The two branches wrap their string lookup in separate groups (-1788888773 and
                // -1788817628), so switching between a resource name and the default does not
                // reuse the wrong slot.
                if (nameRes != null) {
                    composer.startReplaceGroup(-1788888773);
                    styleName = StringResources_androidKt.stringResource(nameRes, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    styleName = ResourceGroups.stringInGroup(composer, -1788817628,
                            R.string.image_styles_default_style_name, composer, false);
                }
                // The label column is placed through the bottom-center anamorphic call with 16 on
                // its bottom side.
                Modifier labelModifier = LayoutPaddings.padding(
                        boxScope.anamorphic(base, (BiasAlignment) Alignment.Companion.getBottomCenter()), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                // The column spaces its children 4 apart and centers them horizontally.
                ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(
                        new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 25)), horizontal, composer, 54);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, labelModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, measurePolicySetter, columnPolicy);
                NodeUpdater.set(composer, localsSetter, columnLocals);
                NodeHelpers.setKeyHash(columnKeyHash, composer, keyHashSetter, composer, keyHashUpdate);
                NodeUpdater.set(composer, modifierSetter, columnModifier);
                // A 5-size circle marker drawn above the label, filled with the packed color
                // -4294967296L.
                androidx.compose.foundation.layout.BoxKt.Box(ClipKt.clip(FoundationModifiers.background(LayoutSizes.size(base, 5.0F), -4294967296L, roundShape),
                        roundShape), composer, 0);
                // The label pill has a 20-radius rounded background at 0.55 black and is padded 16
                // horizontally and 6 vertically inside it.
                Modifier labelBoxModifier = LayoutPaddings.padding(
                        ClipKt.clip(FoundationModifiers.background(base,
                                ColorValue.withAlpha(0.55F, -72057594037927936L),
                                RoundedShapes.rounded(20.0F)),
                                RoundedShapes.rounded(20.0F)),
                        16.0F, 6.0F);
                // The label box reuses the top-start alignment that the outer panel box uses.
                MeasurePolicy labelPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
                Modifier labelBoxMaterialized = ComposedModifierKt.materializeModifier(composer,
                        labelBoxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, measurePolicySetter, labelPolicy);
                NodeUpdater.set(composer, localsSetter, labelLocals);
                NodeHelpers.setKeyHash(labelKeyHash, composer, keyHashSetter, composer, keyHashUpdate);
                NodeUpdater.set(composer, modifierSetter, labelBoxMaterialized);
                // The text is drawn at 0.95 alpha of -4294967296L, size 13 sp, with labelWeight.
                long textColor = ColorValue.withAlpha(0.95F, -4294967296L);
                long fontSize = TextUnitKt.getSp(13);
                FontWeight.Companion.getClass();
                // The trailing ints tell TextViews.text which of its many optional arguments were
                // supplied. Only the name, color, size and weight are set here.
                TextViews.text(styleName, null, textColor, fontSize, null, FontWeights.labelWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                // This is the only closing step in this branch, so it must close the label box,
                // the column and this branch's group before the outer box's endNode below.
                NodeHelpers.endNodes(composer, true, true, false);
            } else {
                composer.startReplaceGroup(-1787615076);
                composer.endReplaceGroup();
            }
            // Closes the outer panel box, whichever branch the label took.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // StylesPanelRestart re-invokes this function with the same seven arguments and the
        // caller's original changed value.
        if (scope != null) {
            StylesPanelRestart restart = new StylesPanelRestart(state, onBack, onEndButtonClick, onEvent,
                    onPreviewAction, onPreviewClick, modifier, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Entry point for the screen. It takes a Uri and a back action, and optionally a modifier and
     * a view model. A missing view model is obtained from the current store owner under a saved
     * key derived from the Uri. The function then wires the model's state, effects and callbacks
     * into StylesContent.
     */
    public static final void StylesEntry(Uri uri, BackAction onBack, Modifier modifier,
            ImageStylesViewModel viewModel, Composer composerApi, int changed) {
        Composer composer = (Composer) composerApi;
        composer.startRestartGroup(523314502);
        int dirty;
        // uri and onBack are probed only when the caller gave no bits for them. Both are compared
        // by identity.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(uri) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // 0x180 marks the modifier slot as static. When the caller left the view-model slot empty,
        // 0x580 also sets that slot's unchanged bit (0x400).
        int dirtyDefaults = dirty | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyDefaults = dirty | 0x580;
        }
        ImageStylesViewModel resultModel;
        Modifier resultModifier;
        // Skipping needs the unchanged bits of uri, onBack and the view model (0x492 = 1170). For
        // example, with changed 0 and both values unchanged, dirty is 18, dirtyDefaults is 0x592,
        // and 0x592 & 0x493 = 0x492, so the body is skipped.
        if (composer.shouldExecute((dirtyDefaults & 0x493) != 1170, dirtyDefaults & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            ImageStylesViewModel currentModel;
            int dirtyFinal;
            // Bit 0 of changed together with valid defaults means the defaults were already
            // resolved in an earlier pass. In that case the passed modifier and view model are
            // used unchanged.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentModel = viewModel;
                // Clearing bits 10 to 12 drops the view model slot once defaults are settled, so
                // the flags forwarded later never carry it.
                dirtyFinal = dirtyDefaults & ~0x1c00;
                resultModifier = modifier;
            } else {
                // In this branch the modifier is set to Modifier.Companion and the view model is
                // obtained below.
                resultModifier = Modifier.Companion;
                // The key array holds only uri. rememberSaved recomputes the saved key string for
                // a new uri and restores it across saved-state recreation otherwise.
                Object[] keys = {uri};
                boolean uriChanged = composer.changedInstance(uri);
                Object keyFactory = composer.rememberedValue();
                rememberKey: {
                    if (!uriChanged) {
                        Composer.Companion.getClass();
                        if (keyFactory != empty) {
                            break rememberKey;
                        }
                    }
                    // The key factory is rebuilt only when uri's identity changes, so the factory
                    // passed to rememberSaved stays stable across recompositions.
                    keyFactory = new UriKeyLambda(uri, (byte) 0);
                    composer.updateRememberedValue(keyFactory);
                }
                String key = (String) RememberHelpers.rememberSaved(keys, (Action) keyFactory, composer, 0);
                boolean uriChangedForExtras = composer.changedInstance(uri);
                Object extrasCallback = composer.rememberedValue();
                rememberExtras: {
                    if (!uriChangedForExtras) {
                        Composer.Companion.getClass();
                        if (extrasCallback != empty) {
                            break rememberExtras;
                        }
                    }
                    // The extras callback also captures uri and is rebuilt on the same condition
                    // as the key factory.
                    extrasCallback = new UriExtrasLambda(uri, (byte) 11);
                    composer.updateRememberedValue(extrasCallback);
                }
                // This callback is attached to the owner's default creation extras and passed on
                // to the factory when the model is first created.
                Function1 creationCallback = (Function1) extrasCallback;
                // A store owner is required. Without one, the error is reported with the lookup's
                // message and nothing else in this function runs.
                ModelStoreOwner owner = OwnerLocals.currentOwner(composer);
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The owner's default factory is remembered so the same factory instance is reused
                // across recompositions.
                ModelFactory factory = RememberHelpers.rememberFactory(OwnerDefaults.factoryOf(owner), composer);
                androidx.lifecycle.viewmodel.CreationExtras extras = ExtrasBuilder.withCallback(OwnerDefaults.extrasOf(owner), creationCallback);
                // obtain looks up the model by class, owner and the saved key. The same key on the
                // same owner should return the stored instance instead of creating a new one.
                currentModel = (ImageStylesViewModel) ModelProviders.obtain(
                        KotlinClasses.resolver.classOf(ImageStylesViewModel.class), owner, key, factory, extras,
                        composer);
                dirtyFinal = dirtyDefaults & ~0x1c00;
            }
            // endDefaults must follow startDefaults on both paths before any other composable
            // work.
            composer.endDefaults();
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // The context, platform service and lifecycle owner come from composition locals. The
            // service and owner feed the effect handler below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            PlatformService service = (PlatformService) composer.consume(PlatformLocals.service);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.owner);
            // Collecting the model's state flow into a MutableState makes this function recompose
            // whenever the model emits a new StylesUiState.
            MutableState uiState = StateHelpers.collectState(currentModel.getUiState(), composer, 0);
            // The message host, dialog flag and picked-Uri state are remembered with no keys, so
            // each is created once for this call site. The flag starts false and the Uri starts
            // null.
            Object hostValue = composer.rememberedValue();
            Composer.Companion.getClass();
            if (hostValue == empty) {
                hostValue = new MessageHostState();
                composer.updateRememberedValue(hostValue);
            }
            MessageHostState messageHost = (MessageHostState) hostValue;
            Object dialogValue = composer.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = States.mutable(Boolean.FALSE);
                composer.updateRememberedValue(dialogValue);
            }
            MutableState dialogState = (MutableState) dialogValue;
            Object pickedValue = composer.rememberedValue();
            if (pickedValue == empty) {
                pickedValue = States.mutable(null);
                composer.updateRememberedValue(pickedValue);
            }
            MutableState pickedUriState = (MutableState) pickedValue;
            // Reading padVisible here subscribes this scope to state changes, so the back handler
            // is re-enabled or disabled as the pad shows or hides.
            boolean padVisible = ((StylesUiState) uiState.getValue()).isPadVisible;
            boolean modelChanged = composer.changedInstance(currentModel);
            Object backValue = composer.rememberedValue();
            // The back lambda captures the model and is rebuilt when the model instance changes.
            if (modelChanged || backValue == empty) {
                backValue = new ModelLambda(currentModel, (byte) 1);
                composer.updateRememberedValue(backValue);
            }
            // Back press is handled here while the pad is shown
            StateHelpers.backHandler(padVisible, (Action) backValue, composer, 0, 0);
            // The effect handler below processes the model's one-off effects, not its state.
            EffectFlow<StylesUiEffect> uiEffect = currentModel.getUiEffect();
            // The handler is rebuilt when the lifecycle owner, model, service or onBack changes.
            // onBack's slot in dirtyFinal reads 32 when it changed.
            boolean effectKeysChanged = composer.changedInstance(lifecycleOwner)
                    | composer.changedInstance(currentModel) | composer.changedInstance(service)
                    | (dirtyFinal & 0x70) == 32;
            Object effectHandler = composer.rememberedValue();
            LifecycleOwner effectOwner;
            // Both branches assign effectOwner and resultModel. Later code and the restart scope
            // rely on resultModel being set on every executed path.
            if (!effectKeysChanged && effectHandler != empty) {
                effectOwner = lifecycleOwner;
                resultModel = currentModel;
            } else {
                effectHandler = new EffectHandlerLambda(effectOwner = lifecycleOwner, resultModel = currentModel,
                        service, messageHost, onBack, pickedUriState, null, (byte) 5);
                composer.updateRememberedValue(effectHandler);
            }
            // The effect flow, its lifecycle owner and the remembered handler are passed together,
            // so a handler rebuilt for a new owner is observed with that owner.
            EffectObserver.observe(uiEffect, effectOwner, (Function2) effectHandler, composer);
            // These values are read after all remembered objects exist. Reading the MutableStates
            // in composition makes changes to the dialog flag or picked Uri recompose this
            // function.
            StylesUiState state = (StylesUiState) uiState.getValue();
            boolean showDialog = (Boolean) dialogState.getValue();
            Uri pickedUri = (Uri) pickedUriState.getValue();
            Object dismissValue = composer.rememberedValue();
            // The dismiss and picked-Uri-handled callbacks capture only MutableStates that are
            // themselves created once, so they never need rebuilding.
            if (dismissValue == empty) {
                dismissValue = new StateLambda(dialogState, (byte) 25);
                composer.updateRememberedValue(dismissValue);
            }
            Action onDismissDialog = (Action) dismissValue;
            // The show-dialog callback captures both uiState and dialogState, so it is rebuilt
            // when the uiState holder is reported changed.
            boolean uiStateChanged = composer.changed(uiState);
            Object showValue = composer.rememberedValue();
            if (uiStateChanged || showValue == empty) {
                showValue = new StatePairLambda(uiState, dialogState, (byte) 1);
                composer.updateRememberedValue(showValue);
            }
            Action onShowDialog = (Action) showValue;
            Object handledValue = composer.rememberedValue();
            if (handledValue == empty) {
                handledValue = new StateLambda(pickedUriState, (byte) 26);
                composer.updateRememberedValue(handledValue);
            }
            Action onPickedUriHandled = (Action) handledValue;
            // The onEvent reference is bound to the model instance. Rebuilding it when the model
            // changes keeps events from reaching a replaced model.
            boolean modelChangedForEvent = composer.changedInstance(resultModel);
            Object eventValue = composer.rememberedValue();
            if (modelChangedForEvent || eventValue == empty) {
                MethodReference onEventRef = new MethodReference(1, resultModel, ImageStylesViewModel.class,
                        "onEvent", "onEvent(Lomnius/ui/image/styles/ImageStylesUiEvent;)V", 0, (byte) 26);
                composer.updateRememberedValue(onEventRef);
                eventValue = onEventRef;
            }
            // The cast through FunctionReference shows the stored value is a bound method
            // reference used as a one-argument function.
            Function1 onEvent = (Function1) (FunctionReference) eventValue;
            boolean modelChangedForPreview = composer.changedInstance(resultModel);
            Object previewValue = composer.rememberedValue();
            // The preview and close callbacks also capture the model and are rebuilt on the same
            // model-identity check as onEvent.
            if (modelChangedForPreview || previewValue == empty) {
                previewValue = new ModelCallback(resultModel, (byte) 17);
                composer.updateRememberedValue(previewValue);
            }
            Function3 onPreviewAction = (Function3) previewValue;
            boolean modelChangedForClose = composer.changedInstance(resultModel);
            Object closeValue = composer.rememberedValue();
            if (modelChangedForClose || closeValue == empty) {
                closeValue = new ModelLambda(resultModel, (byte) 0);
                composer.updateRememberedValue(closeValue);
            }
            // dirtyFinal << 9 & 0xe000 moves onBack's slot (bits 4 to 6) to StylesContent's fifth
            // slot. For example, 32 becomes 16384. 0xc30030 sets fixed bits for other slots of
            // StylesContent. dirtyFinal >> 3 & 0x70 moves the modifier slot into changed1's second
            // slot.
            StylesContent(state, messageHost, showDialog, pickedUri, onBack, onDismissDialog, onShowDialog,
                    onPickedUriHandled, onEvent, onPreviewAction, (Action) closeValue, resultModifier, composer,
                    dirtyFinal << 9 & 0xe000 | 0xc30030, dirtyFinal >> 3 & 0x70);
        } else {
            // On skip, the caller's modifier and view model are kept so the restart lambda passes
            // them again unchanged.
            composer.skipToGroupEnd();
            resultModifier = modifier;
            resultModel = viewModel;
        }
        // The restart scope is registered after the whole body, so it captures the resolved
        // modifier and model, not only the caller's arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes resultModel, so a restarted call reuses the obtained model
            // instead of resolving the default again. The original changed value is stored with
            // it.
            StylesEntryRestart restart = new StylesEntryRestart(uri, onBack, resultModifier, resultModel, changed,
                    (byte) 18);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
