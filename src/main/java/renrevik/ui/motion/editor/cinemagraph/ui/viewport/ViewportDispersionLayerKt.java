/*
 * Draws a full-size overlay on the cinemagraph viewport for the selected effect's anchor point and
 * receives pointer input on it. It shows only on the effects or dispersion-adjust panels, while
 * effects are enabled and the selected id does not start with "sparkle_". ViewportDispersionLayer
 * keeps local X/Y anchor floats and a boolean flag in composition memory. It passes them, with the
 * renderer, view model and current effects state, to a remembered pointer handler, and passes the
 * same anchors to a remembered drawer. The anchors track the UI state except while the flag reads
 * true.
 */
package renrevik.ui.motion.editor.cinemagraph.ui.viewport;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.DispersionAnchorDrawer;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.RendererCompanion;
import com.evrimex.colors.oppo.engine.ThemeValues;
import com.evrimex.colors.oppo.engine.SelectionComposableKt;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.AngleHolder;
import com.evrimex.colors.oppo.engine.RestartLambda;
import com.evrimex.colors.oppo.engine.RendererHost;
import com.evrimex.colors.oppo.engine.FloatProperty2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.NodeSetters;
import com.evrimex.colors.oppo.engine.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.CanvasPathHelpers;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import com.evrimex.colors.oppo.engine.StateFactory;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute;
import renrevik.ui.motion.editor.cinemagraph.engine.NativeCinemagraphRenderer;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.text.StringsKt;

/**
 * Viewport gesture and overlay layer for the selected effect's anchor; not shown for sparkle effects.
 */
public abstract class ViewportDispersionLayerKt {

	/**
	 * Recomposable entry point. changed carries per-argument stability bits: bits 1-2 for state,
	 * 4-5 for renderer, 7-8 for vm, and dirty gathers the resolved result for each.
	 */
	public static final void ViewportDispersionLayer(CinemagraphUiState state, RendererHost renderer, CinemagraphViewModel vm, Composer composer, int changed) {
		// Calling getClass on a null state throws NullPointerException, so state must be non-null
		// before any composition work starts.
		state.getClass();
		ComposerImpl activeComposer = (ComposerImpl) composer;
		activeComposer.startRestartGroup(-851991036);
		int dirty;
		if ((changed & 6) == 0) {
			// When the caller gave no answer for state, the composer compares it, using instance
			// identity when bit 8 is set. The result ORs in 4 if it changed and 2 if not.
			dirty = (((changed & 8) == 0 ? activeComposer.changed(state) : activeComposer.changedInstance(state)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}

		if ((changed & 48) == 0) {
			dirty |= activeComposer.changed(renderer) ? 32 : 16;
		}

		if ((changed & 384) == 0) {
			dirty |= ((changed & 512) == 0 ? activeComposer.changed(vm) : activeComposer.changedInstance(vm)) ? 256 : 128;
		}

		// If every argument resolves as unchanged, dirty & 147 is 2|16|128 = 146, and the body
		// runs only when bit 1 asks for it. Otherwise the group is skipped.
		if (activeComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
			boolean defaultKey = ComposerKt.isTraceInProgress();
			// The layer only appears on these two panel routes, and only with effects enabled. Any
			// other case falls to an empty group.
			if ((state.getPanelRoute() == PanelRoute.L2Effects || state.getPanelRoute() == PanelRoute.L3DispersionAdjust)
					&& state.getEffectsState().isEnabled()) {
				String selectedEffectId = state.getEffectsState().getSelectedEffectId();
				// Sparkle effects get no viewport layer
				if (selectedEffectId == null || !StringsKt.startsWith(selectedEffectId, "sparkle_", false)) {
					activeComposer.startReplaceGroup(1592295056);
					Object rememberedX = activeComposer.rememberedValue();
					Composer.Companion.getClass();
					Object empty = Composer.Companion.getEmpty();
					// The remembered X anchor is created from the current state anchorX only on
					// first composition. Later passes reuse the stored holder.
					FloatProperty2 anchorXState = (FloatProperty2) (rememberedX == empty
							? CanvasPathHelpers.createFloatState(state.getEffectsState().getAnchorX(), activeComposer) : rememberedX);
					Object rememberedY = activeComposer.rememberedValue();
					FloatProperty2 anchorYState = (FloatProperty2) (rememberedY == empty
							? CanvasPathHelpers.createFloatState(state.getEffectsState().getAnchorY(), activeComposer) : rememberedY);
					Object rememberedFlag = activeComposer.rememberedValue();
					if (rememberedFlag == empty) {
						// The flag starts false, so on first composition the anchors are taken
						// from state.
						rememberedFlag = StateFactory.createState(Boolean.FALSE);
						activeComposer.updateRememberedValue(rememberedFlag);
					}

					// The same flag object is passed to the pointer handler.
					ValueSetter gestureActive = (ValueSetter) rememberedFlag;
					// Take the anchors from the state while the flag is not set
					if (!(Boolean) gestureActive.getValue()) {
						float anchorX = state.getEffectsState().getAnchorX();
						((AngleHolder) anchorXState).setFloatValue(anchorX);
						float anchorY = state.getEffectsState().getAnchorY();
						((AngleHolder) anchorYState).setFloatValue(anchorY);
					}

					// Updated-state holders give the handler the latest effects state and native
					// renderer without the handler itself being rebuilt on each change.
					ValueSetter effectsState = StateFactory.rememberUpdatedState(state.getEffectsState(), activeComposer);
					NativeCinemagraphRenderer nativeRenderer = renderer.renderer;
					RendererCompanion rendererCompanion = NativeCinemagraphRenderer.Companion;
					ValueSetter rendererState = StateFactory.rememberUpdatedState(nativeRenderer, activeComposer);
					long accentColor = ((ThemeValues) activeComposer.consume(SelectionComposableKt.LocalTheme)).colors.accent;
					Modifier modifier = Modifier.Companion;
					Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
					Modifier fillModifier = modifier.then(fillElement);
					Boolean hasSubject = state.getEffectsState().getHasSubject();
					Boolean gestureKey = renderer.getGestureKey();
					// The handler is rebuilt if the renderer changed ((dirty & 112) == 32), the vm
					// changed, or either updated-state holder differs. Otherwise the remembered
					// one is reused.
					boolean handlerChanged = (dirty & 112) == 32
							| ((dirty & 896) == 256 || (dirty & 512) != 0 && activeComposer.changedInstance(vm))
							| activeComposer.changed(effectsState) | activeComposer.changed(rendererState);
					Object rememberedHandler = activeComposer.rememberedValue();
					Object handler;
					if (!handlerChanged && rememberedHandler != empty) {
						handler = rememberedHandler;
					} else {
						handler = new ViewportDispersionLayerKt$ViewportDispersionLayer$1$1(renderer, vm, effectsState, rendererState, gestureActive,
								anchorXState, anchorYState);
						activeComposer.updateRememberedValue(handler);
					}

					// pointerInput is keyed on hasSubject and the renderer's gesture key, so a
					// change in either restarts the pointer handling.
					Modifier inputModifier = SuspendingPointerInputFilterKt.pointerInput(fillModifier, hasSubject, gestureKey,
							(PointerInputEventHandler) handler);
					Alignment.Companion.getClass();
					// The Box-style measure policy aligns children at top start and does not pass
					// minimum constraints down.
					IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
							false);
					int keyHash = Long.hashCode(activeComposer.getCompositeKeyHashCode());
					CompositionLocalMap locals = activeComposer.getCurrentCompositionLocalMap();
					Modifier nodeModifier = ComposedModifierKt.materializeModifier(activeComposer, inputModifier);
					androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
					Supplier2 factory = NodeSetters.Factory;
					activeComposer.startReusableNode();
					// On first insertion a new layout node is created. On later passes the
					// existing node is reused and only its properties are set below.
					if (activeComposer.getInserting()) {
						activeComposer.createNode(factory);
					} else {
						activeComposer.useNode();
					}

					ComposeUtils.set(activeComposer, NodeSetters.SetMeasurePolicy, measurePolicy);
					ComposeUtils.set(activeComposer, NodeSetters.SetLocals, locals);
					Integer keyHashValue = keyHash;
					ComposeUtils.set(activeComposer, NodeSetters.SetKeyHash, keyHashValue);
					ComposeUtils.applyBlock(activeComposer, NodeSetters.NodeBlock);
					ComposeUtils.set(activeComposer, NodeSetters.SetModifier, nodeModifier);
					Modifier overlayModifier = modifier.then(fillElement);
					// The drawer is rebuilt when state changes (bit 4, or an identity check under
					// bit 8) or the accent color changes. It reads the same anchor holders that
					// the handler receives.
					boolean drawerChanged = ((dirty & 14) == 4 || (dirty & 8) != 0 && activeComposer.changedInstance(state))
							| activeComposer.changed(accentColor);
					Object drawer = activeComposer.rememberedValue();
					if (drawerChanged || drawer == empty) {
						DispersionAnchorDrawer anchorDrawer = new DispersionAnchorDrawer(state, accentColor, anchorXState, anchorYState);
						activeComposer.updateRememberedValue(anchorDrawer);
						drawer = anchorDrawer;
					}

					ComposeGraphicsUtils.drawCanvas(6, overlayModifier, activeComposer, (UnaryFunction) drawer);
					activeComposer.endNode();
					activeComposer.endReplaceGroup();
				} else {
					// The hidden cases open and close an empty replace group under one shared key,
					// so either hidden case leaves the same group shape.
					activeComposer.startReplaceGroup(1597013566);
					activeComposer.endReplaceGroup();
				}
			} else {
				activeComposer.startReplaceGroup(1597013566);
				activeComposer.endReplaceGroup();
			}
		} else {
			activeComposer.skipToGroupEnd();
		}

		// A non-null scope means this call can be recomposed alone. The restart lambda re-invokes
		// it with the same state, renderer, vm and changed bits.
		ScopeUpdateScope scope = activeComposer.endRestartGroup();
		if (scope != null) {
			RestartLambda restart = new RestartLambda(state, renderer, vm, changed, (byte) 2);
			((RecomposeScopeImpl) scope).updateScope(restart);
		}
	}
}
