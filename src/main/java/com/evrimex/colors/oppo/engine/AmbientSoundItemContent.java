/*
 * Draws one list item per call, choosing among five layouts by the variant byte: an ambient sound
 * asset row, an animated colour swatch, a sound option row, a staggered frame card and an image
 * snapshot panel. Each constructor fixes a variant, the backing list and up to three captured
 * values whose types depend on that variant, and invoke casts them back on every call. Every
 * branch follows the same Compose pattern. It computes change flags for the scope and index and
 * skips the body when neither changed. Otherwise it reads the item at the index, rebuilds click
 * actions only when their inputs change, and hands them to a child composable.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.State;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import renrevik.ui.image.colors.core.model.state.ImageImageColorsSnapshot;
import renrevik.ui.motion.editor.cinemagraph.domain.model.AmbientSoundAsset;
import renrevik.ui.motion.editor.cinemagraph.domain.model.AmbientSoundInstance;
import renrevik.ui.motion.editor.cinemagraph.domain.model.AmbientState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.ui.draw.ScaleKt;

/**
 * Item content for several lazy lists; the variant picks which list item is drawn.
 */
public final class AmbientSoundItemContent implements Function4 {
    /**
     * Branch selector for invoke: 0, 1, 2 and 3 have their own cases, and any other value,
     * including the 4 set by the first constructor, falls to the default case.
     */
    public final byte variant;
    /**
     * Items looked up by the index argument of invoke; the element type is cast per variant
     * (assets, packed colours, sound options, frames or image snapshots), so a list of the wrong
     * type fails with ClassCastException only when that item is drawn.
     */
    public final List items;
    /**
     * Per-variant capture: ambient state in case 0, the committed colour (may be null) in case 1,
     * the selected option id in case 2, haptic feedback in case 3, and the value setter handed to
     * the zoom action in the default case.
     */
    public final Object capturedState;
    /**
     * Callback placed into the click actions; in the default case it is instead called directly to
     * turn a thumbnail file name into a File.
     */
    public final UnaryFunction callback;
    /**
     * Second per-variant capture: a unary function in case 0 and the default case, the
     * pending-colour holder in case 1, haptic feedback in case 2 and the Locale passed to the
     * frame card content in case 3.
     */
    public final Object capturedValue;

    /**
     * Builds the image snapshot variant (4, handled by the default case); here capturedValue is
     * the selection callback and capturedState the setter captured by the zoom action.
     */
    public AmbientSoundItemContent(List items, UnaryFunction callback, UnaryFunction capturedValue, ValueSetter capturedState) {
        this.variant = 4;
        this.items = items;
        this.callback = callback;
        this.capturedValue = capturedValue;
        this.capturedState = capturedState;
    }

    /**
     * General constructor for an explicit variant; its argument order differs from the field
     * order, so capturedState and capturedValue must be passed in the types the chosen case casts
     * them to.
     */
    public AmbientSoundItemContent(byte variant, UnaryFunction callback, Object capturedState, Object capturedValue, List items) {
        this.variant = variant;
        this.items = items;
        this.capturedState = capturedState;
        this.callback = callback;
        this.capturedValue = capturedValue;
    }

    /**
     * Builds the sound option variant: capturedState is the id of the currently selected option
     * and capturedValue the haptic feedback captured by each click action.
     */
    public AmbientSoundItemContent(List items, String capturedState, HapticFeedback capturedValue, UnaryFunction callback) {
        this.variant = 2;
        this.items = items;
        this.capturedState = capturedState;
        this.capturedValue = capturedValue;
        this.callback = callback;
    }

    /**
     * Composable body invoked per item with scope, index, composer and caller change flags, always
     * returning the Unit instance; locals are read before the switch so every case shares the same
     * captures and the empty-slot marker that signals a first composition.
     */
    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        byte b = this.variant;
        UnaryFunction callback = this.callback;
        UnitValue unit = UnitValue.instance;
        Object capturedState = this.capturedState;
        List list = this.items;
        Object empty = Composer.Companion.getEmpty();
        Object capturedValue = this.capturedValue;
        switch (b) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int itemIndex = ((Number) index).intValue();
                Composer composer2 = (Composer) composer;
                int flags = ((Number) changed).intValue();
                AmbientState state = (AmbientState) capturedState;
                int flags2 = flags;
                // When the caller left bits 2 and 4 (mask 6) clear, the scope is compared here and
                // flagged 4 if changed or 2 if the same; bits 16 and 32 do the same for the index.
                if ((flags & 6) == 0) {
                    flags2 |= composer2.changed(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags2 |= composer2.changed(itemIndex) ? 32 : 16;
                }
                // The body is skipped only when the masked flags equal 146 (2 + 16 + 128), which
                // requires both scope and index to be reported unchanged; the low bit is passed as
                // the force flag.
                if (composer2.shouldExecute((flags2 & 147) != 146, flags2 & 1)) {
                    SharedState sharedState = SharedStates.instance;
                    AmbientSoundAsset asset = (AmbientSoundAsset) list.get(itemIndex);
                    composer2.startReplaceGroup(-1635195696);
                    Object firstOrNull = null;
                    // Linear search for the first active instance belonging to this asset; with no
                    // match activeInstance stays null.
                    Iterator<AmbientSoundInstance> it = state.getActiveInstances().iterator();
                    while (it.hasNext()) {
                        AmbientSoundInstance element = it.next();
                        if (Intrinsics.areEqual(element.getAssetId(), asset.getId())) {
                            firstOrNull = element;
                            break;
                        }
                    }
                    AmbientSoundInstance activeInstance = (AmbientSoundInstance) firstOrNull;
                    boolean isDownloaded = activeInstance != null;
                    // An instance at volume 0 counts as downloaded but not playing: volume 0.0
                    // gives isDownloaded true and isPlaying false, while 0.4 makes both true.
                    boolean isPlaying = activeInstance != null && activeInstance.getVolume() > 0.0f;
                    boolean isSelected = Intrinsics.areEqual(state.getSelectedItemId(), asset.getId());
                    String id = asset.getId();
                    String displayName = asset.getDisplayName();
                    boolean downloadedChanged = composer2.changed(isDownloaded);
                    // Non-short-circuit | makes every changed call run and record its value in the
                    // slot table on each pass; with || a changed earlier input would skip later
                    // records and shift the slots.
                    boolean invalid = composer2.changed(callback) | downloadedChanged
                            | composer2.changedInstance(asset) | composer2.changed((UnaryFunction) capturedValue)
                            | composer2.changed(isSelected);
                    Object value = composer2.rememberedValue();
                    // The pipeline action is rebuilt only when an input changed or the slot is
                    // still empty on first composition, so the row otherwise keeps the same action
                    // object across recompositions.
                    if (invalid || value == empty) {
                        value = new AmbientSoundPipeline(isDownloaded, this.callback, asset, (UnaryFunction) capturedValue, isSelected);
                        composer2.updateRememberedValue(value);
                    }
                    ActionLambda2.bind(id, displayName, isPlaying, isSelected, (Action) value, null, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    // Neither argument changed, so the composer reuses this item's previous
                    // output.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int itemIndex2 = ((Number) index).intValue();
                Composer composer4 = (Composer) composer;
                int flags3 = ((Number) changed).intValue();
                ValueGetter pendingColor = (ValueSetter) capturedValue;
                int flags4 = flags3;
                if ((flags3 & 6) == 0) {
                    flags4 |= composer4.changed(itemScope2) ? 4 : 2;
                }
                if ((flags3 & 48) == 0) {
                    flags4 |= composer4.changed(itemIndex2) ? 32 : 16;
                }
                if (composer4.shouldExecute((flags4 & 147) != 146, flags4 & 1)) {
                    SharedState sharedState = SharedStates.instance;
                    long itemColor = ((PackedColor) list.get(itemIndex2)).value;
                    composer4.startReplaceGroup(432807885);
                    PackedColor selectedColor = (PackedColor) capturedState;
                    // A swatch is selected only when it equals the committed colour and no pending
                    // colour is held; a matching colour with a non-null pending value stays
                    // unselected, and a null committed colour never selects anything.
                    boolean isSelected = (selectedColor == null ? false : PackedValues.areEqual(selectedColor.value, itemColor))
                            && (PackedColor) pendingColor.getValue() == null;
                    // Selected swatches morph from a 21 to an 8 corner radius, shrink to 0.7 scale
                    // and turn 45 degrees, each tweened over 400 ms, and animate back when
                    // deselected.
                    RoundedCornerShape animatedShape = ShapeAnimation.animateShape(isSelected
                            ? RoundedShapes.rounded(8.0f)
                            : RoundedShapes.rounded(21.0f), composer4);
                    float targetValue = isSelected ? 0.7f : 1.0f;
                    State scaleAnim = FloatAnimations.animateFloat(targetValue,
                            UiHelpers.tween(400, 0, null, 6), "scale", null, composer4, 3120, 20);
                    State rotationAnim = FloatAnimations.animateFloat(isSelected ? 45.0f : 0.0f,
                            UiHelpers.tween(400, 0, null, 6), "rotate", null, composer4, 3120, 20);
                    Modifier companion2 = Modifier.Companion;
                    // Modifier order: a fixed 42 size held square, then scale and rotation, then
                    // background and clip with the same animated shape so the fill follows the
                    // corner morph.
                    Modifier modifierWithSpec = LayoutPaddings.aspectRatio(1.0f,
                            LayoutSizes.size(companion2, 42.0f),
                            false);
                    float scaleVal = ((Number) scaleAnim.getValue()).floatValue();
                    Modifier modifierWithTransform = RotateModifiers.rotate(ScaleKt.scale(modifierWithSpec, scaleVal, scaleVal),
                            ((Number) rotationAnim.getValue()).floatValue());
                    Modifier modifierWithBackground = ClipKt.clip(
                            FoundationModifiers.background(modifierWithTransform, itemColor, animatedShape),
                            animatedShape);
                    UnaryFunction onSelect = this.callback;
                    // The click action is keyed on the callback and colour only; pendingColor is
                    // captured inside it but is not a key.
                    boolean invalid = composer4.changed(onSelect) | composer4.changed(itemColor);
                    Object arg1 = composer4.rememberedValue();
                    if (invalid || arg1 == empty) {
                        arg1 = new ColorClickAction(onSelect, itemColor, pendingColor, (byte) 2);
                        composer4.updateRememberedValue(arg1);
                    }
                    Modifier clickableSingle = FoundationModifiers.clickable(modifierWithBackground,
                            false, null, null, (Action) arg1, 15);
                    // Fully transparent colours get a pattern behind them so they stay visible.
                    if (PackedColor.alpha(itemColor) == 0.0f) {
                        composer4.startReplaceGroup(433828714);
                        companion2 = BlackWhiteIcons.background(companion2, composer4);
                        composer4.endReplaceGroup();
                    } else {
                        // The opaque branch opens its own empty keyed group, so a change of alpha
                        // swaps one group for the other instead of shifting the slots that follow.
                        composer4.startReplaceGroup(433934672);
                        composer4.endReplaceGroup();
                    }
                    // The pattern, when present, is appended after the clickable chain; for opaque
                    // colours companion2 is the bare Modifier and adds nothing.
                    Modifier finalModifier = clickableSingle.then(companion2);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            (BiasAlignment) Alignment.Companion.getCenter(), false);
                    int compositeKeyHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap currentComposition = composer4.getCurrentCompositionLocalMap();
                    Modifier localModifier = ComposedModifierKt.materializeModifier(composer4, finalModifier);
                    Action nodeFactory = UiNodeOps.nodeFactory;
                    // Inline Box emission: a node is created on first insertion and reused on
                    // recomposition, then measure policy, composition locals, key hash and
                    // modifier are written before the children are composed.
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(composer4, UiNodeOps.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer4, UiNodeOps.setLocalMap, currentComposition);
                    NodeUpdater.set(composer4, UiNodeOps.setCompositeKeyHash, Integer.valueOf(compositeKeyHash));
                    NodeUpdater.init(composer4, UiNodeOps.onInit);
                    NodeUpdater.set(composer4, UiNodeOps.setModifier, localModifier);
                    // Targets -45 while the box targets +45, so the two rotations sum to zero; it
                    // is handed to the content that AnimatedVisibility shows while selected.
                    State iconRotationAnim = FloatAnimations.animateFloat(isSelected ? -45.0f : 0.0f,
                            UiHelpers.tween(400, 0, null, 6), "rotate", null, composer4, 3120, 20);
                    AnimatedVisibilityKt.AnimatedVisibility(isSelected, null, null, null, null,
                            ComposableLambdas.content(244433968, new ActionRunnerScope(itemColor, iconRotationAnim), composer4),
                            composer4, 196608, 30);
                    // Closes the Box node opened above; each startNode must pair with exactly one
                    // endNode.
                    composer4.endNode();
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope3 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int itemIndex3 = ((Number) index).intValue();
                Composer composer5 = (Composer) composer;
                int flags5 = ((Number) changed).intValue();
                HapticFeedback hapticView = (HapticFeedback) capturedValue;
                int flags6 = flags5;
                if ((flags5 & 6) == 0) {
                    flags6 |= composer5.changed(itemScope3) ? 4 : 2;
                }
                if ((flags5 & 48) == 0) {
                    flags6 |= composer5.changed(itemIndex3) ? 32 : 16;
                }
                if (composer5.shouldExecute((flags6 & 147) != 146, flags6 & 1)) {
                    SharedState sharedState = SharedStates.instance;
                    SoundOption option = (SoundOption) list.get(itemIndex3);
                    composer5.startReplaceGroup(2107724914);
                    String title = option.title;
                    String subtitle = option.subtitle;
                    // Selected exactly when the captured id equals this option's id.
                    boolean isSelected2 = Intrinsics.areEqual((String) capturedState, option.id);
                    // The click action is rebuilt when the haptic object, the callback or the
                    // option instance changes.
                    boolean invalid = composer5.changedInstance(hapticView) | composer5.changed(callback)
                            | composer5.changedInstance(option);
                    Object arg1 = composer5.rememberedValue();
                    if (invalid || arg1 == empty) {
                        arg1 = new OptionClickAction(hapticView, callback, option, (byte) 3);
                        composer5.updateRememberedValue(arg1);
                    }
                    AmbientSoundPlayback.play(title, subtitle, isSelected2, (Action) arg1, composer5, 0);
                    composer5.endReplaceGroup();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // In this variant the scope is an AnimatedFrame rather than a lazy item scope, the
                // callback is a frame select handler, and the captures are haptic feedback and a
                // Locale.
                AnimatedFrame anim = (AnimatedFrame) scope;
                int itemIndex4 = ((Number) index).intValue();
                Composer composer6 = (Composer) composer;
                int flags7 = ((Number) changed).intValue();
                FrameSelectHandler onSelect = (FrameSelectHandler) callback;
                HapticFeedback hapticView = (HapticFeedback) capturedState;
                int flags8 = flags7;
                if ((flags7 & 6) == 0) {
                    flags8 |= composer6.changed(anim) ? 4 : 2;
                }
                if ((flags7 & 48) == 0) {
                    flags8 |= composer6.changed(itemIndex4) ? 32 : 16;
                }
                if (composer6.shouldExecute((flags8 & 147) != 146, flags8 & 1)) {
                    SharedState sharedState = SharedStates.instance;
                    ImageFrame frame = (ImageFrame) list.get(itemIndex4);
                    composer6.startReplaceGroup(1168463818);
                    // Odd items are shifted down to stagger the two columns.
                    float baseOffset = itemIndex4 % 2 == 1 ? 16.0f : 0.0f;
                    Modifier.Companion companion2 = Modifier.Companion;
                    // Only the top padding takes baseOffset; mask 13 leaves start, end and bottom
                    // at their defaults. Index 3 gets a top inset of 16, index 4 gets 0.
                    Modifier reifiedField = LayoutPaddings.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0f),
                            0.0f, baseOffset, 0.0f, 0.0f, 13);
                    // Top-start Box emitted inline, with the same create-or-reuse node sequence as
                    // the colour swatch.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            (BiasAlignment) Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash2 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap currentComposition2 = composer6.getCurrentCompositionLocalMap();
                    Modifier localField = ComposedModifierKt.materializeModifier(composer6, reifiedField);
                    Action nodeFactory = UiNodeOps.nodeFactory;
                    composer6.startNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(nodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    NodeUpdater.set(composer6, UiNodeOps.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer6, UiNodeOps.setLocalMap, currentComposition2);
                    NodeUpdater.set(composer6, UiNodeOps.setCompositeKeyHash, Integer.valueOf(compositeKeyHash2));
                    NodeUpdater.init(composer6, UiNodeOps.onInit);
                    NodeUpdater.set(composer6, UiNodeOps.setModifier, localField);
                    Modifier pipeFramePipeline = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0f);
                    // The click action is keyed on the haptic object, the handler and the frame,
                    // and is then wrapped in a composed modifier factory on the card.
                    boolean invalid = composer6.changedInstance(hapticView) | composer6.changed(onSelect)
                            | composer6.changedInstance(frame);
                    Object arg1 = composer6.rememberedValue();
                    if (invalid || arg1 == empty) {
                        arg1 = new FrameClickAction(hapticView, onSelect, frame, (byte) 1);
                        composer6.updateRememberedValue(arg1);
                    }
                    Action onClick = (Action) arg1;
                    // The border and card share a 16 corner radius so their edges line up; the
                    // border is 1 wide with a two-stop linear gradient, and FrameCardContent
                    // receives the frame and the captured Locale.
                    FrameCard.show(UiHelpers.border(ComposedModifierKt.composed(pipeFramePipeline, InspectableValueKt.getNoInspectorInfo(),
                                    new ModifierFactory(onClick, (byte) 1)), 1.0f,
                                    GradientBrushes.linearGradient(BrushSpec.Companion,
                                            CollectionsKt.listOf(new PackedColor[]{new PackedColor(2954361351260078080L),
                                                    ColorValues.fromLong(PackedColor.Companion, 0L)}), 0.0f, 0.0f, 14),
                                    RoundedShapes.rounded(16.0f)),
                            RoundedShapes.rounded(16.0f),
                            CardStyles.colors(1801439846653231104L, 0L, composer6, 24582, 14),
                            CardStyles.elevation(0.0f), null,
                            ComposableLambdas.content(-668821963, new FrameCardContent(frame, (Locale) capturedValue), composer6),
                            composer6, 196608, 16);
                    composer6.endNode();
                    composer6.endReplaceGroup();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Image snapshot variant, built by the first constructor with variant 4.
                androidx.compose.foundation.lazy.LazyItemScope itemScope4 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int itemIndex5 = ((Number) index).intValue();
                Composer composer7 = (Composer) composer;
                int flags9 = ((Number) changed).intValue();
                UnaryFunction onSelect = (UnaryFunction) capturedValue;
                int flags10 = flags9;
                if ((flags9 & 6) == 0) {
                    flags10 |= composer7.changed(itemScope4) ? 4 : 2;
                }
                if ((flags9 & 48) == 0) {
                    flags10 |= composer7.changed(itemIndex5) ? 32 : 16;
                }
                if (composer7.shouldExecute((flags10 & 147) != 146, flags10 & 1)) {
                    SharedState sharedState = SharedStates.instance;
                    ImageImageColorsSnapshot image = (ImageImageColorsSnapshot) list.get(itemIndex5);
                    composer7.startReplaceGroup(-1672039524);
                    // The thumbnail lookup runs on every pass through this body and is not
                    // remembered.
                    File thumbnail = (File) callback.invoke(image.getThumbnailFileName());
                    // Two remembered slots are read in a fixed order: the select action keyed on
                    // callback and image, then the zoom action keyed only on image, so the
                    // captured setter is not one of its keys.
                    boolean invalid = composer7.changed(onSelect) | composer7.changed(image);
                    Object selectAction = composer7.rememberedValue();
                    if (invalid || selectAction == empty) {
                        selectAction = new ActionLambda(onSelect, image, (byte) 23);
                        composer7.updateRememberedValue(selectAction);
                    }
                    boolean invalid2 = composer7.changed(image);
                    Object zoomAction = composer7.rememberedValue();
                    if (invalid2 || zoomAction == empty) {
                        zoomAction = new ActionLambda(image, (ValueSetter) capturedState, (byte) 24);
                        composer7.updateRememberedValue(zoomAction);
                    }
                    // The lazy item scope and an empty modifier go through anamorphicArray, and
                    // its result becomes the panel's modifier.
                    SnapshotPanelKt.show(image, thumbnail, (Action) selectAction, (Action) zoomAction,
                            androidx.compose.foundation.lazy.anamorphic.anamorphicArray(itemScope4, Modifier.Companion),
                            composer7, 0);
                    composer7.endReplaceGroup();
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
