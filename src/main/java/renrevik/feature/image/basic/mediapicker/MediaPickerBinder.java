/*
 * Shows picked media in a full-screen viewer. ContentGrid puts a pager of items in a box, with a
 * header overlay and a footer overlay that fade in and out together through one shared
 * controls-visible state. The page content it hands to the pager can read and change that same
 * state. VideoPlayer stores an ExoPlayer in state that a disposable effect sets up, fades the
 * video surface in once it is ready, and toggles an overlay on taps. ImagePreview draws a zoomable
 * image whose scale and offset states are written by a pointer handler and read by a graphics
 * layer. Each function reads its remembered slots in a fixed order, so that order must not change
 * between compositions.
 */
package renrevik.feature.image.basic.mediapicker;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import android.content.Context;
import android.net.Uri;

import androidx.compose.animation.AnimatedVisibilityKt;
import com.evrimex.colors.oppo.engine.EnterExitTransitions;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.ContentScale$Companion$Fit$1;
import androidx.media3.exoplayer.ExoPlayer;

import coil3.compose.AsyncImagePainter;
import coil3.compose.anamorphicFilter;

import com.evrimex.colors.oppo.engine.ActionDispatcher;
import com.evrimex.colors.oppo.engine.ActionFactory;
import androidx.compose.runtime.State;
import com.evrimex.colors.oppo.engine.AnimationSpecFactory;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.BitmapConverter;
import com.evrimex.colors.oppo.engine.CanvasPathHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ColorHolder;
import com.evrimex.colors.oppo.engine.ComposableBlock;
import com.evrimex.colors.oppo.engine.ComposeAction;
import com.evrimex.colors.oppo.engine.ComposeHelpers;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.ContentScaleType;
import com.evrimex.colors.oppo.engine.ContentScales;
import com.evrimex.colors.oppo.engine.CoroutineStateLambda;
import com.evrimex.colors.oppo.engine.DelegatingHolder;
import com.evrimex.colors.oppo.engine.DelegatingWrapper;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.EmptyAnchor;
import com.evrimex.colors.oppo.engine.EraseActionHandler;
import com.evrimex.colors.oppo.engine.FloatAnimations;
import com.evrimex.colors.oppo.engine.FloatProperty;
import com.evrimex.colors.oppo.engine.FooterContentLambda;
import com.evrimex.colors.oppo.engine.HeaderContentLambda;
import com.evrimex.colors.oppo.engine.ImageContext;
import com.evrimex.colors.oppo.engine.ImageLoader;
import com.evrimex.colors.oppo.engine.ImageLocals;
import com.evrimex.colors.oppo.engine.ImageModel;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import com.evrimex.colors.oppo.engine.KeyConstants;
import com.evrimex.colors.oppo.engine.LayerBlockLambda;
import com.evrimex.colors.oppo.engine.ListBinder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.evrimex.colors.oppo.engine.NodeUpdate;
import com.evrimex.colors.oppo.engine.Offset;
import com.evrimex.colors.oppo.engine.OverlayContentLambda;
import com.evrimex.colors.oppo.engine.PageContentLambda;
import com.evrimex.colors.oppo.engine.PageLambda;
import com.evrimex.colors.oppo.engine.PageState;
import com.evrimex.colors.oppo.engine.PipelineFactory;
import com.evrimex.colors.oppo.engine.PlatformLocals;
import com.evrimex.colors.oppo.engine.PlaybackEffect;
import com.evrimex.colors.oppo.engine.PlayerSetupLambda;
import com.evrimex.colors.oppo.engine.RecomposeLambda;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.SelectionMode;
import com.evrimex.colors.oppo.engine.ShapeHolder;
import com.evrimex.colors.oppo.engine.SingletonHolder;
import com.evrimex.colors.oppo.engine.SizeHolder;
import com.evrimex.colors.oppo.engine.StateFactory;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.evrimex.colors.oppo.engine.StringKey;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.UiNodeSetters;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueHolder;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.VideoSurfaceLayout;

import java.util.List;
import java.util.Set;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.Alignment;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Holds the three composables as static methods. Each one uses the same restart-group, dirty-flag
 * and remembered-slot pattern.
 */
public abstract class MediaPickerBinder {
    /**
     * Draws a pager over the list, opening at page i, inside a box that also holds the header and
     * footer overlays. Bits 2 and 4 in the low slot of i2 say whether the caller already knows if
     * list changed; each parameter has its own three-bit slot.
     */
    public static final void ContentGrid(List list, int i, SelectionMode selectionMode, Set set, UnaryFunction unaryFunction,
            UnaryFunction unaryFunction2, Function0 supplier2, ImageLoader imageLoader, Modifier modifier,
            Composer composer, int i2) {
        // These getClass calls throw NullPointerException at once for a null list, set, function,
        // supplier or loader. selectionMode and modifier are not checked here.
        list.getClass();
        set.getClass();
        unaryFunction.getClass();
        unaryFunction2.getClass();
        supplier2.getClass();
        imageLoader.getClass();
        ComposerImpl anchor = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes below. The scope it returns is how
        // Compose recomposes this call on its own.
        anchor.startRestartGroup(298165345);
        // Dirty flags for the parameters that changed since the last composition
        int i3 = (anchor.changed(list) ? 4 : 2) | i2 | (anchor.changed(i) ? 32 : 16);
        // The set slot is computed here only when the caller has left bits 0xc00 empty. Otherwise
        // the caller's own verdict is kept.
        if ((i2 & 0xc00) == 0) {
            i3 |= anchor.changed(set) ? 2048 : 1024;
        }
        int i4 = ((i2 & 0x6000) == 0 ? i3 | (anchor.changedInstance(unaryFunction) ? 16384 : 8192) : i3)
                | (anchor.changedInstance(unaryFunction2) ? 131072 : 65536)
                | (anchor.changed(imageLoader) ? 8388608 : 4194304);
        // The mask keeps bit 0 and the "same" bit (2) of every slot, and 38347922 is every "same"
        // bit with bit 0 clear. A changed argument sets 4 in its slot instead of 2, so any one
        // change makes the test true and the body runs.
        if (anchor.shouldExecute((0x2492493 & i4) != 38347922, i4 & 1)) {
            StringKey stringKey = KeyConstants.DEFAULT;
            // Each rememberedValue call reads the next slot in order. The back action is built
            // once from supplier2 on first composition and then reused.
            Object onBackAction = anchor.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (onBackAction == empty) {
                onBackAction = new ActionFactory(supplier2, (byte) 5);
                anchor.updateRememberedValue(onBackAction);
            }
            // Registers the remembered action as the back handler with enabled set to true.
            BitmapConverter.handleBack(true, (Function0) onBackAction, anchor, 6, 0);
            // Keeps the requested start page inside the list. For example, i = 7 with 5 items
            // gives page 4. An empty list gives page 0.
            int initialPage = RangesKt.coerceIn(i, 0, Math.max(0, list.size() - 1));
            // This is 1 when the list slot holds 4, meaning the caller passed a changed list.
            int listChanged = (i4 & 0xe) != 4 ? 0 : 1;
            Object pageCount = anchor.rememberedValue();
            // The page-count supplier is rebuilt when the list changed or the slot is still empty.
            // Otherwise the labelled break keeps the stored ListBinder. This way the pager reads
            // the size of the current list and not a stale one.
            update: {
                if (listChanged == 0) {
                    companion.getClass();
                    if (pageCount != empty) {
                        break update;
                    }
                }
                pageCount = new ListBinder(list, (byte) 2);
                anchor.updateRememberedValue(pageCount);
            }
            // Creates or restores the pager state from the clamped start page and the page-count
            // supplier. Header, footer and page content all share this state.
            PageState pagerState = PipelineFactory.rememberState(initialPage, (Function0) pageCount, anchor, 0, 2);
            Object controlsValue = anchor.rememberedValue();
            companion.getClass();
            if (controlsValue == empty) {
                // The controls start out visible. The page content gets this state and can flip
                // it, and both overlays below read it.
                controlsValue = StateFactory.mutableStateOf(Boolean.TRUE);
                anchor.updateRememberedValue(controlsValue);
            }
            ValueSetter showControls = (ValueSetter) controlsValue;
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier then = modifier.then(fillElement);
            Color.Companion.getClass();
            // Fills the box with the given modifier and full size, and paints a fixed colour,
            // passed as a packed long, over a rectangle.
            Modifier background = FoundationModifiers.background(then,
                    -72057594037927936L, RectangleShapeKt.getRectangleShape());
            Alignment.Companion.getClass();
            // Top-start alignment without propagating minimum constraints. The overlays pick their
            // own alignment through boxScope.align.
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(anchor.getCompositeKeyHashCode());
            CompositionLocalMap localMap = anchor.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(anchor, background);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = UiNodeSetters.nodeFactory;
            // Box container node
            anchor.startReusableNode();
            if (anchor.getInserting()) {
                anchor.createNode(nodeFactory);
            } else {
                anchor.useNode();
            }
            ComposeUtils.setValue(anchor, UiNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.setValue(anchor, UiNodeSetters.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.setValue(anchor, UiNodeSetters.setKeyHash, keyHashValue);
            ComposeUtils.applyUpdate(anchor, UiNodeSetters.nodeUpdate);
            ComposeUtils.setValue(anchor, UiNodeSetters.setModifier, materialized);
            Modifier baseModifier = Modifier.Companion;
            Modifier pagerModifier = baseModifier.then(fillElement);
            // Wraps the page body in a tracked, remembered lambda keyed by a fixed group key. It
            // captures the list, pager state, controls state and image loader.
            ComposableBlock pageContent = ComposableLambdaKt.rememberComposableLambda(-1095009337, true,
                    new PageContentLambda(list, pagerState, showControls, imageLoader, (byte) 6), anchor, 54);
            // Hands the pager state, a full-size modifier and pageContent to the pager call. Every
            // other argument is left at its default as the bitmask chooses.
            androidx.compose.foundation.pager.anamorphicArray.anamorphic(pagerState, pagerModifier, null, null, 0, 16.0F,
                    null, null, false, null, null, null, null, null, pageContent, anchor, 196656, 196608, 32732);
            // Reading showControls here subscribes this group to it, so a toggle from a page
            // recomposes both overlays.
            boolean showHeader = (Boolean) showControls.getValue();
            DelegatingWrapper headerEnter = EnterExitTransitions.fadeIn(null, 0.0F, 3);
            DelegatingHolder headerExit = EnterExitTransitions.fadeOut(null, 0.0F, 3);
            BiasAlignment headerAlignment = (BiasAlignment) Alignment.Companion.getTopCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The header sits top-centre and fades in and out. Its content gets supplier2, the
            // same supplier the back action uses, along with the pager state and the list.
            AnimatedVisibilityKt.AnimatedVisibility(showHeader,
                    boxScope.align(baseModifier, headerAlignment), headerEnter, headerExit, null,
                    ComposableLambdaKt.rememberComposableLambda(-2087708097, true,
                            new HeaderContentLambda(supplier2, pagerState, list, (byte) 16), anchor, 54),
                    anchor, 200064, 16);
            boolean showFooter = (Boolean) showControls.getValue();
            DelegatingWrapper footerEnter = EnterExitTransitions.fadeIn(null, 0.0F, 3);
            DelegatingHolder footerExit = EnterExitTransitions.fadeOut(null, 0.0F, 3);
            // The footer sits bottom-centre and gets the selection mode, selected set and both
            // callbacks. It can act on the current page through pagerState.
            AnimatedVisibilityKt.AnimatedVisibility(showFooter,
                    boxScope.align(baseModifier, (BiasAlignment) Alignment.Companion.getBottomCenter()), footerEnter,
                    footerExit, null,
                    ComposableLambdaKt.rememberComposableLambda(-18661450, true, new FooterContentLambda(list, pagerState,
                            selectionMode, set, unaryFunction, unaryFunction2, (byte) 4), anchor, 54),
                    anchor, 200064, 16);
            // Closes the box node that was opened before the pager, so the pager and both overlays
            // become its children.
            anchor.endNode();
        } else {
            anchor.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body needs a restart. If it returns a
        // scope, ComposeAction replays the call with the same arguments, including the original
        // i2.
        ScopeUpdateScope scope = anchor.endRestartGroup();
        if (scope != null) {
            ComposeAction action = new ComposeAction(list, i, selectionMode, set, unaryFunction, unaryFunction2,
                    supplier2, imageLoader, modifier, i2);
            ((RecomposeScopeImpl) scope).updateScope(action);
        }
    }

    /**
     * Plays the video at uri when z is true, inside a tappable full-size box. The video surface
     * fades in once the player reports it is ready.
     */
    public static final void VideoPlayer(Uri uri, boolean z, Modifier modifier, Composer composer, int i) {
        ComposerImpl anchor = (ComposerImpl) composer;
        anchor.startRestartGroup(124241292);
        // uri is compared by instance (changedInstance) and z by value. They go into the slots at
        // bits 1 to 3 and 4 to 6.
        int i2 = i | (anchor.changedInstance(uri) ? 4 : 2) | (anchor.changed(z) ? 32 : 16);
        // 0x93 keeps bit 0 and the "same" bits of the first three slots. The body is skipped only
        // when all three read as same and no force bit is set. For example, uri same (2), z same
        // (16) and caller bit 128 give 146, which leaves the body skippable.
        if (anchor.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            StringKey stringKey = KeyConstants.DEFAULT;
            Context context = (Context) anchor.consume(PlatformLocals.localContext);
            Object playerValue = anchor.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (playerValue == empty) {
                // The player starts as null. PlayerSetupLambda receives this state and is the only
                // code here that can fill it.
                playerValue = StateFactory.mutableStateOf(null);
                anchor.updateRememberedValue(playerValue);
            }
            ValueSetter playerState = (ValueSetter) playerValue;
            Object playingValue = anchor.rememberedValue();
            if (playingValue == empty) {
                // Playback state, controls visibility and readiness all start as false. The setup,
                // playback and overlay code below each receive some of these states.
                playingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                anchor.updateRememberedValue(playingValue);
            }
            ValueSetter isPlaying = (ValueSetter) playingValue;
            Object controlsValue = anchor.rememberedValue();
            if (controlsValue == empty) {
                controlsValue = StateFactory.mutableStateOf(Boolean.FALSE);
                anchor.updateRememberedValue(controlsValue);
            }
            ValueSetter showControls = (ValueSetter) controlsValue;
            Object ratioValue = anchor.rememberedValue();
            float f = 1.0F;
            FloatProperty aspectRatio = (FloatProperty) (ratioValue == empty
                    ? CanvasPathHelpers.rememberFloatState(1.0F, anchor) : ratioValue);
            Object readyValue = anchor.rememberedValue();
            if (readyValue == empty) {
                readyValue = StateFactory.mutableStateOf(Boolean.FALSE);
                anchor.updateRememberedValue(readyValue);
            }
            ValueHolder readyFlag = (ValueSetter) readyValue;
            // The target is 0 until readyFlag becomes true and 1 after that. A 200 ms tween
            // animates between the two, so the surface fades in instead of popping in.
            State alpha = FloatAnimations.animateFloat(!((Boolean) readyFlag.getValue()).booleanValue() ? 0.0F
                    : f, AnimationSpecFactory.tween(200, 0, null, 6), "video_player_alpha", null, anchor, 3120, 20);
            // The setup lambda is rebuilt when the context or uri instance changes, so the effect
            // keyed on uri runs with the new source and not one captured earlier.
            boolean changed = anchor.changedInstance(context) | anchor.changedInstance(uri);
            Object setupEffect = anchor.rememberedValue();
            if (changed || setupEffect == empty) {
                setupEffect = new PlayerSetupLambda(context, uri, playerState, isPlaying, aspectRatio, readyFlag,
                        (byte) 5);
                anchor.updateRememberedValue(setupEffect);
            }
            Effects.disposableEffect(uri, (UnaryFunction) setupEffect, anchor);
            Boolean playRequested = z;
            // This is 1 when z's slot holds 32, meaning z changed. For example, going from true to
            // false builds a new PlaybackEffect carrying false, and the effect keyed on
            // playRequested restarts.
            int playChanged = (i2 & 0x70) == 32 ? 1 : 0;
            Object playbackEffect = anchor.rememberedValue();
            if (playChanged != 0 || playbackEffect == empty) {
                playbackEffect = new PlaybackEffect(null, playerState, z);
                anchor.updateRememberedValue(playbackEffect);
            }
            Effects.launchedEffect(anchor, (BinaryLambda) playbackEffect, playRequested);
            Boolean controlsShown = (Boolean) showControls.getValue();
            controlsShown.booleanValue();
            Boolean playing = (Boolean) isPlaying.getValue();
            playing.booleanValue();
            Object controlsEffect = anchor.rememberedValue();
            if (controlsEffect == empty) {
                // Built once because it holds the two states, not their values. The effect
                // relaunches when either key value read just above changes.
                controlsEffect = new CoroutineStateLambda(showControls, isPlaying, null, (byte) 29);
                anchor.updateRememberedValue(controlsEffect);
            }
            Effects.launchedEffectTwoKeys(controlsShown, playing, (BinaryLambda) controlsEffect, anchor);
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier then = modifier.then(fillElement);
            Color.Companion.getClass();
            Modifier background = FoundationModifiers.background(then,
                    -72057594037927936L, RectangleShapeKt.getRectangleShape());
            Object sourceValue = anchor.rememberedValue();
            // A remembered interaction source for the clickable. It is created on first
            // composition and kept in its slot afterwards.
            EraseActionHandler shape = (EraseActionHandler) (sourceValue == empty
                    ? ComposeHelpers.interactionSource(anchor) : sourceValue);
            Object toggleAction = anchor.rememberedValue();
            if (toggleAction == empty) {
                // The tap action gets the player state and the controls state, so one tap on the
                // box can change the controls using the current player.
                toggleAction = new SizeHolder(playerState, showControls, (byte) 2);
                anchor.updateRememberedValue(toggleAction);
            }
            // The clickable goes after the background, so the whole full-size area takes taps. All
            // other options keep their defaults through mask 28.
            Modifier modifier2 = FoundationModifiers.clickable(background, shape, null, false,
                    null, (Function0) toggleAction, 28);
            Alignment.Companion.getClass();
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(anchor.getCompositeKeyHashCode());
            CompositionLocalMap localMap = anchor.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(anchor, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = UiNodeSetters.nodeFactory;
            // Box container node
            anchor.startReusableNode();
            if (anchor.getInserting()) {
                anchor.createNode(nodeFactory);
            } else {
                anchor.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUtils.setValue(anchor, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = UiNodeSetters.setLocalMap;
            ComposeUtils.setValue(anchor, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            ComposeUtils.setValue(anchor, setKeyHash, keyHashValue);
            Function1 nodeUpdate = UiNodeSetters.nodeUpdate;
            ComposeUtils.applyUpdate(anchor, nodeUpdate);
            Function2 setModifier = UiNodeSetters.setModifier;
            ComposeUtils.setValue(anchor, setModifier, materialized);
            // Stays null until setup stores a player. Until then the surface branch is not
            // composed.
            ExoPlayer exoPlayer = (ExoPlayer) playerState.getValue();
            ValueHolder overlayFlag;
            if (exoPlayer == null) {
                // The two branches use different replace-group keys, so slots from the empty
                // branch and the surface branch never mix when the player shows up or goes away.
                anchor.startReplaceGroup(-1958667266);
                anchor.endReplaceGroup();
                overlayFlag = showControls;
            } else {
                anchor.startReplaceGroup(-1958667265);
                Modifier baseModifier;
                Modifier surfaceModifier;
                // Once the player is ready, the inner box takes the stored aspect ratio. Before
                // that it fills the parent. The cast works only if rememberFloatState returns a
                // SnapshotMutableFloatStateImpl.
                if ((Boolean) readyFlag.getValue()) {
                    baseModifier = Modifier.Companion;
                    surfaceModifier = renrevik.core.basic.extension.RenrevikExtension.withAspectRatio(baseModifier,
                            ((SnapshotMutableFloatStateImpl) aspectRatio).getFloatValue());
                } else {
                    baseModifier = Modifier.Companion;
                    surfaceModifier = baseModifier.then(fillElement);
                }
                IntrinsicMeasurePolicy innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                        (BiasAlignment) Alignment.Companion.getTopStart(), false);
                int innerKeyHash = Long.hashCode(anchor.getCompositeKeyHashCode());
                CompositionLocalMap innerLocalMap = anchor.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = ComposedModifierKt.materializeModifier(anchor, surfaceModifier);
                anchor.startReusableNode();
                overlayFlag = showControls;
                if (anchor.getInserting()) {
                    anchor.createNode(nodeFactory);
                } else {
                    anchor.useNode();
                }
                ComposeUtils.setValue(anchor, setMeasurePolicy, innerPolicy);
                ComposeUtils.setValue(anchor, setLocalMap, innerLocalMap);
                // Does the key-hash write and node update for the inner node in a single helper
                // call, where the outer box used two separate calls.
                ComposeHelpers.applyKeyHash(innerKeyHash, anchor, setKeyHash, anchor, nodeUpdate);
                ComposeUtils.setValue(anchor, setModifier, innerMaterialized);
                Modifier fillModifier = baseModifier.then(fillElement);
                boolean alphaChanged = anchor.changed(alpha);
                Object layerBlock = anchor.rememberedValue();
                // The layer block is rebuilt only when a different alpha State object arrives.
                // Changes in the animated value flow through the State it holds.
                if (alphaChanged || layerBlock == empty) {
                    layerBlock = new LayerBlockLambda(alpha, (byte) 22);
                    anchor.updateRememberedValue(layerBlock);
                }
                // Draws the player's surface at full size inside the inner box, with the layer
                // block applied through graphicsLayer.
                VideoSurfaceLayout.show(exoPlayer,
                        GraphicsLayerModifierKt.graphicsLayer(fillModifier, (UnaryFunction) layerBlock),
                        0, anchor, 0, 4);
                anchor.endNode();
                anchor.endReplaceGroup();
            }
            // The overlay shows when controls are on or playback is stopped. For example, a paused
            // video keeps the overlay visible even when showControls is false.
            AnimatedVisibilityKt.AnimatedVisibility((Boolean) overlayFlag.getValue()
                    || !(Boolean) isPlaying.getValue(), null, EnterExitTransitions.fadeIn(null, 0.0F, 3),
                    EnterExitTransitions.fadeOut(null, 0.0F, 3), null,
                    ComposableLambdaKt.rememberComposableLambda(-1974588438, true, new OverlayContentLambda(isPlaying, (byte) 7),
                            anchor, 54), anchor, 200064, 18);
            // Closes the outer box. The inner node, when present, is already closed by the endNode
            // inside the surface branch.
            anchor.endNode();
        } else {
            anchor.skipToGroupEnd();
        }
        ScopeUpdateScope scope = anchor.endRestartGroup();
        if (scope != null) {
            // Replays the call with the same uri, z, modifier and caller flags when Compose
            // restarts this scope.
            RecomposeLambda restart = new RecomposeLambda(uri, z, modifier, i, (byte) 8);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Shows the image at uri, loaded by imageLoader, in a full-size centred box. Pointer gestures
     * change its scale and offset.
     */
    public static final void ImagePreview(Uri uri, ImageLoader imageLoader, Modifier modifier, Composer composer, int i) {
        ComposerImpl anchor = (ComposerImpl) composer;
        anchor.startRestartGroup(-833112587);
        // uri is compared by instance and imageLoader by value. The same 0x93 test as in
        // VideoPlayer then decides whether to skip.
        int i2 = i | (anchor.changedInstance(uri) ? 4 : 2) | (anchor.changed(imageLoader) ? 32 : 16);
        if (anchor.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            StringKey stringKey = KeyConstants.DEFAULT;
            Object scaleValue = anchor.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            FloatProperty scale = (FloatProperty) (scaleValue == empty
                    ? CanvasPathHelpers.rememberFloatState(1.0F, anchor) : scaleValue);
            Object offsetValue = anchor.rememberedValue();
            if (offsetValue == empty) {
                Offset.Companion.getClass();
                // The pan offset starts at Offset(0L) and is kept in a mutable state shared with
                // the gesture handler and the layer.
                offsetValue = StateFactory.mutableStateOf(new Offset(0L));
                anchor.updateRememberedValue(offsetValue);
            }
            ValueSetter offset = (ValueSetter) offsetValue;
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier then = modifier.then(fillElement);
            Object handlerValue = anchor.rememberedValue();
            if (handlerValue == empty) {
                // The handler is built once around the two states. Gestures update them directly,
                // with no recomposition of this function needed.
                handlerValue = new MediaPreviewScreenKt$ZoomableImage$1$1(scale, offset);
                anchor.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            // The key is a fixed singleton, so the pointer handler is never restarted by
            // recomposition and a gesture in progress keeps running.
            Modifier gestures = SuspendingPointerInputFilterKt.pointerInput(then,
                    UnitValue.INSTANCE, handler);
            Alignment.Companion.getClass();
            BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(anchor.getCompositeKeyHashCode());
            CompositionLocalMap localMap = anchor.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(anchor, gestures);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = UiNodeSetters.nodeFactory;
            // Box container node
            anchor.startReusableNode();
            if (anchor.getInserting()) {
                anchor.createNode(nodeFactory);
            } else {
                anchor.useNode();
            }
            ComposeUtils.setValue(anchor, UiNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.setValue(anchor, UiNodeSetters.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.setValue(anchor, UiNodeSetters.setKeyHash, keyHashValue);
            ComposeUtils.applyUpdate(anchor, UiNodeSetters.nodeUpdate);
            ComposeUtils.setValue(anchor, UiNodeSetters.setModifier, materialized);
            ContentScaleType.Companion.getClass();
            ContentScale$Companion$Fit$1 fit = ContentScales.FIT;
            Modifier fillModifier = Modifier.Companion.then(fillElement);
            Object layerBlock = anchor.rememberedValue();
            if (layerBlock == empty) {
                // Built once. It reads scale and offset while drawing the layer, so a zoom or pan
                // redraws the layer and does not rebuild the image request.
                layerBlock = new ActionDispatcher(scale, offset, (byte) 7);
                anchor.updateRememberedValue(layerBlock);
            }
            Modifier transformed = GraphicsLayerModifierKt.graphicsLayer(fillModifier,
                    (UnaryFunction) layerBlock);
            AsyncImagePainter.Companion.getClass();
            UnaryFunction transform = AsyncImagePainter.DefaultTransform;
            DrawScope.Companion.getClass();
            SingletonHolder singletonHolder = SingletonHolder.INSTANCE;
            // The request combines uri, the image context taken from composition locals, and the
            // loader. The image is fitted inside its bounds, centred, and uses the default painter
            // transform.
            anamorphicFilter.anamorphic(new ImageModel(uri,
                    (ImageContext) anchor.consume(ImageLocals.localImageContext), imageLoader), transformed, transform,
                    center, fit, anchor, 1573296, 48);
            // Closes the box node, whose only child is the transformed image.
            anchor.endNode();
        } else {
            anchor.skipToGroupEnd();
        }
        ScopeUpdateScope scope = anchor.endRestartGroup();
        if (scope != null) {
            // PageLambda replays the call with the same uri, loader, modifier and caller flags
            // when this scope is restarted.
            PageLambda restart = new PageLambda(uri, imageLoader, modifier, i, (byte) 7);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
