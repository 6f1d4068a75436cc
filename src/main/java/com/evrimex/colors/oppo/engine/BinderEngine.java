/*
 * Renders a layer-editing UI with Jetpack Compose through three composable functions:
 * renderLayerList shows a scrollable list of markup layers with duplicate ids removed, renderLayer
 * draws one layer as a clickable card coloured by its highlighted flag, and renderSliders shows an
 * overlay panel that swaps its category list for opacity, rotation or blend-mode controls. Each
 * function opens a restart group, folds per-argument change checks into a dirty bit set, and skips
 * its body when nothing changed. Derived objects live in the composer's remembered slots and are
 * rebuilt only when their inputs change or the slot still holds the empty sentinel. Slots are read
 * back by position, so the order of remember steps must stay the same on every pass. On leaving
 * the group each function hands the runtime a restart object holding all its arguments, so that
 * scope can be recomposed alone.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.State;

/**
 * Declares no fields or instance methods; every member is a static composable function following
 * the same group, dirty-bit and remember pattern.
 */
public abstract class BinderEngine {
    /**
     * Takes the composer and the caller's change bits after the real arguments, as composable
     * functions do; changed holds a force bit at bit 0 and then three bits per argument in
     * declaration order.
     */
    public static final void renderLayerList(List list, String label, BinaryLambda onAction, UnaryFunction onClick, UnaryFunction onDrag, UnaryFunction onDrop, UnaryFunction onEnd, CacheKeyPurger purger,
                                             Modifier modifier, Composer operator, int changed) {
        ComposerImpl o = (ComposerImpl) operator;
        o.startRestartGroup(1009096865);
        // Each slot gets its higher bit when the argument differs from the last pass and its lower
        // bit when it matches; list, the first slot, adds 4 or 2, label adds 32 or 16, and each
        // later slot sits three bits further left.
        int dirty = changed | (o.changed(list) ? 4 : 2) | (o.changed(label) ? 32 : 16) | (o.changedInstance(onAction) ? 256 : 128) | (o.changedInstance(onClick) ? 2048 : 1024) | (o.changedInstance(onDrag) ? 16384 : 8192) | (o.changedInstance(onDrop) ? 131072 : 65536) | (o.changedInstance(purger) ? 8388608 : 4194304);
        // The body runs unless every tested slot carries its 'same' bit and the force bit is
        // clear; in that case the else branch skips the whole group and the children drawn last
        // time are kept.
        if (o.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // Becomes 1 only when the list slot holds the 'different' value 4, which forces the
            // deduplicated list to be rebuilt.
            int listChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object rememberedValue = o.rememberedValue();
            EmptySentinel empty = EmptyAnchor.Empty;
            // The labelled break reuses the cached list when the list is unchanged and a value is
            // already remembered; otherwise control falls through and the list is rebuilt.
            dedupe: {
                if (listChanged == 0) {
                    Composer.Companion.getClass();
                    if (rememberedValue != empty) {
                        break dedupe;
                    }
                }
                // Keep only the first layer for each id.
                HashSet hashSet = new HashSet<>();
                ArrayList arrayList = new ArrayList<>();
                rememberedValue = arrayList;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // HashSet.add returns false for an id already seen, so later duplicates are
                    // dropped and order is kept: ids [a, b, a, c] give [a, b, c], an empty list
                    // gives an empty list, and an element that is not a UiMarkupLayer throws
                    // ClassCastException.
                    if (hashSet.add(((UiMarkupLayer) next).getId())) {
                        arrayList.add(next);
                    }
                }
                // Caching the new list keeps its identity stable until the list argument changes,
                // which stops the content check below from rebuilding on every pass.
                o.updateRememberedValue(rememberedValue);
            }
            List deduped = (List) rememberedValue;
            // Read from the composition, so a different haptic provider also rebuilds the job
            // below.
            HapticFeedback haptic = (HapticFeedback) o.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // The same handle is passed both to the scroll node and to ContentLayout.render, tying
            // the two together.
            CallbackHandle callbackHandle = GroupFactory.remember(0, 3, o);
            // True when the onAction slot holds its 'different' value 256 or the haptic instance
            // changed; either case replaces the remembered job.
            boolean jobChanged = (dirty & 0x380) == 256 | o.changedInstance(haptic);
            Object job = o.rememberedValue();
            rememberJob: {
                if (!jobChanged) {
                    Composer.Companion.getClass();
                    if (job != empty) {
                        break rememberJob;
                    }
                }
                // The job captures haptic and onAction and is handed to the scroll node as a
                // four-argument function.
                job = new PairSuspendJob(haptic, onAction, null);
                o.updateRememberedValue(job);
            }
            ScrollingModifierNode scrollNode = ScrollingNodes.rememberNode(callbackHandle, (Function4) job, o);
            SpacingTarget spacing = new SpacingTarget(8.0f, true, new DbCodecSelector((byte) 25));
            // A fraction of 1.0 makes the caller's modifier take the full available height.
            Modifier then = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifier, 1.0f);
            // The content is rebuilt when label, onClick, onDrag, onDrop, onEnd or purger changes, or
            // when the deduplicated list or the scroll node differs.
            boolean contentChanged = (dirty & 0x70) == 32 | (o.changedInstance(deduped) | o.changed(scrollNode)) | (dirty & 0x1c00) == 2048
                    | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072 | o.changedInstance(onEnd)
                    | ((dirty & 0x1c00000) == 8388608 || o.changedInstance(purger));
            Object content = o.rememberedValue();
            rememberContent: {
                if (!contentChanged) {
                    Composer.Companion.getClass();
                    if (content != empty) {
                        break rememberContent;
                    }
                }
                // Bundles the deduplicated list, scroll node, label, callbacks and purger into the
                // item content function that ContentLayout.render draws.
                PopoutRenderAction popoutRenderAction = new PopoutRenderAction(deduped, scrollNode, label, onClick, onDrag, onDrop, onEnd, purger, (byte) 0);
                o.updateRememberedValue(popoutRenderAction);
                content = popoutRenderAction;
            }
            // Lays out the remembered content with the full-height modifier, the shared callback
            // handle and the spacing object.
            ContentLayout.render(then, callbackHandle, null, true, spacing, null, null, false, null, null, (UnaryFunction) content, o, 27648, 996);
        } else {
            // Nothing changed, so the composer jumps past the recorded children without running
            // them.
            o.skipToGroupEnd();
        }
        // A null scope means the runtime has no need to restart this group; otherwise the restart
        // object carries every original argument and the caller's change bits so the function can
        // be invoked again by itself.
        ScopeUpdateScope scope = o.endRestartGroup();
        if (scope != null) {
            ComposeContentLambda restart = new ComposeContentLambda(list, label, onAction, onClick, onDrag, onDrop, onEnd, purger, modifier, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Draws one layer as a full-width clickable card inside the given item scope, with layer state
     * that lives only as long as the layer id stays the same.
     */
    public static final void renderLayer(ItemScope itemScope, UiMarkupLayer layer, boolean highlighted, boolean elevated, Supplier2 onClick, Supplier2 secondAction, Supplier2 thirdAction, UnaryFunction content, CacheKeyPurger cacheKeyPurger, Composer operator, int changed) {
        ComposerImpl o = (ComposerImpl) operator;
        o.startRestartGroup(-2048094334);
        int dirty;
        // Each slot is compared only when the caller's bits for it are zero, meaning unknown; when
        // the caller already knows the answer, its bits are reused as they are.
        if ((changed & 6) == 0) {
            dirty = (o.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When that slot's third bit is set, layer is compared by instance instead of with
            // changed; the same choice applies to cacheKeyPurger below.
            dirty |= ((changed & 0x40) == 0 ? o.changed(layer) : o.changedInstance(layer)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= o.changed(highlighted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= o.changed(elevated) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= o.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= o.changedInstance(content) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ((changed & 0x8000000) == 0 ? o.changed(cacheKeyPurger) : o.changedInstance(cacheKeyPurger)) ? 67108864 : 33554432;
        }
        // The skip test covers itemScope, layer, highlighted, elevated, onClick, content and
        // cacheKeyPurger but not the secondAction and thirdAction slots, so a change to those two
        // alone leaves the body skipped.
        if (o.shouldExecute((0x2402493 & dirty) != 37758098, dirty & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            long background;
            // Each colour branch sits in its own replaceable group so slot positions stay
            // consistent when highlighted flips; true picks activeBackground and activeForeground,
            // false picks background and foreground.
            if (highlighted) {
                o.startReplaceableGroup(-472491426);
                background = ChannelSenderKt.palette(o).activeBackground;
                o.endReplaceableGroup();
            } else {
                o.startReplaceableGroup(-472420002);
                background = ChannelSenderKt.palette(o).background;
                o.endReplaceableGroup();
            }
            long foreground;
            if (highlighted) {
                o.startReplaceableGroup(-472307844);
                foreground = ChannelSenderKt.palette(o).activeForeground;
                o.endReplaceableGroup();
            } else {
                o.startReplaceableGroup(-472234715);
                foreground = ChannelSenderKt.palette(o).foreground;
                o.endReplaceableGroup();
            }
            Context context = (Context) o.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean idChanged = o.changed(layer.getId());
            Object rememberedValue = o.rememberedValue();
            EmptySentinel empty = EmptyAnchor.Empty;
            // The layer state is recreated whenever the layer id changes.
            if (!idChanged) {
                Composer.Companion.getClass();
                if (rememberedValue == empty) {
                    // Both branches create a fresh state holding null; this one only fills an
                    // empty slot, while the other replaces an existing state so a new id starts
                    // from null.
                    rememberedValue = StateFactory.mutableStateOf(null);
                    o.updateRememberedValue(rememberedValue);
                }
            } else {
                rememberedValue = StateFactory.mutableStateOf(null);
                o.updateRememberedValue(rememberedValue);
            }
            ValueSetter state = (ValueSetter) rememberedValue;
            String id = layer.getId();
            // The effect is rebuilt when the state object changes, when the layer slot reads 32 or
            // its instance bit is set and the layer instance changed, or likewise for the purger
            // slot reading 67108864.
            boolean effectChanged = o.changed(state) | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && o.changedInstance(layer))
                    | ((dirty & 0xe000000) == 67108864 || (dirty & 0x8000000) != 0 && o.changedInstance(cacheKeyPurger));
            Object effect = o.rememberedValue();
            rememberEffect: {
                if (!effectChanged) {
                    Composer.Companion.getClass();
                    if (effect != empty) {
                        break rememberEffect;
                    }
                }
                // The effect captures the layer, purger and per-id state and is handed to
                // Effects.runEffect together with the layer id.
                effect = new LayerIdEffect(layer, cacheKeyPurger, state, null);
                o.updateRememberedValue(effect);
            }
            Effects.runEffect(o, (BinaryLambda) effect, id);
            RoundedCornerShape shape = RoundedShapes.rounded(12.0f);
            SurfaceColors colors = SurfaceStyles.colors(background, foreground, o, 24576, 12);
            // elevated true gives 8 of elevation and false gives 0, so the card lifts only while
            // elevated.
            SurfaceElevation elevation = SurfaceStyles.elevation(elevated ? 8.0f : 0.0f);
            // The full-width card calls onClick when clicked; rememberComposableLambda keeps one
            // lambda object across passes and feeds it the item scope, content, foreground colour,
            // layer and state.
            LayerCard.render(FoundationModifiers.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, null, null, onClick, 15), shape, colors, elevation, null, ComposableLambdaKt.rememberComposableLambda(-96578608, true, new LayerCardContent(itemScope, content, foreground, layer, state), o, 54), o, 196608, 16);
        } else {
            o.skipToGroupEnd();
        }
        ScopeUpdateScope scope = o.endRestartGroup();
        if (scope != null) {
            // Stores all arguments, including secondAction and thirdAction, so a restart calls
            // this function with the same values.
            LayerActionInvoker restart = new LayerActionInvoker(itemScope, layer, highlighted, elevated, onClick, secondAction, thirdAction, content, cacheKeyPurger, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Shows an animated side panel whose content depends on a remembered SliderMode; the mode
     * starts at None and drives fade values for the header, category list, each slider and the
     * surface.
     */
    public static final void renderSliders(boolean visible, List list, String label, Supplier2 onBackToCategories, UnaryFunction onProcessorSelected, BinaryLambda onEffectChanged, UnaryFunction onOpacityChanged, UnaryFunction onRotationChanged, UnaryFunction onFlipChanged, UnaryFunction onTransformationTypeSelected, BinaryLambda onTransformationChanged, Supplier2 onResetTransformation, UnaryFunction onColorChanged, UnaryFunction onResetColor, CacheKeyPurger cacheKeyPurger, Composer operator, int changed) {
        ComposerImpl o = (ComposerImpl) operator;
        o.startRestartGroup(-1920935984);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (o.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // These are the 'same' values for slots one, three and four and are reused for the same
        // positions in the second bit set below.
        int unchangedLow = 16;
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? o.changed(list) : o.changedInstance(list)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= o.changed(label) ? 256 : 128;
        }
        int unchangedMid = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= o.changedInstance(onBackToCategories) ? 2048 : 1024;
        }
        int unchangedHigh = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= o.changedInstance(onProcessorSelected) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= o.changedInstance(onEffectChanged) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= o.changedInstance(onOpacityChanged) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= o.changedInstance(onRotationChanged) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= o.changedInstance(onFlipChanged) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= o.changedInstance(onTransformationTypeSelected) ? 536870912 : 268435456;
        }
        // The second bit set covers the last five arguments, onTransformationChanged through
        // cacheKeyPurger, with the same slot layout from bit 1; no second caller word is passed,
        // so these are always compared directly.
        int dirty1 = 0x8000 | (o.changedInstance(onTransformationChanged) ? 4 : 2) | (o.changedInstance(onResetTransformation) ? 32 : unchangedLow)
                | (o.changedInstance(onColorChanged) ? 256 : 128) | (o.changedInstance(onResetColor) ? 2048 : unchangedMid)
                | (o.changedInstance(cacheKeyPurger) ? 16384 : unchangedHigh);
        // The body runs when any tested slot in either set is not 'same' or the force bit is set.
        if (o.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            if (visible) {
                o.startReplaceableGroup(-459001181);
                // Shifting right by 6 moves the onBackToCategories slot down to the second slot
                // for the called function; a 'different' value of 2048 becomes 32.
                BitmapConverter.bind(false, onBackToCategories, o, dirty >> 6 & 0x70, 1);
                o.endReplaceableGroup();
            } else {
                o.startReplaceableGroup(-458956014);
                o.endReplaceableGroup();
            }
            ContainerSize size = (ContainerSize) o.consume(UiLocals.LocalSize);
            CompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            // The container size packs width in the upper 32 bits and height in the lower 32, each
            // converted from pixels to dp with the current density.
            float widthDp = ((Density) o.consume(densityLocal))
                    .toDp_u2uoSUM((int) (size.getContainerSize_YbymL2g() >> 32));
            float heightDp = ((Density) o.consume(densityLocal))
                    .toDp_u2uoSUM((int) (size.getContainerSize_YbymL2g() & 0xffffffffL));
            // The panel is 85% of the container width; a 400 dp wide container gives 340 dp.
            float panelWidth = widthDp * 0.85f + 0.0f;
            Object rememberedValue = o.rememberedValue();
            Composer.Companion.getClass();
            SliderMode none = SliderMode.None;
            EmptySentinel empty = EmptyAnchor.Empty;
            // Remembered without a key, so the chosen mode survives recomposition and starts at
            // None only on first composition.
            if (rememberedValue == empty) {
                rememberedValue = StateFactory.mutableStateOf(none);
                o.updateRememberedValue(rememberedValue);
            }
            ValueSetter state = (ValueSetter) rememberedValue;
            // One 300 ms tween is shared by all six fades so they move together.
            IndexedKey stage = AnimationSpecFactory.tween(300, 0, null, 6);
            // Fully shown only in None; any open slider fades the header out.
            State headerAlpha = FloatAnimations.animate((SliderMode) state.getValue() != none ? 0.0f : 1.0f, stage,
                    "headerAlpha", null, o, 3120, 20);
            SliderMode value = (SliderMode) state.getValue();
            SliderMode blendMode = SliderMode.BlendMode;
            SliderMode rotation = SliderMode.Rotation;
            SliderMode opacity = SliderMode.Opacity;
            // The category list is hidden while any slider is open.
            State listAlpha = FloatAnimations.animate(value != opacity && (SliderMode) state.getValue() != rotation
                    && (SliderMode) state.getValue() != blendMode ? 1.0f : 0.0f, stage, "listAlpha", null, o, 3120, 20);
            // Each slider stays visible in None or in its own mode; in Rotation the header, list,
            // opacity, blend-mode and surface values go to 0 while rotation stays at 1.
            State opacitySliderAlpha = FloatAnimations.animate((SliderMode) state.getValue() != none
                    && (SliderMode) state.getValue() != opacity ? 0.0f : 1.0f, stage, "opacitySliderAlpha", null, o, 3120, 20);
            State rotationSliderAlpha = FloatAnimations.animate((SliderMode) state.getValue() != none
                    && (SliderMode) state.getValue() != rotation ? 0.0f : 1.0f, stage, "rotationSliderAlpha", null, o, 3120, 20);
            State blendModeSelectorAlpha = FloatAnimations.animate((SliderMode) state.getValue() != none
                    && (SliderMode) state.getValue() != blendMode ? 0.0f : 1.0f, stage, "blendModeSelectorAlpha", null, o, 3120, 20);
            // Follows the same rule as the header: 1 in None, 0 otherwise.
            State surfaceAlpha = FloatAnimations.animate((SliderMode) state.getValue() != none ? 0.0f : 1.0f, stage,
                    "surfaceAlpha", null, o, 3120, 20);
            Object rememberedValue2 = o.rememberedValue();
            if (rememberedValue2 == empty) {
                // Both flags start false; they are passed as arguments only to VisibilityEffect
                // and gate the overlay box and the animated panel.
                rememberedValue2 = StateFactory.mutableStateOf(Boolean.FALSE);
                o.updateRememberedValue(rememberedValue2);
            }
            ValueSetter overlayShown = (ValueSetter) rememberedValue2;
            Object rememberedValue3 = o.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = StateFactory.mutableStateOf(Boolean.FALSE);
                o.updateRememberedValue(rememberedValue3);
            }
            ValueSetter panelShown = (ValueSetter) rememberedValue3;
            Boolean key = visible;
            int visibleChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object effect = o.rememberedValue();
            // The effect is rebuilt when visible changes and is run with visible as its key.
            if (visibleChanged != 0 || effect == empty) {
                effect = new VisibilityEffect(visible, overlayShown, panelShown, null);
                o.updateRememberedValue(effect);
            }
            Effects.runEffect(o, (BinaryLambda) effect, key);
            // Emits the overlay box node by hand: startNode, then createNode on first insertion or
            // useNode to reuse it, then its measure policy, locals, key hash and modifier; endNode
            // after the panel closes the same node.
            if ((Boolean) overlayShown.getValue()) {
                o.startReplaceableGroup(-455697480);
                Modifier modifier = Modifier.Companion;
                Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                Modifier filled = modifier.then(fillElement);
                Alignment.Companion.getClass();
                // Children of this box are aligned to the centre of its end edge.
                MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenterEnd(),
                        false);
                int hashCode = Long.hashCode(o.getCompositeKeyHashCode());
                CompositionLocalMap locals = o.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(o, filled);
                ComposeUiNode.Companion.getClass();
                Supplier2 constructor = NodeSetters.Constructor;
                o.startNode();
                ValueHolder panelState = panelShown;
                if (o.getInserting()) {
                    o.createNode(constructor);
                } else {
                    o.useNode();
                }
                NodeUpdater.set(o, NodeSetters.SetMeasurePolicy, policy);
                NodeUpdater.set(o, NodeSetters.SetLocals, locals);
                Integer integer = hashCode;
                NodeUpdater.set(o, NodeSetters.SetKeyHash, integer);
                NodeUpdater.apply(o, NodeSetters.AfterKeyHash);
                NodeUpdater.set(o, NodeSetters.SetModifier, materialized);
                Modifier scrim = modifier.then(fillElement);
                Object rememberedSource = o.rememberedValue();
                MutableInteractionSource source = (MutableInteractionSource) (rememberedSource == empty ? InteractionFactory.create(o) : rememberedSource);
                // The full-size scrim, when clicked, invokes the action built from
                // onBackToCategories; that action is rebuilt only when the onBackToCategories slot
                // reads 2048 or the slot is empty.
                int backChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object backAction = o.rememberedValue();
                if (backChanged != 0 || backAction == empty) {
                    backAction = new BackAction(onBackToCategories, (byte) 27);
                    o.updateRememberedValue(backAction);
                }
                androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.clickable(scrim,
                        source, null, false, null, (Supplier2) backAction, 28), o, 0);
                // Panel visibility reads panelShown, separately from overlayShown, which only
                // decides whether the scrim box exists at all.
                boolean panelVisible = (Boolean) panelState.getValue();
                // Entering combines a 350 ms LinearOutSlowIn transition driven by the remembered
                // mapper with a 300 ms fade-in; exiting uses a 300 ms FastOutSlowIn transition
                // with a 250 ms fade-out.
                IndexedKey enterStage = AnimationSpecFactory.tween(350, 0, EasingPresets.LinearOutSlowIn, 2);
                Object enterMapper = o.rememberedValue();
                if (enterMapper == empty) {
                    enterMapper = new TaggedMapper((byte) 5);
                    o.updateRememberedValue(enterMapper);
                }
                EnterMotion enter = androidx.compose.animation.anamorphicEngine.anamorphicFactor(enterStage, (UnaryFunction) enterMapper)
                        .combine(EnterExitTransitions.fadeIn(AnimationSpecFactory.tween(300,
                        0, null, 6), 0.0f, 2));
                IndexedKey exitStage = AnimationSpecFactory.tween(300, 0, EasingPresets.FastOutSlowIn, 2);
                Object exitMapper = o.rememberedValue();
                if (exitMapper == empty) {
                    exitMapper = new TaggedMapper((byte) 5);
                    o.updateRememberedValue(exitMapper);
                }
                ExitMotion exit = androidx.compose.animation.anamorphicEngine.anamorphicHolder(exitStage, (UnaryFunction) exitMapper)
                        .combine(EnterExitTransitions.fadeOut(AnimationSpecFactory.tween(250,
                        0, null, 6), 0.0f, 2));
                // The panel is panelWidth wide, its height limited using 85% of the container
                // height and padded by 16; UiLayerScreen receives every alpha state, the mode
                // state, label, list and all callbacks.
                AnimatedVisibilityKt.AnimatedVisibility(panelVisible,
                        LayoutPaddings.padding(LayoutSizes.heightIn(androidx.compose.foundation.layout.anamorphicGrid.anamorphicLookup(LayoutSizes.width(modifier,
                        panelWidth)), 0.0f, heightDp * 0.85f + 0.0f, 1), 16.0f), enter, exit, null,
                        ComposableLambdaKt.rememberComposableLambda(-16964736, true,
                        new UiLayerScreen(surfaceAlpha, list, headerAlpha, onBackToCategories, label, listAlpha, onEffectChanged, onOpacityChanged, onFlipChanged, onTransformationTypeSelected, cacheKeyPurger, state, onColorChanged, onRotationChanged, onProcessorSelected, opacitySliderAlpha,
                        onResetColor, rotationSliderAlpha, onTransformationChanged, onResetTransformation, blendModeSelectorAlpha), o, 54), o, 196608, 16);
                // Closes the node started for the overlay box before its replaceable group ends;
                // the empty group in the else branch keeps the group structure alike in both
                // cases.
                o.endNode();
                o.endReplaceableGroup();
            } else {
                o.startReplaceableGroup(-436452494);
                o.endReplaceableGroup();
            }
        } else {
            o.skipToGroupEnd();
        }
        ScopeUpdateScope scope = o.endRestartGroup();
        if (scope != null) {
            // Holds every argument and the caller's change bits so the runtime can re-invoke this
            // function for this scope alone.
            BinderInvokeAction restart = new BinderInvokeAction(visible, list, label, onBackToCategories, onProcessorSelected, onEffectChanged, onOpacityChanged, onRotationChanged, onFlipChanged, onTransformationTypeSelected, onTransformationChanged, onResetTransformation, onColorChanged, onResetColor, cacheKeyPurger, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
