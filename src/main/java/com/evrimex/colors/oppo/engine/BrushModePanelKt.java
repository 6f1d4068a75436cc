/*
 * Builds the brush editing screen as a full-size Box that stacks a drawing canvas with two
 * bottom-aligned overlays that fade in and out. BrushModePanel reads a snapshot of BrushModeState,
 * including the paths, the current path, the brush settings and the undo stack, and passes it into
 * BrushCanvas together with four callbacks that all forward to setMode. When enhanceMode is
 * anything other than None, a settings overlay is shown. When it is None, a toolbar is shown
 * instead. Both overlays receive the same haptic handle and the flags for whether there are draws
 * and whether undo is possible.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.editor.core.model.BrushCapStyle;
import renrevik.ui.image.editor.core.model.BrushLine;
import renrevik.ui.image.editor.core.model.BrushModeState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;

public abstract class BrushModePanelKt {
    /**
     * Runs inside a restart group so Compose can re-invoke it with the same arguments through
     * BrushModePanelRecompose. The changed word carries three bits per parameter, plus bit 0 as
     * the force flag, and the body is skipped when every parameter reports unchanged.
     */
    public static final void BrushModePanel(Modifier modifier, BrushModeState state, long initialColor, Bitmap bitmap, final BrushSetting enhanceMode, final UnaryFunction setMode, final Composer composer, final int changed) {
        // getClass() throws NullPointerException, so a null enhanceMode or setMode fails before
        // anything is composed.
        enhanceMode.getClass();
        setMode.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1841786819);
        // Bits 1–2, the modifier's slot, are set unconditionally, so the modifier argument is
        // never compared with its previous value.
        int boundFactor = changed | 6;
        // For each slot the caller left empty, the composer is asked directly. The slot's upper
        // bit is set for "different" (32 here) and its lower bit for "same" (16).
        if ((changed & 48) == 0) {
            boundFactor |= composerImpl.changed(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            boundFactor |= composerImpl.changed(initialColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            boundFactor |= composerImpl.changedInstance(bitmap) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // enhanceMode is compared by its ordinal, so only a switch to another constant counts
            // as a change.
            boundFactor |= composerImpl.changed(enhanceMode.ordinal()) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            boundFactor |= composerImpl.changedInstance(setMode) ? 131072 : 65536;
        }
        Modifier modifier2;
        // The mask 74899 keeps bit 0, bit 1 and each "same" bit. If all five checks said "same",
        // the masked value is 74898, the first argument is false, and the body runs only when bit
        // 0 forces it.
        if (composerImpl.shouldExecute((boundFactor & 74899) != 74898, boundFactor & 1)) {
            // In the executing branch the caller's modifier is replaced by the empty
            // Modifier.Companion.
            modifier2 = Modifier.Companion;
            DefaultSpec defaultSpec = DefaultSpecs.DEFAULT;
            // With no state nothing is emitted: the group is closed early and the restart lambda
            // is registered with variant 0, so the next recomposition tries again.
            if (state == null) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    ((RecomposeScopeImpl) scope).updateScope(new BrushModePanelRecompose(modifier2, state, initialColor, bitmap, enhanceMode, setMode, changed, (byte) 0));
                    return;
                }
                return;
            }
            Modifier modifier3 = modifier2.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Alignment.Companion.getClass();
            // The root Box lays out its children from the top-start corner, and each child then
            // chooses its own alignment through anamorphic.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier3);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
            // On the first composition a new layout node is created; later compositions reuse the
            // existing one. In both cases the measure policy, composition locals, key hash and
            // modifier are written into the node, which stays open until endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeUiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
            ComposeUtils.set(composerImpl, ComposeUiNodeSetters.SET_LOCAL_MAP, localMap);
            ComposeUtils.set(composerImpl, ComposeUiNodeSetters.SET_KEY_HASH, Integer.valueOf(hashCode));
            ComposeUtils.update(composerImpl, ComposeUiNodeSetters.NODE_UPDATE);
            ComposeUtils.set(composerImpl, ComposeUiNodeSetters.SET_MODIFIER, materializedModifier);
            BiasAlignment contentAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The canvas is centred in the Box and sized from the initialColor argument.
            Modifier modifier4 = ComposedModifiers.compose(LayoutSizes.size(boxScope.anamorphic(modifier2, contentAlignment), initialColor), composerImpl);
            // These values are read once per composition, so a change to state shows up only after
            // this function recomposes.
            final List<BrushLine> paths = state.getBrushPaths();
            final BrushLine currentPath = state.getCurrentBrushPath();
            long color = state.getBrushColor_0d7_KjU();
            float thickness = state.getBrushThickness();
            float alpha = state.getBrushAlpha();
            BrushCapStyle cap = state.getBrushCapStyle();
            float feather = state.getBrushFeather();
            boolean neon = state.getBrushIsNeon();
            boolean eraser = state.getBrushIsEraser();
            boolean preview = state.getBrushOpenPreview();
            // each callback is rebuilt when setMode changed or nothing has been remembered yet
            Object value = composerImpl.rememberedValue();
            // 458752 isolates setMode's slot. It equals 131072 only when changedInstance reported
            // a new instance. The four rememberedValue reads occupy consecutive slots and must
            // stay in this order.
            if ((boundFactor & 458752) == 131072 || value == EmptyValues.EMPTY) {
                // The byte tag distinguishes this forwarder from the one built below; both wrap
                // the same setMode.
                value = new BrushEventForwarder(setMode, (byte) 0);
                composerImpl.updateRememberedValue(value);
            }
            final BinaryLambda firstHandler = (BinaryLambda) value;
            Object value2 = composerImpl.rememberedValue();
            if ((boundFactor & 458752) == 131072 || value2 == EmptyValues.EMPTY) {
                value2 = new BrushEventForwarder(setMode, (byte) 1);
                composerImpl.updateRememberedValue(value2);
            }
            final BinaryLambda secondHandler = (BinaryLambda) value2;
            Object value3 = composerImpl.rememberedValue();
            if ((boundFactor & 458752) == 131072 || value3 == EmptyValues.EMPTY) {
                value3 = new CallbackSupplier(setMode, (byte) 14);
                composerImpl.updateRememberedValue(value3);
            }
            final Supplier2 action = (Supplier2) value3;
            Object value4 = composerImpl.rememberedValue();
            if ((boundFactor & 458752) == 131072 || value4 == EmptyValues.EMPTY) {
                value4 = new CallbackFunction(setMode, (byte) 17);
                composerImpl.updateRememberedValue(value4);
            }
            final UnaryFunction valueHandler = (UnaryFunction) value4;
            // BrushLine.$stable << 9 fills the stability bit of the paths slot (bits 7–9). The
            // bitmap's slot moves from bits 10–12 down to bits 4–6 (>> 6, & 112), because bitmap
            // is the canvas's second parameter.
            BrushCanvasKt.BrushCanvas(modifier4, bitmap, paths, currentPath, color, thickness, alpha, cap, feather, neon, eraser, preview, firstHandler, secondHandler, action, valueHandler, composerImpl, BrushLine.$stable << 9 | ((boundFactor >> 6) & 112));
            // Emptiness of the paths and of the undo stack is passed to both overlays, so their
            // controls reflect the current drawing.
            boolean hasDraws = !state.getBrushPaths().isEmpty();
            boolean canUndo = !state.getBrushUndoStack().isEmpty();
            HapticFeedback haptic = (HapticFeedback) composerImpl.consume(CompositionLocals.LOCAL_HAPTIC_VIEW);
            // visible and isDrawMode are complements, so exactly one overlay is targeted as shown
            // at any moment, although both can be on screen while fading.
            boolean visible = enhanceMode != BrushSetting.None;
            DelegatingWrapper wrapper = EnterExitTransitions.fadeIn(null, 0.0f, 3);
            DelegatingHolder2 holder2 = EnterExitTransitions.fadeOut(null, 0.0f, 3);
            BiasAlignment panelAlignment = (BiasAlignment) Alignment.Companion.getBottomCenter();
            // The settings overlay sits at the bottom centre with 16 of padding at the start, end
            // and bottom.
            Modifier modifier5 = LayoutPaddings.padding(boxScope.anamorphic(modifier2, panelAlignment), 16.0f, 0.0f, 16.0f, 16.0f, 2);
            // The content lambda is remembered under a fixed key, so its BrushSettingsContent is
            // reused across recompositions.
            AnimatedVisibilityKt.AnimatedVisibility(visible, modifier5, wrapper, holder2, null, ComposableLambdaKt.rememberComposableLambda(-1650562913, true, new BrushSettingsContent(haptic, setMode, hasDraws, canUndo, enhanceMode, state), composerImpl, 54), composerImpl, 200064, 16);
            final boolean isDrawMode = enhanceMode == BrushSetting.None;
            DelegatingWrapper wrapper2 = EnterExitTransitions.fadeIn(null, 0.0f, 3);
            DelegatingHolder2 holder2_2 = EnterExitTransitions.fadeOut(null, 0.0f, 3);
            // The toolbar gets only bottom padding of 16, so it can span the full width.
            Modifier modifier6 = LayoutPaddings.padding(boxScope.anamorphic(modifier2, panelAlignment), 0.0f, 0.0f, 0.0f, 16.0f, 7);
            AnimatedVisibilityKt.AnimatedVisibility(isDrawMode, modifier6, wrapper2, holder2_2, null, ComposableLambdaKt.rememberComposableLambda(-2013269688, true, new BrushToolbarContent(setMode, haptic, hasDraws, canUndo), composerImpl, 54), composerImpl, 200064, 16);
            // Closes the Box node opened by startReusableNode.
            composerImpl.endNode();
        } else {
            // When skipped, nothing is re-emitted and the caller's modifier is kept, so the
            // restart lambda replays the original argument.
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup returns null when nothing in this group can be invalidated; otherwise
        // variant 1 registers the lambda that re-invokes this function.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        ((RecomposeScopeImpl) endRestartGroup).updateScope(new BrushModePanelRecompose(modifier2, state, initialColor, bitmap, enhanceMode, setMode, changed, (byte) 1));
    }
}
