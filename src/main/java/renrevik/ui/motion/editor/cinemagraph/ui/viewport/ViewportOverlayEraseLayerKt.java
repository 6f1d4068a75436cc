/*
 * Shows a brush layer over the cinemagraph viewport while the node is in OVERLAY_ERASE or
 * OVERLAY_RESTORE mode, passing touches to the view model and drawing with a brush drawer.
 * ViewportOverlayEraseLayer remembers a nullable mutable state, lastPoint, and hands that same
 * object to both the pointer handler and the CinemagraphBrushDrawer. The outer box takes the
 * caller's modifier plus pointer input, and a full-size canvas inside it draws. An
 * EraseLayerRestarter is stored at the end so the layer can recompose with the same arguments.
 */
package renrevik.ui.motion.editor.cinemagraph.ui.viewport;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.CinemagraphBrushDrawer;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.ComposerSlots;
import com.evrimex.colors.oppo.engine.EmptySlot;
import com.evrimex.colors.oppo.engine.EraseLayerRestarter;
import com.evrimex.colors.oppo.engine.LayoutDefault;
import com.evrimex.colors.oppo.engine.LayoutDefaults;
import com.evrimex.colors.oppo.engine.LocalMap;
import kotlin.jvm.functions.Function0;
import com.evrimex.colors.oppo.engine.NodeUpdater;
import com.evrimex.colors.oppo.engine.SelectionState;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.TextureMode;
import com.evrimex.colors.oppo.engine.ThemeState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.UiNodeProperties;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UpdateScope;
import com.evrimex.colors.oppo.engine.UpdateScopeImpl;
import com.evrimex.colors.oppo.engine.ValueSetter;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public abstract class ViewportOverlayEraseLayerKt {
    public static final void ViewportOverlayEraseLayer(CinemagraphUiState state, SelectionState node,
            CinemagraphViewModel viewModel, long brushColor, Modifier modifier, Composer composer, int changedFlags) {
        state.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group closed by endRestartGroup below; its fixed key identifies this
        // call site.
        composerImpl.startRestartGroup(-1563208443);
        // Work out which parameters changed since the last composition.
        int dirty;
        // Uses the same slot layout as ViewportMotionLayer: state at bits 1-3, node 4-6, viewModel
        // 7-9. A slot the caller left empty is filled from the composer, with bit 8 or 0x200
        // choosing identity comparison.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2)
                    | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(node) ? 32 : 16;
        }
        // The modifier slot (bits 13-15) reads 0x4000 when the modifier changed and 0x2000 when not.
        // The brushColor slot (bits 10-12) is never examined, so a change in brushColor alone does
        // not run the body.
        int dirtyAll = ((changedFlags & 0x180) == 0
                ? dirty | (((changedFlags & 0x200) == 0 ? composerImpl.changed(viewModel)
                        : composerImpl.changedInstance(viewModel)) ? 256 : 128)
                : dirty)
                | ((changedFlags & 0x6000) == 0 ? (composerImpl.changed(modifier) ? 0x4000 : 0x2000) : 0);
        Modifier resolvedModifier;
        // 0x2093 keeps bit 0 and the low bit of the state, node, viewModel and modifier slots. It
        // equals 8338 (2+16+128+0x2000) only when all four read 'same' and bit 0 is clear, and
        // only then may the group be skipped.
        if (composerImpl.shouldExecute((dirtyAll & 0x2093) != 8338, dirtyAll & 1)) {
            // The outer box builds from the caller's modifier (the canvas inside only fills the
            // box), and the restarter carries it on.
            resolvedModifier = modifier;
            LayoutDefault layoutDefault = LayoutDefaults.instance;
            // lastPoint starts as null and is remembered before the mode check, so it keeps its
            // value while the mode leaves the overlay modes and comes back.
            Object rememberedPoint = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedPoint == empty) {
                rememberedPoint = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedPoint);
            }
            ValueSetter lastPoint = (ValueSetter) rememberedPoint;
            TextureMode textureMode = node.getMode();
            long primaryColor = ((ThemeState) composerImpl.consume(ThemeLocals.localTheme)).palette.baseColor;
            // Only the two overlay modes build the layer; any other mode takes the empty replace
            // group under its own key.
            if (textureMode == TextureMode.OVERLAY_ERASE || textureMode == TextureMode.OVERLAY_RESTORE) {
                composerImpl.startReplaceGroup(788249839);
                Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                Modifier filledModifier = resolvedModifier.then(fillModifier);
                Boolean activeKey = node.getActive();
                int stateDirty = dirtyAll & 0xe;
                // The handler is replaced when node, state, viewModel or the mode ordinal changed;
                // otherwise the remembered one keeps running.
                boolean keysChanged = (dirtyAll & 0x70) == 32
                        | (stateDirty == 4 || (dirtyAll & 8) != 0 && composerImpl.changedInstance(state));
                boolean handlerChanged = ((dirtyAll & 0x380) == 256
                        || (dirtyAll & 0x200) != 0 && composerImpl.changedInstance(viewModel)) | keysChanged
                        | composerImpl.changed(textureMode.ordinal());
                Object pointerHandler = composerImpl.rememberedValue();
                if (handlerChanged || pointerHandler == empty) {
                    pointerHandler = new ViewportOverlayEraseLayerKt$ViewportOverlayEraseLayer$1$1(node, state, viewModel,
                            textureMode, lastPoint);
                    composerImpl.updateRememberedValue(pointerHandler);
                }
                // Keyed on the mode and the active flag, as in ViewportMotionLayer, so a change in
                // either one restarts gesture handling.
                Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(filledModifier,
                        textureMode, activeKey, (PointerInputEventHandler) pointerHandler);
                Alignment.Companion.getClass();
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                        (BiasAlignment) Alignment.Companion.getTopStart(), false);
                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, pointerModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = UiNodeProperties.nodeFactory;
                // Creates the box node on first insertion and reuses it after that. Its properties
                // are set before the canvas child is emitted, and endNode closes it.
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
                Modifier canvasModifier = Modifier.Companion.then(fillModifier);
                // The drawer is rebuilt only when state changed. A new lastPoint value alone does
                // not rebuild it, because the same state object is passed in each time.
                boolean stateChanged = stateDirty == 4 || (dirtyAll & 8) != 0 && composerImpl.changedInstance(state);
                Object drawer = composerImpl.rememberedValue();
                if (stateChanged || drawer == empty) {
                    drawer = new CinemagraphBrushDrawer(state, lastPoint, (byte) 0);
                    composerImpl.updateRememberedValue(drawer);
                }
                ComposeGraphicsUtils.canvas(6, canvasModifier, composerImpl, (UnaryFunction) drawer);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(792107293);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipped: the previous output stays, and the caller's modifier is still recorded for
            // the restarter.
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // The restarter keeps brushColor and the modifier used above, so a later recomposition
        // repeats this exact call.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            EraseLayerRestarter restarter = new EraseLayerRestarter(state, node, viewModel, brushColor, resolvedModifier,
                    changedFlags);
            ((UpdateScopeImpl) scope).block = restarter;
        }
    }
}
