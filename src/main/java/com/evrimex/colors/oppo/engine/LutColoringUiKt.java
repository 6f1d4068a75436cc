/*
 * Renders a LUT image-coloring screen with Jetpack Compose. lutColoringScreen supplies a default
 * modifier and a view model keyed by the image uri, then calls lutColoringScreenContent. That
 * function collects the view model's state, runs loading, back, navigation and error effects, and
 * registers open and pick launchers. It then calls lutColoringLayout for the editor and
 * lutColoringDialogs for the dialogs. lutColoringLayout owns a remembered banner message and shown
 * flag; messageBanner reads them, and adjustmentsPanel receives a callback that captures them.
 * Every function computes a dirty mask, runs or skips its body, and registers a restart lambda
 * that repeats the call with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;

import com.evrimex.colors.R;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import renrevik.ui.image.colors.core.model.lut.LutExportSuccessInfo;
import renrevik.ui.image.colors.core.model.lut.LutExtractionStep;
import renrevik.ui.image.colors.core.model.lut.LutItem;
import renrevik.ui.image.colors.lut.domain.engine.ILutEngine;
import renrevik.ui.image.colors.lut.presentation.mvi.FilmPresetItem;
import renrevik.ui.image.colors.lut.presentation.mvi.FilmTab;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringState;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringViewModel;
import androidx.activity.compose.ActivityResultRegistryKt;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.animation.core.Animatable;

/**
 * Holds only static composables. Each takes a Composer and a changed mask. Bit 0 forces the body
 * to run, and each parameter owns a 3-bit slot from bit 1 upward: the first parameter sits in 0xe,
 * the second in 0x70, the third in 0x380, and so on.
 */
public abstract class LutColoringUiKt {
    /**
     * Draws message in a fading banner. It keeps its own copy of the last non-empty message plus a
     * shown flag, both written outside the caller's arguments, so the text stays readable while
     * the banner fades out.
     */
    public static final void messageBanner(boolean show, String message, Modifier modifier, Composer composer,
            int changed) {
        // The cast reaches ComposerImpl's slot and node methods; any other Composer implementation
        // would throw ClassCastException here, and the same holds in every function below.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens a restart group so this call can recompose on its own; the endRestartGroup below
        // must pair with it on both the executing and the skipping path.
        composerImpl.startRestartGroup(918740450);
        // Each parameter writes 'different' (4, 32, 256) or 'same' (2, 16, 128) into its slot. The
        // caller's bits are OR-ed in unconditionally, so unlike the other functions here, every
        // parameter is compared even when the caller already filled its slot.
        int dirty = changed | (composerImpl.changed(show) ? 4 : 2) | (composerImpl.changed(message) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        boolean visible = true;
        // Runs the body unless all three slots read 'same' and bit 0 is clear. 0x93 keeps bits 0,
        // 1, 4 and 7, and 146 = 2+16+128 is the all-same pattern. For example, dirty 146 skips; if
        // show changed, dirty is 4+16+128 = 148, and 148 & 0x93 = 144, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            // rememberedValue returns the Empty sentinel only the first time this slot is visited,
            // so the state is created once and stored. Later passes read back the same object.
            // Remembered slots are matched by position, so the order of these calls must not
            // change.
            Object rememberedMessage = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedMessage == empty) {
                rememberedMessage = StateFactory.createState("");
                composerImpl.updateRememberedValue(rememberedMessage);
            }
            // The banner's own text starts as the empty string and is only ever overwritten with
            // non-empty messages.
            ValueSetter messageState = (ValueSetter) rememberedMessage;
            Object rememberedShown = composerImpl.rememberedValue();
            if (rememberedShown == empty) {
                // Starts false, so nothing shows until the keyed effect below sets the flag.
                rememberedShown = StateFactory.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedShown);
            }
            ValueSetter shownState = (ValueSetter) rememberedShown;
            // Keep the last non-blank message so it stays visible while the banner animates out
            if (message != null && !TextUtils2.isEmpty(message)) {
                messageState.setValue(message);
            }
            // Evaluates to 1 when the message slot holds 32 or the show slot holds 4, i.e. either
            // input differs from the last pass. The effect lambda is then rebuilt so it captures
            // the current show and message.
            int keysChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object effect = composerImpl.rememberedValue();
            if (keysChanged != 0 || effect == empty) {
                // Receives show, message and shownState, and is the block handed to
                // runEffectWithKeys, which makes it the piece with access to the shown flag.
                effect = new PreviewCollector(show, message, shownState, null);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect is keyed on both show and message, so a new value of either is a change
            // of key. For example, the same message with show flipping from false to true still
            // counts.
            Effects.runEffectWithKeys(Boolean.valueOf(show), message, (BinaryLambda) effect, composerImpl);
            // Visible only when shownState is true and the stored text is non-empty; shown true
            // with an empty stored text stays hidden. The content lambda reads messageState rather
            // than the message argument, so a blank incoming message cannot blank a fading banner.
            // The modifier slot (0x380) is shifted right by 3 into 0x70, which is
            // AnimatedVisibility's second parameter.
            AnimatedVisibilityKt.AnimatedVisibility(!((Boolean) shownState.getValue()).booleanValue()
                    || TextUtils2.isEmpty((String) messageState.getValue()) ? false : visible, modifier,
                    EnterExitTransitions.fadeIn(AnimationSpecFactory.tween(150, 0, null, 6),
                    0.0F, 2),
                    EnterExitTransitions.fadeOut(AnimationSpecFactory.tween(300, 0, null, 6),
                    0.0F, 2), null,
                    ComposableLambdaKt.rememberComposableLambda(-662033222, true, new ContentLambda(messageState, (byte) 4),
                    composerImpl, 54), composerImpl,
                    dirty >> 3 & 0x70 | 0x30d80, 16);
        } else {
            // On skip, the previous output stays in place; the restart scope below is still
            // registered either way.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the scope
        // receives a lambda that calls messageBanner again with the same show, message, modifier
        // and original changed mask.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ToggleAction restart = new ToggleAction(show, message, modifier, changed, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }

    /**
     * Shows the adjustments content at the bottom centre of the enclosing box. It slides and fades
     * in only while the active tab is ADJUSTMENTS. state, onEvent and onMessage pass to the
     * content lambda unchanged.
     */
    public static final void adjustmentsPanel(LutColoringState state, UnaryFunction onEvent, BinaryLambda onMessage,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-106973661);
        // The box scope occupies the first parameter slot, so state, onEvent and onMessage sit in
        // the second, third and fourth slots.
        androidx.compose.foundation.layout.BoxScopeInstance columnScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        int dirty;
        // A slot the caller already filled (nonzero bits) is kept as is; only empty slots are
        // filled by comparison. Objects like state use changed, which compares with equals, while
        // function values use changedInstance, which compares identity.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onEvent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onMessage) ? 2048 : 1024;
        }
        // 1170 = 2+16+128+1024 is the all-same pattern for the four slots. For example, if only
        // onMessage is a new instance, its slot holds 2048, the masked value becomes 146 instead
        // of 1170, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            // The panel's visibility follows the active tab alone; any other tab hides it through
            // the exit transition.
            boolean visible = state.getActiveTab() == FilmTab.ADJUSTMENTS;
            // Both offset lambdas are remembered once with no keys, so their identity stays the
            // same across recompositions. The enter and exit transitions built from them are
            // therefore equal each pass.
            Object enterOffset = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (enterOffset == empty) {
                enterOffset = new SlideOffsetLambda((byte) 5);
                composerImpl.updateRememberedValue(enterOffset);
            }
            // plus combines the slide produced by anamorphicFrame with a fade-in that uses the
            // default spec, so both run together when the panel appears.
            EnterTransition enter = androidx.compose.animation.anamorphicEngine.anamorphicFrame((UnaryFunction) enterOffset)
                    .plus(EnterExitTransitions.fadeIn(null, 0.0F, 3));
            Object exitOffset = composerImpl.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new SlideOffsetLambda((byte) 5);
                composerImpl.updateRememberedValue(exitOffset);
            }
            // The exit mirrors the enter: the slide from anamorphicKernel is combined with a
            // default-spec fade-out.
            ExitTransition exit = androidx.compose.animation.anamorphicEngine.anamorphicKernel((UnaryFunction) exitOffset)
                    .plus(EnterExitTransitions.fadeOut(null, 0.0F, 3));
            Modifier.Companion companion = Modifier.Companion;
            // rememberComposableLambda keeps one lambda object per key and updates its captured
            // state, onEvent and onMessage in place. Callers of AnimatedVisibility therefore see a
            // stable content argument.
            AnimatedVisibilityKt.AnimatedVisibility(visible,
                    columnScope.anamorphic(companion, (BiasAlignment) Alignment.Companion.getBottomCenter()), enter,
                    exit, null,
                    ComposableLambdaKt.rememberComposableLambda(1973804107, true,
                    new ExposureLambda(state, onEvent, onMessage, (byte) 15, false), composerImpl, 54), composerImpl,
                    200064, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda replays adjustmentsPanel with the same state, callbacks and
            // original changed mask.
            ClarityRestartLambda restart = new ClarityRestartLambda(state, onEvent, onMessage, changed, (byte) 19);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }

    /**
     * Builds the editor as a root box filled with the surface colour, holding a full-size column.
     * The column holds a weighted preview box (image preview, optional wipe overlay, banner,
     * adjustments panel) followed by the bottom panel. After the panel come the action row with
     * two pills, the hint bar and, once an image is saved, the saved-result view. Each node is
     * emitted by hand: gather key hash, locals and modifier, start the node, then set the measure
     * policy, locals, key hash and modifier.
     */
    public static final void lutColoringLayout(LutColoringState state, ILutEngine engine, UnaryFunction onEvent,
            Supplier2 onOpen, Supplier2 onPick, Supplier2 onBack, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-106584271);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 flags the engine's stability as unknown; then the check uses identity
            // through changedInstance, otherwise it uses equality through changed.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(engine) : composerImpl.changedInstance(engine)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onEvent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onOpen) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onPick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        }
        // 599186 = 2+16+128+1024+8192+65536+524288 is the all-same pattern for the seven slots.
        // Any argument reported different, or bit 0 set, makes the body run.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            // Text and visibility for the banner live here, above both the banner and the
            // adjustments panel, so the panel's callback can write them and the banner can read
            // them. The text starts as null, and the banner's own empty-string check keeps it
            // hidden until a message arrives.
            Object rememberedMessage = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedMessage == empty) {
                rememberedMessage = StateFactory.createState(null);
                composerImpl.updateRememberedValue(rememberedMessage);
            }
            ValueSetter messageState = (ValueSetter) rememberedMessage;
            Object rememberedShown = composerImpl.rememberedValue();
            if (rememberedShown == empty) {
                rememberedShown = StateFactory.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedShown);
            }
            ValueSetter shownState = (ValueSetter) rememberedShown;
            // One fill-max-size element is reused for the root, the column, the wipe overlay and
            // the hint bar.
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier rootModifier = modifier.then(fillElement);
            MaterialTheme themeKey = MaterialTheme.INSTANCE;
            // The surface colour is read from MaterialTheme's colour scheme on each pass, so the
            // background follows theme changes.
            long surface = ColorSchemeRoles.surface(themeKey.getColorScheme(composerImpl, 6));
            Shape rectangleShape = ShapeHolder.rectangleShape;
            Modifier rootBackground = FoundationModifiers.background(rootModifier, surface,
                    rectangleShape);
            BiasAlignment contentAlignment = (BiasAlignment) Alignment.Companion.getTopStart();
            // Top-start box policy with propagateMinConstraints false; the same alignment feeds
            // the preview box policy further down.
            MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            // Key hash, composition locals and the materialized modifier are gathered before the
            // node starts and applied only after the node exists.
            int rootKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rootLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rootBackground);
            Supplier2 constructor = NodeSetters.constructor;
            // On the inserting pass a new node is created with the shared constructor. On later
            // passes the existing node is reused and only the setters below run.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, rootPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, rootLocalMap);
            Integer rootKeyHashValue = rootKeyHash;
            Function2 setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, rootKeyHashValue);
            kotlin.jvm.functions.Function1 applyCheck = NodeSetters.applyCheck;
            // The root runs the key-hash setter and the apply check as two separate steps; the
            // nodes after it do the same through NodeKeyHash.update.
            NodeUpdater.check(composerImpl, applyCheck);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, rootMaterialized);
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = companion.then(fillElement);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            // A top-arranged, start-aligned column. The same arrangement and alignment are reused
            // for the bottom panel's column.
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(topArrangement, horizontalAlignment,
                    composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
            // Combines the key-hash setter and apply check that the root performed as two calls.
            NodeKeyHash.update(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyCheck);
            NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            // Preview area taking the remaining height
            Modifier previewModifier = WeightModifiers.weight(1.0F,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), true);
            // The preview modifier has weight 1 with fill true, so the preview box takes all
            // height left after the panel, action row and hint bar are measured.
            MeasurePolicy previewPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            int previewKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap previewLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier previewMaterialized = ComposedModifierKt.materializeModifier(composerImpl, previewModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, previewPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, previewLocalMap);
            NodeKeyHash.update(previewKeyHash, composerImpl, setKeyHash, composerImpl, applyCheck);
            NodeUpdater.set(composerImpl, setModifier, previewMaterialized);
            Bitmap sourceBitmap = state.getSourceBitmap();
            boolean loading = state.isLoading();
            boolean comparing = state.isComparing();
            float scale = state.getScale();
            float panX = state.getPanX();
            float panY = state.getPanY();
            float lutIntensity = state.getLutIntensity();
            boolean preserveLuminance = state.getPreserveLuminance();
            float skinProtection = state.getSkinProtection();
            float grainIntensity = state.getGrainIntensity();
            float vignetteIntensity = state.getVignetteIntensity();
            String selectedPresetId = state.getSelectedPresetId();
            long renderVersion = state.getRenderVersion();
            // The preview's showOriginal flag is true whenever the active tab is anything other
            // than ADJUSTMENTS.
            boolean showOriginal = state.getActiveTab() != FilmTab.ADJUSTMENTS;
            // eventBits is onEvent's slot. 256 means the caller passed a different onEvent
            // instance, and then every remembered wrapper below that captures onEvent is rebuilt.
            // With 128 the old wrappers are kept.
            int eventBits = dirty & 0x380;
            Object previewEvent = composerImpl.rememberedValue();
            // On the first pass the slot is Empty, so each wrapper is created once even when
            // eventBits is not 256.
            if (eventBits == 256 || previewEvent == empty) {
                previewEvent = new UiEventForwarder(onEvent, (byte) 0);
                composerImpl.updateRememberedValue(previewEvent);
            }
            UnaryFunction onPreviewEvent = (UnaryFunction) previewEvent;
            Object previewGesture = composerImpl.rememberedValue();
            if (eventBits == 256 || previewGesture == empty) {
                previewGesture = new ThumbnailStream(onEvent, (byte) 3);
                composerImpl.updateRememberedValue(previewGesture);
            }
            // dirty >> 3 & 0xe moves the engine slot (0x70) into the first slot, where lutPreview
            // takes engine. All other preview arguments are left for lutPreview to compare.
            renrevik.ui.image.colors.lut.presentation.components.LutPreviewKt.lutPreview(engine, sourceBitmap, loading,
                    comparing, scale, panX, panY, lutIntensity, preserveLuminance, skinProtection, grainIntensity,
                    vignetteIntensity, selectedPresetId, renderVersion, showOriginal, onPreviewEvent,
                    (Function3) previewGesture, null, composerImpl, dirty >> 3 & 0xe);
            // The wipe overlay exists only while isWipingViewport is true. Its Animatable is
            // remembered inside this replace group, so leaving the group drops it and the next
            // wipe starts again from 0.
            if (state.isWipingViewport()) {
                composerImpl.startReplaceGroup(-578282879);
                Object rememberedWipe = composerImpl.rememberedValue();
                if (rememberedWipe == empty) {
                    // The remembered value is cast to Animatable and starts at 0.0.
                    rememberedWipe = ObjectEquality.create(0.0F);
                    composerImpl.updateRememberedValue(rememberedWipe);
                }
                Animatable wipeProgress = (Animatable) rememberedWipe;
                // The effect lambda captures both the Animatable and onEvent, so it is rebuilt
                // when either changes. eventBits == 256 stands for an onEvent change.
                boolean wipeChanged = composerImpl.changedInstance(wipeProgress) | eventBits == 256;
                Object wipeEffect = composerImpl.rememberedValue();
                if (wipeChanged || wipeEffect == empty) {
                    wipeEffect = new ViewportWipeLambda(wipeProgress, onEvent, null);
                    composerImpl.updateRememberedValue(wipeEffect);
                }
                // Keyed on UnitValue.instance, which stays the same across recompositions. The key
                // alone never changes while the group remains.
                Effects.runEffect(composerImpl, (BinaryLambda) wipeEffect, UnitValue.instance);
                Modifier wipeModifier = companion.then(fillElement);
                // The draw lambda depends only on the Animatable, so onEvent changes leave it
                // untouched.
                boolean drawChanged = composerImpl.changedInstance(wipeProgress);
                Object wipeDraw = composerImpl.rememberedValue();
                if (drawChanged || wipeDraw == empty) {
                    wipeDraw = new WipeDrawLambda(wipeProgress, (byte) 3);
                    composerImpl.updateRememberedValue(wipeDraw);
                }
                // A full-size box whose drawWithContent lambda reads the Animatable. It is emitted
                // after the preview in the same box, so it draws on top of it.
                androidx.compose.foundation.layout.BoxKt.Box(DrawModifierKt.drawWithContent(wipeModifier,
                        (UnaryFunction) wipeDraw), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps the branch structure symmetric, so toggling the wipe swaps
                // one group for another at the same position.
                composerImpl.startReplaceGroup(-575651661);
                composerImpl.endReplaceGroup();
            }
            // Reading both states here subscribes this scope. A write from the adjustments
            // callback recomposes the layout and passes fresh values to messageBanner.
            boolean shown = (Boolean) shownState.getValue();
            String bannerMessage = (String) messageState.getValue();
            BiasAlignment bannerAlignment = (BiasAlignment) Alignment.Companion.getTopCenter();
            Modifier bannerModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion,
                    bannerAlignment);
            // The same insets value wraps both the banner and the action row.
            InsetsSpec insets = androidx.compose.foundation.layout.anamorphic.anamorphicArray;
            // Placed top-centre over the preview. changed is 0, so messageBanner compares all
            // three arguments itself.
            messageBanner(shown, bannerMessage,
                    androidx.compose.foundation.layout.anamorphic.anamorphicMapper(bannerModifier, insets), composerImpl, 0);
            // Remembered with no keys. It captures only messageState and shownState, which are
            // themselves remembered and keep their identity, so one instance serves every pass.
            Object bannerCallback = composerImpl.rememberedValue();
            if (bannerCallback == empty) {
                bannerCallback = new BannerStateLambda(messageState, shownState, (byte) 2);
                composerImpl.updateRememberedValue(bannerCallback);
            }
            // State's slot moves from first to second (dirty << 3 & 0x70) because
            // adjustmentsPanel's first slot is the box scope. 0xc06 fills the scope and onMessage
            // slots with fixed bits instead of comparisons, and eventBits already sits in the
            // third slot. For example, a changed state (4) becomes 32.
            adjustmentsPanel(state, onEvent, (BinaryLambda) bannerCallback, composerImpl, dirty << 3 & 0x70 | 0xc06 | eventBits);
            // Closes the preview box; what follows is emitted as the column's next child.
            composerImpl.endNode();
            // Bottom panel: presets, tab bar and action pills
            Modifier panelBackground = FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), ColorSchemeRoles.surface(themeKey.getColorScheme(composerImpl, 6)), rectangleShape);
            // The panel's draw-behind lambda has no captured inputs apart from its variant byte,
            // so it is remembered once.
            Object panelDraw = composerImpl.rememberedValue();
            if (panelDraw == empty) {
                panelDraw = new PanelDrawLambda((byte) 9);
                composerImpl.updateRememberedValue(panelDraw);
            }
            // Modifier order matters here: the background is applied first, then the draw-behind
            // lambda, then the anamorphicMapper wrapping and the padding outside them.
            Modifier panelModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(DrawModifierKt.drawBehind(panelBackground,
                    (UnaryFunction) panelDraw), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 0.0F, 6.0F, 1);
            ColumnMeasurePolicy panelPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(topArrangement, horizontalAlignment,
                    composerImpl, 0);
            int panelKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap panelLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, panelPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, panelLocalMap);
            NodeKeyHash.update(panelKeyHash, composerImpl, setKeyHash, composerImpl, applyCheck);
            NodeUpdater.set(composerImpl, setModifier, panelMaterialized);
            // The presets area has a fixed height of 126.0 with full width and content centred, so
            // its height does not depend on how many presets exist.
            Modifier presetsModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 126.0F);
            MeasurePolicy presetsPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int presetsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap presetsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier presetsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, presetsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, presetsPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, presetsLocalMap);
            NodeKeyHash.update(presetsKeyHash, composerImpl, setKeyHash, composerImpl, applyCheck);
            NodeUpdater.set(composerImpl, setModifier, presetsMaterialized);
            List<FilmPresetItem> presets = state.getPresets();
            List<LutItem> customLuts = state.getCustomLuts();
            String presetSelection = state.getSelectedPresetId();
            Bitmap presetSource = state.getSourceBitmap();
            Map<String, Bitmap> dynamicThumbnails = state.getDynamicThumbnails();
            // Five wrappers around onEvent follow, with one-argument, no-argument and two-argument
            // shapes. Each is told apart by its variant byte and is rebuilt only when onEvent
            // changes.
            Object presetEvent = composerImpl.rememberedValue();
            if (eventBits == 256 || presetEvent == empty) {
                presetEvent = new UiEventForwarder(onEvent, (byte) 2);
                composerImpl.updateRememberedValue(presetEvent);
            }
            UnaryFunction onPresetEvent = (UnaryFunction) presetEvent;
            Object customLutEvent = composerImpl.rememberedValue();
            if (eventBits == 256 || customLutEvent == empty) {
                customLutEvent = new UiEventForwarder(onEvent, (byte) 3);
                composerImpl.updateRememberedValue(customLutEvent);
            }
            UnaryFunction onCustomLutEvent = (UnaryFunction) customLutEvent;
            Object presetsAction = composerImpl.rememberedValue();
            if (eventBits == 256 || presetsAction == empty) {
                presetsAction = new LutEventDispatcher(onEvent, (byte) 15);
                composerImpl.updateRememberedValue(presetsAction);
            }
            Supplier2 onPresetsAction = (Supplier2) presetsAction;
            Object presetPairEvent = composerImpl.rememberedValue();
            if (eventBits == 256 || presetPairEvent == empty) {
                presetPairEvent = new ColorSynthesizer(onEvent, (byte) 5);
                composerImpl.updateRememberedValue(presetPairEvent);
            }
            BinaryLambda onPresetPairEvent = (BinaryLambda) presetPairEvent;
            Object thumbnailEvent = composerImpl.rememberedValue();
            if (eventBits == 256 || thumbnailEvent == empty) {
                thumbnailEvent = new UiEventForwarder(onEvent, (byte) 4);
                composerImpl.updateRememberedValue(thumbnailEvent);
            }
            // dirty << 18 & 0x70000000 moves onOpen's slot (0x1c00) into the tenth slot, where
            // filmPresets takes onOpen. dirty >> 12 & 0xe moves onPick's slot (0xe000) into the
            // first slot of the second mask, which is the eleventh argument, onPick. Both
            // callbacks pass through unwrapped.
            FilmPresetComposablesKt.filmPresets(null, presets, customLuts, presetSelection, presetSource,
                    dynamicThumbnails, onPresetEvent, onCustomLutEvent, onPresetsAction, onOpen, onPick,
                    onPresetPairEvent, (UnaryFunction) thumbnailEvent, composerImpl, dirty << 18 & 0x70000000,
                    dirty >> 12 & 0xe);
            CanvasPathHelpers.divider(composerImpl, true, companion, 4.0F, composerImpl);
            // The tab bar gets the active tab plus the undo, redo and reset availability straight
            // from state.
            FilmTab activeTab = state.getActiveTab();
            boolean canUndo = state.getCanUndo();
            boolean canRedo = state.getCanRedo();
            boolean canReset = state.getCanReset();
            // Tab selection, undo, redo, reset and one more panel action each wrap onEvent under
            // their own variant byte, with the same rebuild rule as above.
            Object tabSelected = composerImpl.rememberedValue();
            if (eventBits == 256 || tabSelected == empty) {
                tabSelected = new UiEventForwarder(onEvent, (byte) 1);
                composerImpl.updateRememberedValue(tabSelected);
            }
            UnaryFunction onTabSelected = (UnaryFunction) tabSelected;
            Object undo = composerImpl.rememberedValue();
            if (eventBits == 256 || undo == empty) {
                undo = new LutEventDispatcher(onEvent, (byte) 8);
                composerImpl.updateRememberedValue(undo);
            }
            Supplier2 onUndo = (Supplier2) undo;
            Object redo = composerImpl.rememberedValue();
            if (eventBits == 256 || redo == empty) {
                redo = new LutEventDispatcher(onEvent, (byte) 9);
                composerImpl.updateRememberedValue(redo);
            }
            Supplier2 onRedo = (Supplier2) redo;
            Object reset = composerImpl.rememberedValue();
            if (eventBits == 256 || reset == empty) {
                reset = new LutEventDispatcher(onEvent, (byte) 10);
                composerImpl.updateRememberedValue(reset);
            }
            Supplier2 onReset = (Supplier2) reset;
            Object panelAction = composerImpl.rememberedValue();
            if (eventBits == 256 || panelAction == empty) {
                panelAction = new LutEventDispatcher(onEvent, (byte) 11);
                composerImpl.updateRememberedValue(panelAction);
            }
            // changed is 0, so lutPanel compares all its arguments itself.
            LutPanelKt.lutPanel(activeTab, canUndo, canRedo, canReset, onTabSelected, onUndo, onRedo, onReset,
                    (Supplier2) panelAction, null, composerImpl, 0);
            // Two nodes close here, the presets box first and then the bottom panel's column.
            composerImpl.endNode();
            composerImpl.endNode();
            // The action row spans the full width, uses the banner's insets, and has padding
            // values 16.0 and 10.0. Its children are vertically centred with the shared row
            // spacing.
            Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), insets), 16.0F, 10.0F);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.rowSpacing, verticalAlignment,
                    composerImpl, 54);
            boolean rowTraceKey = ComposerKt.isTraceInProgress();
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, rowLocalMap);
            NodeKeyHash.update(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyCheck);
            NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
            Object leadingAction = composerImpl.rememberedValue();
            if (eventBits == 256 || leadingAction == empty) {
                leadingAction = new LutEventDispatcher(onEvent, (byte) 12);
                composerImpl.updateRememberedValue(leadingAction);
            }
            Supplier2 onLeadingAction = (Supplier2) leadingAction;
            Modifier leadingSize = LayoutSizes.size(companion,
                    42.0F);
            // Both pills use the same fill, a fixed colour at 0.45 alpha, and a circle shape. clip
            // comes after background, so content drawn later is cut to the circle.
            long pillColor = ColorValues.withAlpha(0.45F, -72057594037927936L);
            RoundedCornerShape pillShape = RoundedCornerShapeKt.getCircleShape();
            GlassPillKt.glassPill(onLeadingAction,
                    ClipKt.clip(FoundationModifiers.background(leadingSize,
                    pillColor, pillShape), pillShape), false, null, null, null, FilterIcons.leadingPillContent, composerImpl,
                    1572864, 60);
            // The trailing pill is enabled only with a loaded source bitmap and no load or export
            // running. For example, bitmap present with isExporting true gives false.
            boolean trailingEnabled = state.getSourceBitmap() != null && !state.isLoading() && !state.isExporting();
            Modifier trailingModifier = ClipKt.clip(FoundationModifiers.background(LayoutSizes.size(companion,
                    42.0F), ColorValues.withAlpha(0.45F, -72057594037927936L), pillShape),
                    pillShape);
            Object trailingAction = composerImpl.rememberedValue();
            if (eventBits == 256 || trailingAction == empty) {
                trailingAction = new LutEventDispatcher(onEvent, (byte) 13);
                composerImpl.updateRememberedValue(trailingAction);
            }
            GlassPillKt.glassPill((Supplier2) trailingAction, trailingModifier, trailingEnabled, null, null, null,
                    FilterIcons.trailingPillContent, composerImpl, 1572864, 56);
            composerImpl.endNode();
            LoadingStatus hint;
            // While exporting, the hint shows the exporting string; otherwise it shows
            // IdleStatus.instance. stringResource is composable, so it sits in its own keyed group
            // and the group layout stays stable when the flag flips.
            if (state.isExporting()) {
                composerImpl.startReplaceGroup(512922002);
                hint = new LoadingStatusHolder(StringResources_androidKt.stringResource(R.string.image_lut_hint_exporting, composerImpl, 0));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(513026503);
                composerImpl.endReplaceGroup();
                hint = IdleStatus.instance;
            }
            // Hint bar uses the shared fill element and passes 0L and the fixed flags as given.
            HintBarKt.hintBar(hint, companion.then(fillElement), 0L, composerImpl, 48, 4);
            Uri savedImageUri = state.getSavedImageUri();
            // The saved-result view appears only once savedImageUri is non-null. Each branch has
            // its own group key, so appearing and disappearing does not disturb siblings.
            if (savedImageUri == null) {
                composerImpl.startReplaceGroup(513329000);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(513329001);
                Object savedResultAction = composerImpl.rememberedValue();
                if (eventBits == 256 || savedResultAction == empty) {
                    savedResultAction = new LutEventDispatcher(onEvent, (byte) 14);
                    composerImpl.updateRememberedValue(savedResultAction);
                }
                // onBack reaches the saved-result view directly. dirty >> 9 & 0x380 moves onBack's
                // slot (0x70000) into the third slot, matching its position.
                ResultScreensKt.savedImageResult(savedImageUri, (Supplier2) savedResultAction, onBack, composerImpl,
                        dirty >> 9 & 0x380);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda replays lutColoringLayout with all seven arguments and the
            // original changed mask.
            ComposableDispatchLambda restart = new ComposableDispatchLambda(state, engine, onEvent, onOpen, onPick,
                    onBack, modifier, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }

    /**
     * Connects the view model to the editor. It collects uiState and runs effects for loading
     * (keyed by uri), navigation (keyed by the view model) and errors (keyed by the message). It
     * keeps a saveable prompt flag and creates open and pick launchers whose results go back to
     * the view model. Slots are onBack, uri, viewModel, showPromptInitially and modifier, in that
     * order.
     */
    public static final void lutColoringScreenContent(int changed, Uri uri, Modifier modifier, Composer composer,
            Supplier2 onBack, LutColoringViewModel viewModel, boolean showPromptInitially) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1414940505);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(uri) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 flags the view model's stability as unknown; then identity is compared
            // instead of equality.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel))
                    ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(showPromptInitially) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // 9362 = 2+16+128+1024+8192 is the all-same pattern for the five slots.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // uiState is a State wrapper. Reading getValue below subscribes this scope, so each
            // new state value recomposes the function.
            ValueSetter uiState = LifecycleHelpers.collectState(viewModel.getUiState(), composerImpl, 0);
            // The load lambda is rebuilt when uri, the uiState wrapper or the view model changes.
            // With bit 0x200 set, the view model is checked by identity here even if the caller
            // filled its slot.
            boolean loadChanged = composerImpl.changedInstance(uri) | composerImpl.changed(uiState);
            int modelBits = dirty & 0x380;
            boolean loadKeysChanged = loadChanged
                    | (modelBits == 256 || (dirty & 0x200) != 0 && composerImpl.changedInstance(viewModel));
            Object loadEffect = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (loadKeysChanged || loadEffect == empty) {
                loadEffect = new LoadImageAction(uri, viewModel, uiState, null);
                composerImpl.updateRememberedValue(loadEffect);
            }
            // The effect is keyed on uri only. uiState and the view model reach it just through
            // the lambda's captures, never as keys.
            Effects.runEffect(composerImpl, (BinaryLambda) loadEffect, uri);
            Object[] saveKeys = new Object[0];
            // (dirty & 0x1c00) == 2048 is showPromptInitially's 'different' value; only then is
            // the initializer rebuilt.
            int promptChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object promptInitializer = composerImpl.rememberedValue();
            if (promptChanged != 0 || promptInitializer == empty) {
                promptInitializer = new BooleanProvider(showPromptInitially);
                composerImpl.updateRememberedValue(promptInitializer);
            }
            // The empty key array ties the flag to nothing but its position. showPromptInitially
            // reaches it only through the initializer.
            ValueSetter promptVisible = (ValueSetter) RememberSaveable.rememberSaveable(saveKeys,
                    (Supplier2) promptInitializer, composerImpl, 0);
            // The back action captures the view model, uiState and promptVisible, so a change in
            // any of the three rebuilds it.
            boolean backChanged = composerImpl.changed(uiState)
                    | (modelBits == 256 || (dirty & 0x200) != 0 && composerImpl.changedInstance(viewModel))
                    | composerImpl.changed(promptVisible);
            Object backAction = composerImpl.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new ActionDispatchLambda(viewModel, uiState, promptVisible, (byte) 4);
                composerImpl.updateRememberedValue(backAction);
            }
            LifecycleHelpers.backHandler(false, (Supplier2) backAction, composerImpl, 0, 1);
            // Evaluates to 1 when the view model changed, or when onBack's slot holds 4. The
            // navigation lambda captures both and is keyed on the view model.
            int navigationChanged = (modelBits != 256 && ((dirty & 0x200) == 0 || !composerImpl.changedInstance(viewModel))
                    ? 0 : 1) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object navigationEffect = composerImpl.rememberedValue();
            if (navigationChanged != 0 || navigationEffect == empty) {
                navigationEffect = new ProcessingDispatcher(viewModel, onBack, null, (byte) 27);
                composerImpl.updateRememberedValue(navigationEffect);
            }
            Effects.runEffect(composerImpl, (BinaryLambda) navigationEffect, viewModel);
            // The error message read here is the effect's key, so any change of message, null
            // included, is a change of key. The lambda itself captures the view model and uiState.
            String errorMessage = ((LutColoringState) uiState.getValue()).getErrorMessage();
            boolean errorChanged = composerImpl.changed(uiState)
                    | (modelBits == 256 || (dirty & 0x200) != 0 && composerImpl.changedInstance(viewModel));
            Object errorEffect = composerImpl.rememberedValue();
            if (errorChanged || errorEffect == empty) {
                errorEffect = new ErrorLambda(viewModel, uiState, null);
                composerImpl.updateRememberedValue(errorEffect);
            }
            Effects.runEffect(composerImpl, (BinaryLambda) errorEffect, errorMessage);
            // The open and pick contracts are new objects each pass. The launchers below take them
            // along with result callbacks that are rebuilt only when the view model changes.
            OpenContentContract openContract = new OpenContentContract((byte) 0);
            int openChanged = modelBits != 256 && ((dirty & 0x200) == 0 || !composerImpl.changedInstance(viewModel))
                    ? 0 : 1;
            Object openResult = composerImpl.rememberedValue();
            if (openChanged != 0 || openResult == empty) {
                openResult = new ModelDispatcher(viewModel, (byte) 0);
                composerImpl.updateRememberedValue(openResult);
            }
            // rememberLauncherForActivityResult keeps one launcher per call site; its result
            // callback goes to the view model under variant 0, and the pick launcher's under
            // variant 1.
            ManagedActivityResultLauncher openLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(openContract, (UnaryFunction) openResult,
                    composerImpl, 0);
            PickContentContract pickContract = new PickContentContract();
            int pickChanged = modelBits != 256 && ((dirty & 0x200) == 0 || !composerImpl.changedInstance(viewModel))
                    ? 0 : 1;
            Object pickResult = composerImpl.rememberedValue();
            if (pickChanged != 0 || pickResult == empty) {
                pickResult = new ModelDispatcher(viewModel, (byte) 1);
                composerImpl.updateRememberedValue(pickResult);
            }
            ManagedActivityResultLauncher pickLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(pickContract, (UnaryFunction) pickResult,
                    composerImpl, 0);
            // The prompt needs both the flag and a loaded bitmap. For example, flag true with a
            // null bitmap shows nothing, and the flag keeps its true value for a later pass.
            if ((Boolean) promptVisible.getValue() && ((LutColoringState) uiState.getValue()).getSourceBitmap() != null) {
                composerImpl.startReplaceGroup(-1681001586);
                boolean dismissChanged = composerImpl.changed(promptVisible);
                Object dismiss = composerImpl.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    // The dismiss action captures promptVisible, so it is rebuilt whenever that
                    // state object changes.
                    dismiss = new FlagSetter(promptVisible, (byte) 5);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Supplier2 onDismissPrompt = (Supplier2) dismiss;
                boolean confirmChanged = composerImpl.changed(promptVisible) | composerImpl.changedInstance(pickLauncher);
                Object confirm = composerImpl.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    // Confirm captures the pick launcher and the flag, so it is rebuilt when
                    // either changes.
                    confirm = new StoragePermissionRequest(pickLauncher, promptVisible, (byte) 0);
                    composerImpl.updateRememberedValue(confirm);
                }
                LutDialogsKt.show(0, null, composerImpl, onDismissPrompt, (Supplier2) confirm, null, null, null, null);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1680650821);
                composerImpl.endReplaceGroup();
            }
            // currentState is read once for the layout. The dialogs re-read through
            // stateReference, which is the same uiState wrapper.
            LutColoringState currentState = (LutColoringState) uiState.getValue();
            androidx.compose.runtime.State stateReference = uiState;
            ILutEngine engine = viewModel.getEngine();
            int layoutEventChanged = modelBits != 256 && ((dirty & 0x200) == 0 || !composerImpl.changedInstance(viewModel))
                    ? 0 : 1;
            Object layoutEvent = composerImpl.rememberedValue();
            if (layoutEventChanged != 0 || layoutEvent == empty) {
                // Wraps the view model's onEvent as a one-argument function reference, kept until
                // the view model changes. This stable identity is what keeps the layout's
                // eventBits from reading 256 on ordinary passes.
                ViewModelCallbackAdapter adapter = new ViewModelCallbackAdapter(1, viewModel, LutColoringViewModel.class,
                        "onEvent", "onEvent(Lomnius/ui/image/colors/lut/presentation/mvi/LutColoringUiEvent;)V", 0,
                        (byte) 7);
                composerImpl.updateRememberedValue(adapter);
                layoutEvent = adapter;
            }
            UnaryFunction onEvent = (UnaryFunction) (MethodReference) layoutEvent;
            boolean openLaunchChanged = composerImpl.changedInstance(openLauncher);
            Object launchOpen = composerImpl.rememberedValue();
            if (openLaunchChanged || launchOpen == empty) {
                // Each launch action captures one launcher and is rebuilt only when that launcher
                // instance changes.
                launchOpen = new LaunchAction(openLauncher, (byte) 13);
                composerImpl.updateRememberedValue(launchOpen);
            }
            Supplier2 onOpen = (Supplier2) launchOpen;
            boolean pickLaunchChanged = composerImpl.changedInstance(pickLauncher);
            Object launchPick = composerImpl.rememberedValue();
            if (pickLaunchChanged || launchPick == empty) {
                launchPick = new LaunchAction(pickLauncher, (byte) 14);
                composerImpl.updateRememberedValue(launchPick);
            }
            int shiftedDirty = dirty << 6;
            // dirty << 15 & 0x70000 moves onBack's slot (0xe) to the layout's sixth slot, and
            // dirty << 6 & 0x380000 moves modifier's slot (0xe000) to the seventh. For example,
            // onBack different (4) becomes 0x20000 = 131072.
            lutColoringLayout(currentState, engine, onEvent, onOpen, (Supplier2) launchPick, onBack, modifier,
                    composerImpl, dirty << 15 & 0x70000 | shiftedDirty & 0x380000);
            LutColoringState dialogState = (LutColoringState) stateReference.getValue();
            int dialogEventChanged = modelBits != 256 && ((dirty & 0x200) == 0 || !composerImpl.changedInstance(viewModel))
                    ? 0 : 1;
            Object dialogEvent = composerImpl.rememberedValue();
            if (dialogEventChanged != 0 || dialogEvent == empty) {
                // A second adapter for the dialogs, remembered in its own slot and rebuilt under
                // the same view-model condition as the layout's.
                dialogEvent = new ViewModelCallbackAdapter(1, viewModel, LutColoringViewModel.class, "onEvent",
                        "onEvent(Lomnius/ui/image/colors/lut/presentation/mvi/LutColoringUiEvent;)V", 0, (byte) 6);
                composerImpl.updateRememberedValue(dialogEvent);
            }
            // shiftedDirty & 0x380 puts onBack's slot (0xe << 6) into the dialogs' third slot,
            // where onBack sits.
            lutColoringDialogs(dialogState, (UnaryFunction) (MethodReference) dialogEvent, onBack, composerImpl,
                    shiftedDirty & 0x380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda replays the call with onBack, uri, the view model, the prompt
            // flag, the modifier and the original mask.
            LutUpdateLambda restart = new LutUpdateLambda(onBack, uri, viewModel, showPromptInitially, modifier, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }

    /**
     * Entry point. It fills in Modifier and a LutColoringViewModel created through the current
     * ViewModelStoreOwner with the uri's string as key, then delegates to
     * lutColoringScreenContent. uri must be non-null, because uri.toString() runs while the
     * defaults are computed.
     */
    public static final void lutColoringScreen(int changed, Uri uri, Modifier modifier, Composer composer,
            Supplier2 onBack, LutColoringViewModel viewModel, boolean showPromptInitially) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(79837830);
        // The onBack slot is compared, the second slot is fixed at 0x30 instead of compared, and
        // uri sits in the third slot (0x380).
        int dirty = ((changed & 6) == 0 ? (composerImpl.changedInstance(onBack) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(uri) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(showPromptInitially) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // With the fifth slot left empty by the caller, it is set to 0x2000 rather than
            // compared.
            dirty |= 0x2000;
        }
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // startDefaults and endDefaults bracket the default computation. When bit 0 is set and
            // defaults are still valid, the modifier and view model arguments are used as given.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Default modifier and a view model keyed by the image uri
                modifier = Modifier.Companion;
                // The uri string is the key passed to createViewModel, so two uris with the same
                // string form yield the same key.
                String key = uri.toString();
                boolean uriChanged = composerImpl.changedInstance(uri);
                Object initializer = composerImpl.rememberedValue();
                // The initializer captures uri and is rebuilt when the uri instance changes.
                if (uriChanged || initializer == Composer.Companion.getEmpty()) {
                    initializer = new ViewModelInitializer(uri, (byte) 14);
                    composerImpl.updateRememberedValue(initializer);
                }
                UnaryFunction viewModelInitializer = (UnaryFunction) initializer;
                androidx.lifecycle.ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                // Without an owner there is no store to create the view model in, so the message
                // is reported and the function returns.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory comes from the owner, and the extras combine the owner's extras with
                // the uri-capturing initializer.
                ViewModelFactory factory = RememberSaveable.viewModelFactory(EngineUtils3.current(owner), composerImpl);
                MapCopyFactor extras = ChannelSenderKt.create(EngineUtils3.create(owner), viewModelInitializer);
                viewModel = (LutColoringViewModel) SafeContinuation.createViewModel(Reflection.getOrCreateKotlinClass(LutColoringViewModel.class),
                        owner, key, factory, extras, composerImpl);
            }
            // Clears bits 13–15 (0xe000) before the remap below; the view-model slot sent on is
            // taken from LutColoringViewModel.$stable instead.
            int defaultsDirty = dirty & ~0xe000;
            Modifier resolvedModifier = modifier;
            LutColoringViewModel resolvedViewModel = viewModel;
            composerImpl.endDefaults();
            boolean traceKey = ComposerKt.isTraceInProgress();
            // Remaps into the content's parameter order. onBack stays in slot 0, and uri moves
            // from 0x380 to 0x70 (shift right 3). The view model slot is $stable << 6,
            // showPromptInitially stays in 0x1c00, and the fixed 0x30 shifts to modifier's slot
            // (0x30 << 9 = 0x6000).
            lutColoringScreenContent(defaultsDirty & 0xe | defaultsDirty >> 3 & 0x70 | LutColoringViewModel.$stable << 6
                    | defaultsDirty & 0x1c00 | defaultsDirty << 9 & 0xe000, uri, resolvedModifier, composerImpl, onBack,
                    resolvedViewModel, showPromptInitially);
            // Writing the resolved values back lets the restart lambda capture the default
            // modifier and the created view model instead of the incoming arguments.
            modifier = resolvedModifier;
            viewModel = resolvedViewModel;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            LutUpdateLambda restart = new LutUpdateLambda(onBack, modifier, uri, showPromptInitially, viewModel, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }

    /**
     * Shows each dialog whose flag is set in state, in a fixed order: reset, discard, cube export
     * name, export format sheet, save/export, LUT extraction and export success. Each dialog sits
     * in its own keyed replace group with an empty counterpart, so the flags switch independently
     * without shifting one another's remembered values.
     */
    public static final void lutColoringDialogs(LutColoringState state, UnaryFunction onEvent, Supplier2 onBack,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1308624685);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 256 : 128;
        }
        // 146 = 2+16+128 is the all-same pattern for state, onEvent and onBack.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            boolean showResetDialog = state.getShowResetDialog();
            Object empty = Composer.Companion.getEmpty();
            if (showResetDialog) {
                composerImpl.startReplaceGroup(180362163);
                Object dismiss = composerImpl.rememberedValue();
                // (dirty & 0x70) == 32 means onEvent is a new instance; the dismiss wrapper is
                // rebuilt then.
                if ((dirty & 0x70) == 32 || dismiss == empty) {
                    dismiss = new LutEventDispatcher(onEvent, (byte) 16);
                    composerImpl.updateRememberedValue(dismiss);
                }
                // The confirm and dismiss buttons are composable lambdas wrapping onEvent under
                // their own variants. The title and text come from fixed FilterIcons fields.
                AlertDialogs.alertDialog((Supplier2) dismiss,
                        ComposableLambdaKt.rememberComposableLambda(-1596816224, true, new ColorSynthesizer(onEvent, (byte) 8),
                        composerImpl, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(-929434334, true, new ColorSynthesizer(onEvent, (byte) 9),
                        composerImpl, 54), null,
                        FilterIcons.resetDialogTitle, FilterIcons.resetDialogText, null, 0L, 0L, 0L, 0L, null,
                        composerImpl, 1772592, 0, 16276);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(181219375);
                composerImpl.endReplaceGroup();
            }
            if (state.getShowDiscardDialog()) {
                composerImpl.startReplaceGroup(181308624);
                Object dismiss = composerImpl.rememberedValue();
                if ((dirty & 0x70) == 32 || dismiss == empty) {
                    dismiss = new LutEventDispatcher(onEvent, (byte) 22);
                    composerImpl.updateRememberedValue(dismiss);
                }
                // The discard confirm lambda captures onBack as well as onEvent, unlike the reset
                // confirm.
                AlertDialogs.alertDialog((Supplier2) dismiss,
                        ComposableLambdaKt.rememberComposableLambda(1477783177, true, new DiscardConfirmLambda(onEvent, onBack,
                        (byte) 3), composerImpl, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(-1413314933, true, new ColorSynthesizer(onEvent, (byte) 10),
                        composerImpl, 54), null,
                        FilterIcons.discardDialogTitle, FilterIcons.discardDialogText, null, 0L, 0L, 0L, 0L, null,
                        composerImpl, 1772592, 0, 16276);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(182260975);
                composerImpl.endReplaceGroup();
            }
            if (state.getShowCubeExportDialog()) {
                composerImpl.startReplaceGroup(182379116);
                // The name state lives inside this replace group, so it returns to the fixed
                // default text each time the export dialog is closed and reopened.
                Object rememberedName = composerImpl.rememberedValue();
                if (rememberedName == empty) {
                    rememberedName = StateFactory.createState("Renrevik_Lut_Preset");
                    composerImpl.updateRememberedValue(rememberedName);
                }
                ValueSetter presetName = (ValueSetter) rememberedName;
                Object dismiss = composerImpl.rememberedValue();
                if ((dirty & 0x70) == 32 || dismiss == empty) {
                    dismiss = new LutEventDispatcher(onEvent, (byte) 23);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Supplier2 onDismiss = (Supplier2) dismiss;
                // The confirm button and the text field share presetName, so confirm sees what was
                // typed.
                ComposableContent confirmButton = ComposableLambdaKt.rememberComposableLambda(1622192872, true,
                        new CubeExportConfirmLambda(onEvent, presetName, (byte) 4), composerImpl, 54);
                ComposableContent dismissButton = ComposableLambdaKt.rememberComposableLambda(-1268905238, true,
                        new ColorSynthesizer(onEvent, (byte) 11), composerImpl, 54);
                ComposableContent text = ComposableLambdaKt.rememberComposableLambda(836898541, true,
                        new CubeNameFieldLambda(presetName, (byte) 6), composerImpl, 54);
                AlertDialogs.alertDialog(onDismiss, confirmButton, null, dismissButton, null,
                        FilterIcons.cubeExportDialogTitle, text, null, 0L, 0L, 0L, 0L, null, composerImpl, 1772592, 0,
                        16276);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(183888847);
                composerImpl.endReplaceGroup();
            }
            if (state.getShowExportFormatSheet()) {
                composerImpl.startReplaceGroup(183987024);
                // Both format-sheet callbacks wrap onEvent and are rebuilt when its slot reads 32.
                int eventBits = dirty & 0x70;
                Object dismiss = composerImpl.rememberedValue();
                if (eventBits == 32 || dismiss == empty) {
                    dismiss = new LutEventDispatcher(onEvent, (byte) 17);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Supplier2 onDismiss = (Supplier2) dismiss;
                Object formatSelected = composerImpl.rememberedValue();
                if (eventBits == 32 || formatSelected == empty) {
                    formatSelected = new ColorSynthesizer(onEvent, (byte) 6);
                    composerImpl.updateRememberedValue(formatSelected);
                }
                ExportPanelKt.exportFormatSheet(onDismiss, (BinaryLambda) formatSelected, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(184262831);
                composerImpl.endReplaceGroup();
            }
            if (state.getShowSaveExportDialog()) {
                composerImpl.startReplaceGroup(184364759);
                // The save/export dialog takes three onEvent wrappers plus the initial tab and
                // exporting flag read straight from state.
                int eventBits = dirty & 0x70;
                Object dismiss = composerImpl.rememberedValue();
                if (eventBits == 32 || dismiss == empty) {
                    dismiss = new LutEventDispatcher(onEvent, (byte) 18);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Supplier2 onDismiss = (Supplier2) dismiss;
                Object saveSelected = composerImpl.rememberedValue();
                if (eventBits == 32 || saveSelected == empty) {
                    saveSelected = new ColorSynthesizer(onEvent, (byte) 7);
                    composerImpl.updateRememberedValue(saveSelected);
                }
                BinaryLambda onSave = (BinaryLambda) saveSelected;
                Object tabSelected = composerImpl.rememberedValue();
                if (eventBits == 32 || tabSelected == empty) {
                    tabSelected = new UiEventForwarder(onEvent, (byte) 5);
                    composerImpl.updateRememberedValue(tabSelected);
                }
                ComposeWidgets.saveExportDialog(onDismiss, onSave, (UnaryFunction) tabSelected, null,
                        state.getSaveExportInitialTab(), state.isExporting(), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(184849103);
                composerImpl.endReplaceGroup();
            }
            LutExtractionStep step;
            // Scanning wins when a scan is running and its bitmap exists. Otherwise extracted data
            // gives Success, and with neither the dialog is omitted. For example, scanning true
            // with a null bitmap and data present gives Success.
            if (state.isScanningSample() && state.getScanningSampleBitmap() != null) {
                step = new LutExtractionStep.Scanning(Objects.requireNonNull(state.getScanningSampleBitmap()),
                        state.getScanningDominantColors());
            } else if (state.getExtractedLutDialogData() != null) {
                step = new LutExtractionStep.Success(Objects.requireNonNull(state.getExtractedLutDialogData()));
            } else {
                step = null;
            }
            // eventFlag ends true on both branches.
            boolean eventFlag;
            if (step == null) {
                composerImpl.startReplaceGroup(185405924);
                composerImpl.endReplaceGroup();
                eventFlag = true;
            } else {
                composerImpl.startReplaceGroup(185405925);
                // changed(step) compares with equals. Both step actions capture step and onEvent
                // and are rebuilt when either changes.
                boolean stepChanged = composerImpl.changed(step);
                int eventBits = dirty & 0x70;
                boolean firstChanged = stepChanged | eventBits == 32;
                Object firstStepAction = composerImpl.rememberedValue();
                if (firstChanged || firstStepAction == empty) {
                    firstStepAction = new LutStepLambda(step, onEvent, (byte) 0);
                    composerImpl.updateRememberedValue(firstStepAction);
                }
                UnaryFunction onFirstStepAction = (UnaryFunction) firstStepAction;
                boolean secondChanged = composerImpl.changed(step) | eventBits == 32;
                Object secondStepAction = composerImpl.rememberedValue();
                eventFlag = true;
                if (secondChanged || secondStepAction == empty) {
                    secondStepAction = new LutStepLambda(step, onEvent, (byte) 1);
                    composerImpl.updateRememberedValue(secondStepAction);
                }
                UnaryFunction onSecondStepAction = (UnaryFunction) secondStepAction;
                Object dismiss = composerImpl.rememberedValue();
                if (eventBits == 32 || dismiss == empty) {
                    dismiss = new LutEventDispatcher(onEvent, (byte) 19);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Supplier2 onDismiss = (Supplier2) dismiss;
                Object extractionAction = composerImpl.rememberedValue();
                if (eventBits == 32 || extractionAction == empty) {
                    extractionAction = new LutEventDispatcher(onEvent, (byte) 20);
                    composerImpl.updateRememberedValue(extractionAction);
                }
                LutExtractionDialogKt.lutExtractionDialog(step, onFirstStepAction, onSecondStepAction, onDismiss,
                        (Supplier2) extractionAction, null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            LutExportSuccessInfo lutExportSuccessInfo = state.getLutExportSuccessInfo();
            if (lutExportSuccessInfo != null) {
                composerImpl.startReplaceGroup(186293920);
                // The local context is read only while the success dialog is shown, for the share
                // action.
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                String fileName = lutExportSuccessInfo.getFileName();
                String formatType = lutExportSuccessInfo.getFormatType();
                boolean savedToPresets = lutExportSuccessInfo.getSavedToPresets();
                int eventBits = dirty & 0x70;
                Object dismiss = composerImpl.rememberedValue();
                if (eventBits == 32 || dismiss == empty) {
                    dismiss = new LutEventDispatcher(onEvent, (byte) 21);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Supplier2 onDismiss = (Supplier2) dismiss;
                // Since eventFlag is true here, the first term is just eventBits == 32. The share
                // action is also rebuilt when the context instance or the success info changes.
                boolean shareChanged = (eventBits != 32 ? false : eventFlag)
                        | (composerImpl.changedInstance(context) | composerImpl.changed(lutExportSuccessInfo));
                Object shareAction = composerImpl.rememberedValue();
                if (shareChanged || shareAction == empty) {
                    shareAction = new ActionDispatchLambda(context, lutExportSuccessInfo, onEvent);
                    composerImpl.updateRememberedValue(shareAction);
                }
                LutExportSuccessDialogKt.lutExportSuccessDialog(fileName, onDismiss, (Supplier2) shareAction, null,
                        formatType, savedToPresets, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(186800367);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda replays lutColoringDialogs with the same state, onEvent, onBack
            // and original mask.
            ClarityRestartLambda restart = new ClarityRestartLambda(state, onEvent, onBack, changed, (byte) 18);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }
}
