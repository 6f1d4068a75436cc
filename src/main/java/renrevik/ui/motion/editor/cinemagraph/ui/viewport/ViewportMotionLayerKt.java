/*
 * Draws the optical-flow motion overlay for the cinemagraph viewport and routes touches on it to
 * the view model, but only while the panel route is L2OpticalFlow. ViewportMotionLayer reads the
 * node's texture mode and the theme colours, and converts fixed dp sizes to pixels. It remembers
 * two paths, a dash effect, four strokes and a path cache across compositions. A full-size box
 * gets a pointer handler built from node, mode, animate flag, view model and state. A full-size
 * canvas inside the box draws through a MotionOverlayDrawer that holds those shared objects, and a
 * MotionLayerRestarter is stored at the end so the layer can recompose with the same arguments.
 */
package renrevik.ui.motion.editor.cinemagraph.ui.viewport;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;

import com.evrimex.colors.oppo.engine.ColorFactory;
import com.evrimex.colors.oppo.engine.ColorValues;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.ComposerSlots;
import com.evrimex.colors.oppo.engine.CompositionLocalKey;
import com.evrimex.colors.oppo.engine.CompositionLocals;
import com.evrimex.colors.oppo.engine.DrawablePath;
import com.evrimex.colors.oppo.engine.EmptySlot;
import com.evrimex.colors.oppo.engine.LayoutDefault;
import com.evrimex.colors.oppo.engine.LayoutDefaults;
import com.evrimex.colors.oppo.engine.LineJoin;
import com.evrimex.colors.oppo.engine.LocalMap;
import com.evrimex.colors.oppo.engine.MotionLayerRestarter;
import com.evrimex.colors.oppo.engine.MotionOverlayDrawer;
import kotlin.jvm.functions.Function0;
import com.evrimex.colors.oppo.engine.NodeUpdater;
import com.evrimex.colors.oppo.engine.SelectionState;
import com.evrimex.colors.oppo.engine.StrokeEffect;
import com.evrimex.colors.oppo.engine.StrokeEffectFactory;
import com.evrimex.colors.oppo.engine.StrokeEffects;
import com.evrimex.colors.oppo.engine.TextureMode;
import com.evrimex.colors.oppo.engine.ThemeColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.UiNodeProperties;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UpdateScope;
import com.evrimex.colors.oppo.engine.UpdateScopeImpl;

import java.util.LinkedHashMap;
import java.util.Map;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public abstract class ViewportMotionLayerKt {
    public static final void ViewportMotionLayer(CinemagraphUiState state, SelectionState node, CinemagraphViewModel viewModel,
            boolean flipped, Composer composer, int changedFlags) {
        // Touches state so that a null state fails at once, before any composer group is opened.
        state.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes below; the fixed key lets the
        // composer match this call site from one composition to the next.
        composerImpl.startRestartGroup(-10302872);
        // Work out which parameters changed since the last composition.
        int dirty;
        // After bit 0, each parameter owns a three-bit slot in changedFlags: state at bits 1-3,
        // node 4-6, viewModel 7-9, flipped 10-12. When the caller left a slot empty, the composer
        // is asked and the slot gets its 'changed' value (4, 32, 256, 2048) or its 'same' value
        // (2, 16, 128, 1024); bit 8 or 0x200 selects identity comparison through changedInstance.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2)
                    | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(node) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ((changedFlags & 0x200) == 0 ? composerImpl.changed(viewModel)
                    : composerImpl.changedInstance(viewModel)) ? 256 : 128;
        }
        int dirtyAll = (changedFlags & 0xc00) == 0 ? dirty | (composerImpl.changed(flipped) ? 2048 : 1024) : dirty;
        // 0x493 keeps bit 0 and the low bit of each slot, and it equals 1170 (2+16+128+1024) only
        // when all four parameters read 'same' and bit 0 is clear. Example: if only node changed,
        // its slot holds 32 instead of 16, bit 4 drops out, the masked value is 1154, and the body
        // runs.
        if (composerImpl.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            LayoutDefault layoutDefault = LayoutDefaults.instance;
            TextureMode textureMode = node.getMode();
            long fireFillColor = ColorValues.withAlpha(0.5F, ThemeColors.current(composerImpl).primary);
            long waterRingColor = ThemeColors.current(composerImpl).secondary;
            ColorValues.Companion.getClass();
            long fireCoreColor = ColorValues.withAlpha(0.4F, -72057594037927936L);
            long fireOuterColor = ThemeColors.current(composerImpl).secondary;
            long fireInnerColor = ThemeColors.current(composerImpl).tertiary;
            long conditionColor = ThemeColors.current(composerImpl).accent;
            boolean animate;
            // animate is true only for FREEZE and UNFREEZE, and it is passed to both the pointer
            // handler and the drawer.
            if (textureMode != TextureMode.FREEZE && textureMode != TextureMode.UNFREEZE) {
                animate = false;
            } else {
                animate = true;
            }
            long brushColor = ThemeColors.current(composerImpl).primary;
            // Rebuilds the primary colour as opaque 8-bit RGBA. Each float channel is scaled by
            // 255 and truncated, so a red of 0.5 becomes 127, and alpha is forced to 255 whatever
            // the theme's alpha was.
            long brushColorArgb = ColorFactory.fromRgba((int) (ColorValues.red(brushColor) * 255.0F),
                    (int) (ColorValues.green(brushColor) * 255.0F),
                    (int) (ColorValues.blue(brushColor) * 255.0F), 255);
            // The overlay exists only on the L2OpticalFlow route. The other branch opens and
            // closes an empty replace group under its own key, so the values remembered below are
            // never read back by that branch.
            if (state.getPanelRoute() == PanelRoute.L2OpticalFlow) {
                composerImpl.startReplaceGroup(-1988305211);
                ProvidableCompositionLocal densityLocal = CompositionLocals.localDensity;
                // Converts dp sizes to pixels with the current density; at density 2.0 they come
                // out as 3, 18, 5 and 10 px.
                float px15 = ((Density) composerImpl.consume(densityLocal)).toPx_0680j_4(1.5F);
                float px9 = ((Density) composerImpl.consume(densityLocal)).toPx_0680j_4(9.0F);
                float px25 = ((Density) composerImpl.consume(densityLocal)).toPx_0680j_4(2.5F);
                float px5 = ((Density) composerImpl.consume(densityLocal)).toPx_0680j_4(5.0F);
                // Remembered slots are read back by position, so these rememberedValue calls must
                // run in the same order on every composition; moving or skipping one would hand a
                // value to the wrong cast. Both paths are created once and kept for the life of
                // this group.
                Object rememberedSelectionPath = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedSelectionPath == empty) {
                    rememberedSelectionPath = AndroidPath_androidKt.Path();
                    composerImpl.updateRememberedValue(rememberedSelectionPath);
                }
                DrawablePath selectionPath = (DrawablePath) rememberedSelectionPath;
                Object rememberedProtectedPath = composerImpl.rememberedValue();
                if (rememberedProtectedPath == empty) {
                    rememberedProtectedPath = AndroidPath_androidKt.Path();
                    composerImpl.updateRememberedValue(rememberedProtectedPath);
                }
                DrawablePath protectedPath = (DrawablePath) rememberedProtectedPath;
                // The dash effect uses equal on and off lengths of px5 with phase 0. It is rebuilt
                // only when px5 changes, for example after a density change.
                boolean dashChanged = composerImpl.changed(px5);
                Object rememberedDash = composerImpl.rememberedValue();
                if (dashChanged || rememberedDash == empty) {
                    StrokeEffectFactory effectFactory = StrokeEffect.Companion;
                    float[] intervals = {px5, px5};
                    effectFactory.getClass();
                    rememberedDash = StrokeEffects.dashed(intervals, 0.0F);
                    composerImpl.updateRememberedValue(rememberedDash);
                }
                StrokeEffect dashEffect = (StrokeEffect) rememberedDash;
                // Both dashed strokes depend on px15 and on the dash effect, so a new dash effect
                // replaces them too.
                boolean dashedChanged = composerImpl.changed(px15) | composerImpl.changed(dashEffect);
                Object rememberedDashed = composerImpl.rememberedValue();
                if (dashedChanged || rememberedDashed == empty) {
                    Object strokeCompanion = Stroke.Companion;
                    androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                    LineJoin.Companion.getClass();
                    rememberedDashed = new Stroke(px15, 0.0F, 1, 1, dashEffect, 2, null);
                    composerImpl.updateRememberedValue(rememberedDashed);
                }
                Stroke dashedStroke = (Stroke) rememberedDashed;
                boolean offsetDashedChanged = composerImpl.changed(px15) | composerImpl.changed(dashEffect);
                Object rememberedOffsetDashed = composerImpl.rememberedValue();
                if (offsetDashedChanged || rememberedOffsetDashed == empty) {
                    Object strokeCompanion = Stroke.Companion;
                    androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                    LineJoin.Companion.getClass();
                    // The offset variants are 2 px wider than the base stroke, so 3 px becomes 5
                    // px at density 2.0.
                    rememberedOffsetDashed = new Stroke(px15 + 2.0F, 0.0F, 1, 1, dashEffect, 2, null);
                    composerImpl.updateRememberedValue(rememberedOffsetDashed);
                }
                Stroke offsetDashedStroke = (Stroke) rememberedOffsetDashed;
                boolean solidChanged = composerImpl.changed(px15);
                Object rememberedSolid = composerImpl.rememberedValue();
                if (solidChanged || rememberedSolid == empty) {
                    Object strokeCompanion = Stroke.Companion;
                    androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                    LineJoin.Companion.getClass();
                    rememberedSolid = new Stroke(px15, 0.0F, 1, 1, null, 18, null);
                    composerImpl.updateRememberedValue(rememberedSolid);
                }
                Stroke solidStroke = (Stroke) rememberedSolid;
                boolean offsetSolidChanged = composerImpl.changed(px15);
                Object rememberedOffsetSolid = composerImpl.rememberedValue();
                if (offsetSolidChanged || rememberedOffsetSolid == empty) {
                    Object strokeCompanion = Stroke.Companion;
                    androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                    LineJoin.Companion.getClass();
                    rememberedOffsetSolid = new Stroke(px15 + 2.0F, 0.0F, 1, 1, null, 18, null);
                    composerImpl.updateRememberedValue(rememberedOffsetSolid);
                }
                Stroke offsetSolidStroke = (Stroke) rememberedOffsetSolid;
                // A single insertion-ordered map is created once and handed to the drawer, so its
                // contents persist across draws and recompositions.
                Object rememberedCache = composerImpl.rememberedValue();
                if (rememberedCache == empty) {
                    rememberedCache = new LinkedHashMap<>();
                    composerImpl.updateRememberedValue(rememberedCache);
                }
                Map pathCache = (Map) rememberedCache;
                Modifier baseModifier = Modifier.Companion;
                Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                Modifier filledModifier = baseModifier.then(fillModifier);
                Boolean activeKey = node.getActive();
                // The pointer handler is replaced when node changed (slot value 32), the mode or
                // animate flag changed, the view model changed, or state changed; otherwise the
                // remembered handler keeps receiving events.
                boolean inputChanged = (dirtyAll & 0x70) == 32 | composerImpl.changed(textureMode.ordinal())
                        | composerImpl.changed(animate)
                        | ((dirtyAll & 0x380) == 256 || (dirtyAll & 0x200) != 0 && composerImpl.changedInstance(viewModel));
                int stateDirty = dirtyAll & 0xe;
                boolean handlerChanged = (stateDirty == 4 || (dirtyAll & 8) != 0 && composerImpl.changedInstance(state))
                        | inputChanged;
                Object pointerHandler = composerImpl.rememberedValue();
                if (handlerChanged || pointerHandler == empty) {
                    pointerHandler = new ViewportMotionLayerKt$ViewportMotionLayer$1$1(node, textureMode, animate, viewModel,
                            state);
                    composerImpl.updateRememberedValue(pointerHandler);
                }
                // pointerInput is keyed on the texture mode and the node's active flag, so a
                // change in either one restarts gesture handling.
                Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(filledModifier,
                        textureMode, activeKey, (PointerInputEventHandler) pointerHandler);
                Alignment.Companion.getClass();
                // Box-style layout aligned top-start; the false argument leaves the child's
                // minimum constraints unpropagated.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                        (BiasAlignment) Alignment.Companion.getTopStart(), false);
                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, pointerModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = UiNodeProperties.nodeFactory;
                // The node is created on first insertion and reused after that. Its measure
                // policy, locals, key hash and modifier are set between startReusableNode and
                // endNode, and the canvas below becomes its child before endNode closes it.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, UiNodeProperties.setMeasurePolicy, measurePolicy);
                NodeUpdater.set(composerImpl, UiNodeProperties.setLocalMap, localMap);
                Integer keyHashBoxed = keyHash;
                NodeUpdater.set(composerImpl, UiNodeProperties.setKeyHash, keyHashBoxed);
                NodeUpdater.update(composerImpl, UiNodeProperties.attachNode);
                NodeUpdater.set(composerImpl, UiNodeProperties.setModifier, materializedModifier);
                // The canvas only fills the box; it builds from a bare Modifier, so the pointer
                // handling stays on the outer box.
                Modifier canvasModifier = baseModifier.then(fillModifier);
                // flipped counts as changed when its slot equals 2048. The drawer is rebuilt when
                // flipped, animate, state, mode, brush colour or any of the checked paths,
                // strokes, sizes and colours differ; otherwise it is reused.
                boolean drawDirty = (dirtyAll & 0x1c00) == 2048 | composerImpl.changed(animate)
                        | (stateDirty == 4 || (dirtyAll & 8) != 0 && composerImpl.changedInstance(state))
                        | composerImpl.changedInstance(selectionPath)
                        | composerImpl.changedInstance(pathCache) | composerImpl.changed(fireFillColor)
                        | composerImpl.changed(px9) | composerImpl.changedInstance(protectedPath)
                        | composerImpl.changedInstance(offsetDashedStroke)
                        | composerImpl.changedInstance(offsetSolidStroke) | composerImpl.changed(px25)
                        | composerImpl.changed(waterRingColor);
                boolean drawDirtyWithStrokes = composerImpl.changedInstance(dashedStroke) | drawDirty
                        | composerImpl.changedInstance(solidStroke);
                boolean drawDirtyAll = composerImpl.changed(textureMode.ordinal()) | drawDirtyWithStrokes
                        | composerImpl.changed(brushColorArgb)
                        | composerImpl.changed(fireOuterColor) | composerImpl.changed(fireInnerColor)
                        | composerImpl.changed(conditionColor);
                Object drawer = composerImpl.rememberedValue();
                if (drawDirtyAll || drawer == empty) {
                    drawer = new MotionOverlayDrawer(flipped, animate, state, textureMode, fireOuterColor, fireInnerColor,
                            conditionColor, selectionPath, pathCache, fireFillColor, px9, protectedPath, waterRingColor,
                            dashedStroke, solidStroke, px25, fireCoreColor, offsetDashedStroke, offsetSolidStroke,
                            brushColorArgb);
                    composerImpl.updateRememberedValue(drawer);
                }
                // The remembered drawer serves as the canvas's draw callback.
                ComposeGraphicsUtils.canvas(6, canvasModifier, composerImpl, (UnaryFunction) drawer);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1965005766);
                composerImpl.endReplaceGroup();
            }
        } else {
            // No parameter changed and skipping is allowed, so the group's previous output is kept
            // as it is.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be asked to recompose. The
        // restarter stores the original arguments and flags so it can call the layer again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            MotionLayerRestarter restarter = new MotionLayerRestarter(state, node, viewModel, flipped, changedFlags);
            ((UpdateScopeImpl) scope).block = restarter;
        }
    }
}
