/*
 * Composes the viewport's sky brush layer, which exists only while the node's mode is SKY_ERASE or
 * SKY_RESTORE. Any other mode emits an empty group, so nothing is drawn and no touches are
 * captured. In the brush modes it emits one full-size layout node. That node's modifier routes
 * pointer input to a remembered handler, and its child canvas draws through a remembered
 * CinemagraphBrushDrawer. Both objects get the same remembered ValueSetter as their shared state.
 * The closing restart group lets Compose rerun this function alone.
 */
package renrevik.ui.motion.editor.cinemagraph.ui.viewport;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import com.evrimex.colors.oppo.engine.CinemagraphBrushDrawer;
import com.evrimex.colors.oppo.engine.ComposableRestartLambda;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.ComposeKeys;
import com.evrimex.colors.oppo.engine.ComposeKeysHolder;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.CompositionLocalValues;
import com.evrimex.colors.oppo.engine.EmptyHolder;
import com.evrimex.colors.oppo.engine.EmptySentinel;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import com.evrimex.colors.oppo.engine.LayerNode;
import com.evrimex.colors.oppo.engine.NodeFactory;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.SkyMode;
import com.evrimex.colors.oppo.engine.StateFactory;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.ValueSetter;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import androidx.compose.ui.BiasAlignment;

public abstract class ViewportSkyLayer
{
    public static final void ViewportSkyLayer(final CinemagraphUiState state,
                                              final LayerNode node, final CinemagraphViewModel model, final long playheadUs,
                                              Composer $composer, final int $changed) {
        state.getClass();
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-338371162);
        int $dirty;
        // Each parameter owns a bit field of $changed: state uses the bits in 6, node 48, model
        // 384 and playheadUs 3072. When the caller left a field at zero, the composer compares the
        // value and sets the upper bit if it changed or the lower bit if not. Bit 8 asks for an
        // instance comparison instead. For example, $changed 0 with a new state gives $dirty 4.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer2.changed(state) : $composer2.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(node) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= (($changed & 512) == 0 ? $composer2.changed(model) : $composer2.changedInstance(model)) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(playheadUs) ? 2048 : 1024;
        }
        // Skips the body when no parameter changed since the last composition.
        if ($composer2.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            boolean defaultKey = ComposerKt.isTraceInProgress();
            Object rememberedState = $composer2.rememberedValue();
            Composer.Companion.getClass();
            EmptySentinel empty = EmptyHolder.empty;
            // On first composition the slot holds the empty sentinel, so a holder starting at null
            // is created and stored. Later compositions get the same holder back, so the handler
            // and drawer keep sharing one object.
            if (rememberedState == empty) {
                rememberedState = StateFactory.createState(null);
                $composer2.updateRememberedValue(rememberedState);
            }
            ValueSetter valueSetter = (ValueSetter) rememberedState;
            long surfaceColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme($composer2, 6));
            SkyMode mode = node.mode();
            // The two branches use different replace-group keys so their slots never mix when the
            // mode switches.
            if (mode != SkyMode.SKY_ERASE && mode != SkyMode.SKY_RESTORE) {
                $composer2.startReplaceGroup(-123102212);
                $composer2.endReplaceGroup();
            }
            else {
                $composer2.startReplaceGroup(-126525294);
                Modifier modifier = Modifier.Companion;
                Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                Modifier pointerModifier = modifier.then(fillElement);
                Boolean enabled = node.enabled();
                boolean nodeChanged = ($dirty & 112) == 32;
                int stateBits = $dirty & 14;
                // Any change to state, node, model, the mode's ordinal or playheadUs rebuilds the
                // handler, so it never keeps stale captured values. The non-short-circuit | makes
                // every changed call run on each composition, keeping the slot order fixed.
                boolean invalid = (stateBits == 4 || ($dirty & 8) != 0 && $composer2.changedInstance(state)) | nodeChanged
                        | (($dirty & 896) == 256 || ($dirty & 512) != 0 && $composer2.changedInstance(model))
                        | $composer2.changed(mode.ordinal()) | ($dirty & 7168) == 2048;
                Object handler = $composer2.rememberedValue();
                if (invalid || handler == empty) {
                    handler = new ViewportSkyLayerKt$ViewportSkyLayer$1$1(node, state, model, mode, playheadUs, valueSetter);
                    $composer2.updateRememberedValue(handler);
                }
                // mode and enabled are the pointerInput keys, so a change to either restarts the
                // input handling.
                Modifier inputModifier = SuspendingPointerInputFilterKt.pointerInput(pointerModifier, mode, enabled,
                        (PointerInputEventHandler) handler);
                Alignment.Companion.getClass();
                IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                        (BiasAlignment) Alignment.Companion.getTopStart(), false);
                int keyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
                CompositionLocalValues localMap = $composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier($composer2, inputModifier);
                ComposeKeysHolder.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Layout node hosting the drawing canvas.
                $composer2.startReusableNode();
                // The node is created from the factory on first insertion and reused afterwards.
                // The setters below then apply the measure policy, locals, key hash and modifier
                // to it.
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory);
                } else {
                    $composer2.useNode();
                }
                ComposeUtils.set($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeUtils.set($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHashValue = keyHash;
                ComposeUtils.set($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                ComposeUtils.update($composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeUtils.set($composer2, ComposeUiNode.Companion.getSetModifier(), materialized);
                Modifier canvasModifier = modifier.then(fillElement);
                // The drawer is rebuilt only when state changes; node, model and playhead changes
                // keep the remembered drawer.
                boolean stateChanged = stateBits == 4 || ($dirty & 8) != 0 && $composer2.changedInstance(state);
                Object onDraw = $composer2.rememberedValue();
                if (stateChanged || onDraw == empty) {
                    onDraw = new CinemagraphBrushDrawer(state, valueSetter, (byte) 1);
                    $composer2.updateRememberedValue(onDraw);
                }
                ComposeGraphicsUtils.drawCanvas(6, canvasModifier, $composer2, (UnaryFunction) onDraw);
                // Closes the node opened by startReusableNode, making the canvas above its child.
                $composer2.endNode();
                $composer2.endReplaceGroup();
            }
        }
        else {
            $composer2.skipToGroupEnd();
        }
        // A non-null scope means this composition read something that can invalidate it. The
        // registered lambda reruns the function with the same arguments and $changed.
        final ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            ComposableRestartLambda restart = new ComposableRestartLambda(state, node, model, playheadUs, $changed, (byte) 1);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }
}
