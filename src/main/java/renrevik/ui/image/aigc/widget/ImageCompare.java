/*
 * Renders a before/after image comparison in Jetpack Compose. The processed image fills a box, the
 * original is drawn over it through a graphics layer built from a shared divider x-position, and a
 * draggable divider handle and two corner labels sit above both. CompareImages owns the shared
 * state: integer states for divider x and container width, and boolean states for dragging, hint
 * and touched. It hands the same state objects to the pointer-input, drag, layer, offset and
 * effect lambdas, so gestures and launched effects write state that the layers and the divider
 * read. showDivider draws the line and round handle, and labelledImage draws each caption chip.
 * Each composable opens a restart group, uses a changed-bits mask to decide whether to run or
 * skip, and on exit registers a restart lambda with identical arguments so the runtime can
 * recompose it on its own.
 */
package renrevik.ui.image.aigc.widget;

import com.evrimex.colors.oppo.engine.FoundationModifiers;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.State;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.ButtonRow;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ClipLayerLambda;
import com.evrimex.colors.oppo.engine.CompareRestartLambda;
import com.evrimex.colors.oppo.engine.ColorOps;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.ComposerKeys;
import com.evrimex.colors.oppo.engine.CounterState;
import com.evrimex.colors.oppo.engine.DividerAnimationEffect;
import com.evrimex.colors.oppo.engine.DividerHintEffect;
import com.evrimex.colors.oppo.engine.DividerRestartLambda;
import com.evrimex.colors.oppo.engine.DragDeltaLambda;
import com.evrimex.colors.oppo.engine.DragHandleIcons;
import com.evrimex.colors.oppo.engine.DragModifiers;
import com.evrimex.colors.oppo.engine.DragStoppedLambda;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.EngineHelpers;
import com.evrimex.colors.oppo.engine.FloatAnimations;
import com.evrimex.colors.oppo.engine.GestureHandler;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.ImageModifiers;
import com.evrimex.colors.oppo.engine.IntegerValueSource;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import com.evrimex.colors.oppo.engine.LabelRestartLambda;
import com.evrimex.colors.oppo.engine.LabelTextLambda;
import com.evrimex.colors.oppo.engine.LambdaTask;
import com.evrimex.colors.oppo.engine.LocalValues;
import com.evrimex.colors.oppo.engine.NodeHelpers;
import com.evrimex.colors.oppo.engine.NodeProperty;
import com.evrimex.colors.oppo.engine.NodeSlots;
import com.evrimex.colors.oppo.engine.NodeUpdater;
import com.evrimex.colors.oppo.engine.OffsetLambda;
import com.evrimex.colors.oppo.engine.Orientation;
import com.evrimex.colors.oppo.engine.PixelSurface;
import com.evrimex.colors.oppo.engine.ProcessedImageEffect;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.ScaleLayerLambda;
import com.evrimex.colors.oppo.engine.ShaderFactory;
import com.evrimex.colors.oppo.engine.ShapedBoxes;
import com.evrimex.colors.oppo.engine.StateFactory;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.evrimex.colors.oppo.engine.StreamCloser;
import com.evrimex.colors.oppo.engine.StringResolver;
import com.evrimex.colors.oppo.engine.Supplier2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.evrimex.colors.oppo.engine.Transformer;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.ValueHolder4;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.ContentScales;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import kotlin.jvm.functions.Function3;

public abstract class ImageCompare {
    /**
     * original and processed may each be null, which drops their parts. enabled gates the
     * gestures, the divider and the processed label. dividerPosition is used as the size of the
     * inner box, onDividerPositionChange receives the outer box's size changes, and i carries the
     * caller's changed bits.
     */
    public static final void CompareImages(PixelSurface original, PixelSurface processed, boolean enabled, long dividerPosition, UnaryFunction onDividerPositionChange, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-37939129);
        // Each parameter gets a three-bit slot in dirty. A changed() result sets the upper value
        // (4, 32, 256, 2048, 16384), otherwise the lower "same" value (2, 16, 128, 1024, 8192).
        // For example, enabled lands in 0x380, which is why a later check masks with 0x380 and
        // compares to 256.
        int dirty = i | (composerImpl.changed(original) ? 4 : 2) | (composerImpl.changed(processed) ? 32 : 16)
                | (composerImpl.changed(enabled) ? 256 : 128) | (composerImpl.changed(dividerPosition) ? 2048 : 1024)
                | (composerImpl.changedInstance(onDividerPositionChange) ? 16384 : 8192);
        // modifier's slot (0x70000) is probed only when the caller's bits for it are clear;
        // otherwise the caller's bits in i stand as they are.
        int dirty2 = (i & 0x30000) == 0 ? dirty | (composerImpl.changed(modifier) ? 131072 : 65536) : dirty;
        // The mask keeps each slot's "same" bit plus bit 0, so the body is skipped only when every
        // parameter reported unchanged and bit 0 is clear, giving 0x12492. Example: if only
        // enabled changed, its slot holds 256 instead of 128, the masked value becomes 0x12412,
        // and the body runs.
        if (composerImpl.shouldExecute((0x12493 & dirty2) != 74898, dirty2 & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // The size callback is attached to the caller's modifier, so onDividerPositionChange
            // is told the outer box's measured size whenever it changes.
            Modifier outerModifier = OnRemeasuredModifierKt.onSizeChanged(modifier, onDividerPositionChange);
            // Outer box layout node
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, outerModifier);
            Supplier2 nodeConstructor = NodeSlots.nodeConstructor;
            composerImpl.startNode();
            // getInserting is true only on the first composition at this position, so the node is
            // constructed once and reused on later passes.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeProperty alignmentSlot = NodeSlots.alignmentSlot;
            ComposeUtils.setValue(composerImpl, alignmentSlot, measurePolicy);
            NodeProperty channelSlot = NodeSlots.channelSlot;
            ComposeUtils.setValue(composerImpl, channelSlot, currentCompositionLocalMap);
            Integer hashValue = hashCode;
            NodeProperty hashSlot = NodeSlots.hashSlot;
            ComposeUtils.setValue(composerImpl, hashSlot, hashValue);
            Function1 flagSlot = NodeSlots.flagSlot;
            ComposeUtils.rememberSlot(composerImpl, flagSlot);
            NodeProperty modifierSlot = NodeSlots.modifierSlot;
            ComposeUtils.setValue(composerImpl, modifierSlot, materializedModifier);
            // Density and haptic feedback are read from composition locals, and reading them
            // subscribes this scope, so a change to either recomposes it.
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            HapticFeedback haptic = (HapticFeedback) composerImpl.consume(CompositionLocalsKt.getLocalHapticFeedback());
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The coroutine scope is remembered once, so the pointer handler receives the same
            // scope across recompositions for as long as this call site lives.
            if (rememberedValue == empty) {
                rememberedValue = Effects.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineScope packet = (CoroutineScope) rememberedValue;
            // Converts 4 dp to pixels for the current density; at density 2.0 this is 8.0 px. The
            // result keys the size-change lambda below.
            float px = density.toPx_0680j_4(4.0F);
            density.toPx_0680j_4(40.0F);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // Divider x in pixels, starting at 0. The helper receives the composer and supplies
            // the state when the slot is empty.
            IntegerValueSource dividerX = (IntegerValueSource) (rememberedValue2 == empty ? EngineHelpers.rememberIntState(0, composerImpl) : rememberedValue2);
            Object rememberedValue3 = composerImpl.rememberedValue();
            // Container width in pixels, starting at 0. The size lambda, the divider effects and
            // the offsets all share this holder.
            IntegerValueSource containerWidth = (IntegerValueSource) (rememberedValue3 == empty ? EngineHelpers.rememberIntState(0, composerImpl) : rememberedValue3);
            Object rememberedValue4 = composerImpl.rememberedValue();
            // Drag flag, false at start. The drag-delta and drag-stopped lambdas hold it, and
            // while it is true the divider handle scales up.
            if (rememberedValue4 == empty) {
                rememberedValue4 = StateFactory.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            ValueSetter dragging = (ValueSetter) rememberedValue4;
            Object rememberedValue5 = composerImpl.rememberedValue();
            // Hint flag, true at start; only the hint effect receives it.
            if (rememberedValue5 == empty) {
                rememberedValue5 = StateFactory.mutableState(Boolean.TRUE);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            ValueSetter showHint = (ValueSetter) rememberedValue5;
            Object rememberedValue6 = composerImpl.rememberedValue();
            // Touched flag, false at start. The drag lambda, the processed-image effect and the
            // divider animation effect share it, and it is also one of the animation effect's
            // keys.
            if (rememberedValue6 == empty) {
                rememberedValue6 = StateFactory.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            ValueSetter touched = (ValueSetter) rememberedValue6;
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = ShaderFactory.derivedState(new LambdaTask(containerWidth, dividerX, (byte) 1));
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            ValueHolder4 f = (ValueHolder4) rememberedValue7;
            Modifier companion = Modifier.Companion;
            // The inner box is sized by passing the long dividerPosition straight to the size
            // helper.
            Modifier sizedModifier = LayoutSizes.size(companion, dividerPosition);
            // changed(px) rebuilds the lambda when density changes, so it never keeps a stale
            // pixel value. containerWidth is a state holder and needs no key.
            boolean changed = composerImpl.changed(px);
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (changed || rememberedValue8 == empty) {
                rememberedValue8 = new OffsetLambda(px, containerWidth, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            // The inner box reports its measured size to the lambda that holds containerWidth.
            Modifier measuredModifier = OnRemeasuredModifierKt.onSizeChanged(sizedModifier, (UnaryFunction) rememberedValue8);
            Boolean enabledKey = enabled;
            int i3 = dirty2 & 0x380;
            // Uses non-short-circuit | so all three checks run on every composition; each
            // changedInstance call reads and writes its own slot, and skipping one would shift the
            // slots after it. The handler is rebuilt when enabled flips or when the scope or
            // haptic instance changes.
            boolean changed2 = i3 == 256 | composerImpl.changedInstance(packet) | composerImpl.changedInstance(haptic);
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue9 == empty) {
                rememberedValue9 = new AImageContrastImageBoxKt$AImageContrastImageBox$3$2$1(enabled, packet, haptic, dividerX, containerWidth);
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            // enabled is the pointer-input key, so when it changes the running gesture handler is
            // cancelled and started again with the current handler.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(measuredModifier, enabledKey, (PointerInputEventHandler) rememberedValue9);
            boolean changed3 = composerImpl.changedInstance(haptic);
            Object rememberedValue10 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue10 == empty) {
                // Remembered per haptic instance. The lambda captures the state holders rather
                // than their values, so it reads current values each time it is called.
                rememberedValue10 = new DragDeltaLambda(haptic, dragging, touched, dividerX, containerWidth, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue10);
            }
            // Wraps the remembered delta lambda into the state object handed to draggable.
            Transformer rememberDraggableState = DragModifiers.rememberDragState((UnaryFunction) rememberedValue10, composerImpl, 0);
            boolean changed4 = composerImpl.changedInstance(haptic);
            Object rememberedValue11 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue11 == empty) {
                // Drag-stopped callback, keyed on haptic like the delta lambda and holding the
                // same drag flag.
                rememberedValue11 = new DragStoppedLambda(haptic, dragging, null, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue11);
            }
            Function3 onDragStopped = (Function3) rememberedValue11;
            // Horizontal dragging layered on the pointer-input and size modifiers, active only
            // while enabled.
            Modifier draggableModifier = DragModifiers.draggable(pointerModifier, rememberDraggableState, Orientation.Horizontal, enabled, null, false, null, onDragStopped, false, 184);
            // Inner box holding the images and labels
            BiasAlignment topStart = (BiasAlignment) Alignment.Companion.getTopStart();
            // Top-start box for the inner node. Children are emitted in order, so each later child
            // draws above the earlier ones.
            IntrinsicMeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composerImpl, draggableModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, alignmentSlot, measurePolicy2);
            ComposeUtils.setValue(composerImpl, channelSlot, currentCompositionLocalMap2);
            // Writes the key hash through the same hash and flag slots the outer node used, before
            // the modifier, matching the outer node's order.
            NodeHelpers.updateKeyHash(hashCode2, composerImpl, hashSlot, composerImpl, flagSlot);
            ComposeUtils.setValue(composerImpl, modifierSlot, materializedModifier2);
            // Each branch opens a group with its own key, even when empty, so switching between
            // null and non-null replaces that group instead of misaligning the remembered values
            // after it.
            if (processed == null) {
                composerImpl.startReplaceableGroup(-67088952);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-67088951);
                // The processed image is emitted first, so it lies beneath the original; it fills
                // the whole inner box.
                Modifier processedModifier = ImageModifiers.decorate(companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), composerImpl);
                FoundationModifiers.image(processed, "处理后的图片", processedModifier, null,
                        ContentScales.imageScale, null, composerImpl, 24624, 232);
                composerImpl.endReplaceGroup();
            }
            // Shared instance used below to place children inside the inner box; it takes a
            // modifier and an alignment.
            anamorphicChannel boxScope = anamorphicChannel.anamorphic;
            if (original == null) {
                composerImpl.startReplaceableGroup(-66563719);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-66563718);
                Boolean enabledKey2 = enabled;
                // Set to 1 when processed's slot holds 32 or enabled's holds 256. The effect
                // lambda is then rebuilt so it captures the new processed and enabled values.
                int changed5 = ((dirty2 & 0x70) != 32 ? 0 : 1) | (i3 == 256 ? 1 : 0);
                Object rememberedValue12 = composerImpl.rememberedValue();
                if (changed5 != 0 || rememberedValue12 == empty) {
                    rememberedValue12 = new ProcessedImageEffect(enabled, processed, dividerX, touched, null);
                    composerImpl.updateRememberedValue(rememberedValue12);
                }
                // Launched effect keyed on enabled and processed: a change to either cancels the
                // running coroutine and starts the remembered lambda again with dividerX and
                // touched.
                Effects.launchedEffect(enabledKey2, processed, (BinaryLambda) rememberedValue12, composerImpl);
                Modifier fillModifier = companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                Object rememberedValue13 = composerImpl.rememberedValue();
                if (rememberedValue13 == empty) {
                    // Remembered without keys because it captures only the dividerX holder; the
                    // layer block reads the current value each time it runs.
                    rememberedValue13 = new ClipLayerLambda(dividerX, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue13);
                }
                // The original is drawn after, and therefore over, the processed image, through a
                // graphics layer built from dividerX.
                Modifier clippedModifier = GraphicsLayerModifierKt.graphicsLayer(fillModifier, (UnaryFunction) rememberedValue13);
                FoundationModifiers.image(original, "原始图片", clippedModifier, null,
                        ContentScales.imageScale, null, composerImpl, 25008, 232);
                // The divider effects and handle exist only while enabled is true and original is
                // non-null.
                if (enabled) {
                    composerImpl.startReplaceableGroup(887947704);
                    // The cast requires containerWidth to be a CounterState. Reading width, drag
                    // and touched here subscribes this scope to them, and they become effect keys
                    // below.
                    Integer width = ((CounterState) containerWidth).getInt();
                    Boolean draggingValue = readBoolean(dragging);
                    Boolean touchedValue = (Boolean) touched.getValue();
                    Object rememberedValue14 = composerImpl.rememberedValue();
                    if (rememberedValue14 == empty) {
                        rememberedValue14 = new DividerAnimationEffect(null, containerWidth, dividerX, dragging, touched);
                        composerImpl.updateRememberedValue(rememberedValue14);
                    }
                    // Keys are width, drag flag, touched flag and processed, and any change
                    // restarts the animation effect. For example, a drag start flips the drag key
                    // from false to true. The lambda is remembered once because it holds only
                    // state holders.
                    Effects.launchedEffect4(width, draggingValue, touchedValue, processed, (BinaryLambda) rememberedValue14, composerImpl);
                    Boolean enabledKey3 = enabled;
                    Boolean draggingValue2 = (Boolean) dragging.getValue();
                    Object rememberedValue15 = composerImpl.rememberedValue();
                    if (rememberedValue15 == empty) {
                        // Remembered once; it captures the width, divider x, hint and drag states.
                        rememberedValue15 = new DividerHintEffect(null, containerWidth, dividerX, showHint, dragging);
                        composerImpl.updateRememberedValue(rememberedValue15);
                    }
                    // Keyed on enabled and the drag flag, so the hint effect restarts each time a
                    // drag begins or ends.
                    Effects.launchedEffect(enabledKey3, draggingValue2, (BinaryLambda) rememberedValue15, composerImpl);
                    // Converts 20 dp to pixels; at density 3.0 this is 60.0 px. The offset lambda
                    // below captures it together with dividerX.
                    float handleOffset = density.toPx_0680j_4(20.0F);
                    boolean active = (Boolean) dragging.getValue();
                    // The handle fills the box height and is aligned center-end before the offset
                    // lambda moves it.
                    Modifier handleModifier = boxScope.anamorphic(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion, 1.0F),
                            (BiasAlignment) Alignment.Companion.getCenterEnd());
                    boolean changed6 = composerImpl.changed(handleOffset);
                    Object rememberedValue16 = composerImpl.rememberedValue();
                    // Rebuilt when density changes the pixel value, the same rule as the size
                    // lambda above.
                    if (changed6 || rememberedValue16 == empty) {
                        rememberedValue16 = new OffsetLambda(handleOffset, dividerX, (byte) 1);
                        composerImpl.updateRememberedValue(rememberedValue16);
                    }
                    // active is the drag flag, so the handle grows and its shadows deepen while a
                    // drag is in progress.
                    showDivider(active,
                            androidx.compose.foundation.layout.OffsetKt.offset(handleModifier, (UnaryFunction) rememberedValue16),
                            composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(890725955);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // The original's label appears whenever original is non-null, regardless of enabled;
            // the processed label below depends only on enabled.
            if (original != null) {
                composerImpl.startReplaceableGroup(-62364954);
                // The 6 passed as i pre-fills the first slot's changed bits, which lets
                // labelledImage skip when only its modifier is unchanged.
                labelledImage(6,
                        LayoutPaddings.padding(boxScope.anamorphic(companion, topStart), 16.0F),
                        composerImpl, "原图");
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-62148729);
                composerImpl.endReplaceGroup();
            }
            if (enabled) {
                composerImpl.startReplaceableGroup(-62113017);
                labelledImage(6,
                        LayoutPaddings.padding(boxScope.anamorphic(companion,
                        (BiasAlignment) Alignment.Companion.getTopEnd()), 16.0F), composerImpl, "处理后");
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-61897753);
                composerImpl.endReplaceGroup();
            }
            // Closes the inner box, then the outer one, in the reverse of the order they were
            // started.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Skipping keeps everything already composed, including remembered states and running
            // effects.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no state. Otherwise the scope gets a
        // lambda that re-invokes this method with the same arguments and caller bits.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            CompareRestartLambda restartLambda = new CompareRestartLambda(original, processed, enabled, dividerPosition, onDividerPositionChange, modifier, i);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restartLambda);
        }
    }

    /**
     * Writes i into the integer state; the cast requires a CounterState.
     */
    public static final void CompareImages$lambda$5$lambda$3$lambda$2(int i, IntegerValueSource integerValueSource) {
        ((CounterState) integerValueSource).setInt(i);
    }

    /**
     * Unboxes the state's value, so a null or non-Boolean value throws instead of yielding false.
     */
    public static final boolean readBoolean(ValueSetter state) {
        return (Boolean) state.getValue();
    }

    /**
     * Draws a caption chip: the label inside a rounded surface tinted with the theme surface color
     * and bordered with the outline color.
     */
    public static final void labelledImage(int i, Modifier modifier, Composer composer, String label) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(13730853);
        // modifier's slot takes 32 or 16, and i supplies the first slot's bits.
        int dirty = (composerImpl.changed(modifier) ? 32 : 16) | i;
        // With i = 6 and an unchanged modifier, dirty is 0x16, which masked by 0x13 gives 0x12 =
        // 18, so the body is skipped. A changed modifier gives 0x26, which masks to 0x02, so the
        // body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // 8 dp corners. The 0.85 alpha on the scheme's surface color lets the image show
            // through slightly, and the border is 0.5 wide in the outline color.
            RoundedCornerShape shape = RoundedShapes.rounded(8.0F);
            MaterialTheme themeKey = MaterialTheme.INSTANCE;
            // The content lambda is remembered under a fixed key and holds the label. modifier's
            // change bits are shifted down three places into the slot the surface call uses for
            // its first argument.
            ShapedBoxes.surface(modifier, shape,
                    ColorOps.withAlpha(0.85F,
                    ColorSchemeRoles.surface(themeKey.getColorScheme(composerImpl, 6))), 0L, 0.0F, 2.0F,
                    ComposeGraphicsUtils.borderStroke(0.5F, ColorSchemeRoles.outline(themeKey.getColorScheme(composerImpl, 6))),
                    ComposableLambdaKt.rememberComposableLambda(1026214250, true, new LabelTextLambda(label, (byte) 0), composerImpl, 54), composerImpl,
                    dirty >> 3 & 0xe | 0xc36000, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registers a restart lambda carrying the same label, modifier and bits, so this chip can
        // recompose on its own.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            LabelRestartLambda restartLambda = new LabelRestartLambda(label, modifier, i, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restartLambda);
        }
    }

    /**
     * Draws the divider as a thin vertical line and a round handle with a drag icon, both centered
     * in one box; enabled enlarges the handle and deepens its shadows.
     */
    public static final void showDivider(boolean enabled, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1905678329);
        // enabled takes the 0x6 slot and modifier the 0x30 slot; the only call site passes i as 0.
        int dirty = (composerImpl.changed(enabled) ? 4 : 2) | i | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // Animates the handle scale toward 1.15 while enabled and toward 1.0 otherwise, using
            // a 200 ms tween.
            State scale = FloatAnimations.animateFloat(enabled ? 1.15F : 1.0F,
                    StreamCloser.tweenSpec(200, 0, null, 6), "divider_scale", null, composerImpl, 3120, 20);
            BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            Supplier2 nodeConstructor = NodeSlots.nodeConstructor;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeProperty alignmentSlot = NodeSlots.alignmentSlot;
            ComposeUtils.setValue(composerImpl, alignmentSlot, measurePolicy);
            NodeProperty channelSlot = NodeSlots.channelSlot;
            ComposeUtils.setValue(composerImpl, channelSlot, currentCompositionLocalMap);
            Integer hashValue = hashCode;
            NodeProperty hashSlot = NodeSlots.hashSlot;
            ComposeUtils.setValue(composerImpl, hashSlot, hashValue);
            Function1 flagSlot = NodeSlots.flagSlot;
            ComposeUtils.rememberSlot(composerImpl, flagSlot);
            NodeProperty modifierSlot = NodeSlots.modifierSlot;
            ComposeUtils.setValue(composerImpl, modifierSlot, materializedModifier);
            Modifier.Companion companion = Modifier.Companion;
            // Vertical divider line
            Modifier lineModifier = StringResolver.shadow(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(LayoutSizes.width(companion,
                    2.0F), 1.0F), enabled ? 8.0F : 4.0F,
                    RoundedShapes.rounded(1.0F), 0L, 0L, 28);
            // The line is 2 dp wide and full height with 1 dp rounded corners. Its shadow
            // elevation is 8 while enabled and 4 otherwise, and its color carries 0.85 alpha.
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(lineModifier,
                    ColorOps.withAlpha(0.85F, -4294967296L),
                    RoundedShapes.rounded(1.0F)), composerImpl, 0);
            // 36 dp handle. The scale State is handed to the layer lambda rather than read here,
            // so this composable does not read the animated value during composition.
            Modifier handleSize = LayoutSizes.size(companion, 36.0F);
            // changed(scale) rebuilds the lambda only when the State instance changes, not on each
            // animated frame value.
            boolean changed = composerImpl.changed(scale);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScaleLayerLambda(scale, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier scaledModifier = GraphicsLayerModifierKt.graphicsLayer(handleSize, (UnaryFunction) rememberedValue);
            // Handle shadow elevation: 10 while enabled, 6 otherwise.
            float f = enabled ? 10.0F : 6.0F;
            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            // Round drag handle
            Modifier handleModifier = FoundationModifiers.background(StringResolver.shadow(scaledModifier,
                    f, circleShape, 0L, ColorOps.withAlpha(0.6F, -72057594037927936L), 12),
                    -4294967296L, circleShape);
            // The handle node nests inside the centered outer node, so the line and the handle
            // share one center.
            IntrinsicMeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composerImpl, handleModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, alignmentSlot, measurePolicy2);
            ComposeUtils.setValue(composerImpl, channelSlot, currentCompositionLocalMap2);
            NodeHelpers.updateKeyHash(hashCode2, composerImpl, hashSlot, composerImpl, flagSlot);
            ComposeUtils.setValue(composerImpl, modifierSlot, materializedModifier2);
            // An 18 dp drag icon centered in the 36 dp handle, with a content description.
            ButtonRow.icon(DragHandleIcons.dragIcon(), "拖动对比",
                    LayoutSizes.size(companion, 18.0F), -72057594037927936L, composerImpl, 3504, 0);
            // Closes the handle node first, then the outer box.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The same restart pattern as the other composables, replaying enabled, modifier and the
        // caller bits.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            DividerRestartLambda restartLambda = new DividerRestartLambda(enabled, modifier, i, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restartLambda);
        }
    }
}
