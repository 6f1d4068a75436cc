/*
 * Composes the cinemagraph editor viewport. It remembers a holder for a SurfaceView, ties a
 * ViewportAction to the lifecycle owner through a disposable effect, and emits a box that keeps
 * the view model's aspect ratio when one is known and reports size changes. Inside the box it
 * embeds a full-size Android view. Unless the overlay is hidden, it stacks the optical-flow,
 * viewport, elements, sky and overlay-mask layers, chosen by panel route and current edit tool. It
 * then runs a side effect that carries whether a sky tool is active and the theme accent colour.
 * Each remembered action is rebuilt only when the values it captures change.
 */
package com.evrimex.colors.oppo.engine;

import android.view.SurfaceView;

import androidx.compose.ui.Modifier;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function0;

public abstract class CinemagraphViewport {

    /**
     * The argument i holds the caller's change bits, a few bits per parameter, and this method
     * fills in any that the caller left unknown before deciding whether to skip.
     */
    public static void render(final CinemagraphUiState cinemagraphUiState, final AnimationViewModel animationViewModel, final CinemagraphViewModel cinemagraphViewModel, Composer composeHost, final int i) {
        boolean skyToolActive;
        FloatHolder aspectRatio = animationViewModel.aspectRatio;
        Composer composer = (Composer) composeHost;
        composer.startRestartGroup(1874063100);
        // Bit flags recording which parameters changed since the last composition
        int i2;
        // For cinemagraphUiState, when neither bit 2 nor bit 4 is set the composer is asked, using
        // instance comparison if bit 8 is set, and the answer is recorded as 4 (changed) or 2
        // (unchanged); for example, i = 0 with an unchanged state gives i2 = 2.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(cinemagraphUiState) : composer.changedInstance(cinemagraphUiState)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bits 16 and 32 record the same answer for animationViewModel; for example, i = 0 with a
        // changed view model adds 32.
        if ((i & 48) == 0) {
            i2 |= composer.changed(animationViewModel) ? 32 : 16;
        }
        // cinemagraphViewModel uses 128 and 256 in the same way, with 512 selecting instance
        // comparison.
        int i3 = (i & 384) == 0
                ? i2 | (((i & 512) == 0 ? composer.changed(cinemagraphViewModel) : composer.changedInstance(cinemagraphViewModel)) ? 256 : 128)
                : i2;
        // The mask 147 keeps the unchanged bits 2, 16 and 128 plus bit 0; a result of 146 means
        // all three parameters were reported unchanged, and only then may the composer skip the
        // body.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            Object remembered = composer.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker = ComposeHostDefaults.empty;
            // The first composition finds the empty marker in the slot, so the holder is created
            // once with a null view and reused on later recompositions.
            if (remembered == emptyMarker) {
                remembered = StateFactory.createState(null);
                composer.updateRememberedValue(remembered);
            }
            final ValueHolder valueHolder = (ValueSetter) remembered;
            LifecycleOwner lifecycleHost = (LifecycleOwner) composer.consume(LifecycleLocals.current);
            SurfaceView surfaceView = (SurfaceView) valueHolder.getValue();
            int i5 = i3 & 112;
            // When i5 is 32, animationViewModel was reported changed; that, or a different
            // lifecycle owner, forces a fresh ViewportAction.
            boolean lifecycleChanged = i5 == 32 | composer.changedInstance(lifecycleHost);
            Object remembered2 = composer.rememberedValue();
            if (lifecycleChanged || remembered2 == emptyMarker) {
                remembered2 = new ViewportAction(lifecycleHost, animationViewModel, (byte) 12);
                composer.updateRememberedValue(remembered2);
            }
            // Keyed on the lifecycle owner and the current SurfaceView, so the effect is disposed
            // and restarted whenever either key changes.
            Effects.disposableEffect(lifecycleHost, surfaceView, (UnaryFunction) remembered2, composer);
            Modifier.Companion companion = Modifier.Companion;
            // Keep the aspect ratio only when one is known
            Modifier modifier = ViewportModifiers.base(companion.then(aspectRatio.getFloat() > 0.0F
                    ? LayoutPaddings.aspectRatio(aspectRatio.getFloat(), companion, false)
                    : companion));
            boolean viewModelChanged = composer.changed(animationViewModel);
            Object remembered3 = composer.rememberedValue();
            if (viewModelChanged || remembered3 == emptyMarker) {
                remembered3 = new EditorAction(animationViewModel, (byte) 6);
                composer.updateRememberedValue(remembered3);
            }
            // The size-change callback passes the measured box size to an EditorAction, which is
            // rebuilt only when the view model changes.
            Modifier positionedModifier = OnRemeasuredModifierKt.onSizeChanged(modifier, (UnaryFunction) remembered3);
            Alignment.Companion.getClass();
            // A top-start box policy that does not propagate minimum constraints to its children.
            androidx.compose.ui.layout.MeasurePolicy measureRule = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            // The composite key hash is stored on the node below, together with the current
            // composition locals and the materialized modifier.
            Integer valueOf = Integer.valueOf(Long.hashCode(composer.getCompositeKeyHashCode()));
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, positionedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = UiNodeOps.factory;
            composer.startReusableNode();
            // On first insertion the node is created from the factory; on recomposition the
            // existing node is reused before its measure policy, locals, key hash and modifier are
            // updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, UiNodeOps.setMeasurePolicy, measureRule);
            ComposeUtils.update(composer, UiNodeOps.setLocals, currentLocals);
            Integer num = valueOf;
            ComposeUtils.update(composer, UiNodeOps.setKeyHash, num);
            ComposeUtils.apply(composer, UiNodeOps.attach);
            ComposeUtils.update(composer, UiNodeOps.setModifier, materializedModifier);
            // The embedded view fills the whole box, so it takes on the box's aspect ratio.
            Modifier then = companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            boolean viewModelChanged2 = composer.changed(animationViewModel);
            Object remembered4 = composer.rememberedValue();
            if (viewModelChanged2 || remembered4 == emptyMarker) {
                // The view factory captures the view model and the SurfaceView holder, which is
                // how the created view reaches the holder read above.
                remembered4 = new ViewportAction(animationViewModel, valueHolder, (byte) 13);
                composer.updateRememberedValue(remembered4);
            }
            UnaryFunction viewFactory = (UnaryFunction) remembered4;
            int i4 = i3 & 14;
            // When i4 is 4, the caller reported the state as changed; if bit 8 is set the composer
            // compares instances instead. A change in either the state or the view model rebuilds
            // the update action.
            boolean stateChanged = (i4 == 4 || (i3 & 8) != 0 && composer.changedInstance(cinemagraphUiState)) | composer.changed(animationViewModel);
            Object remembered5 = composer.rememberedValue();
            if (stateChanged || remembered5 == emptyMarker) {
                remembered5 = new ViewportAction(cinemagraphUiState, animationViewModel, (byte) 14);
                composer.updateRememberedValue(remembered5);
            }
            // anamorphic receives the view factory, the full-size modifier and the state-bound
            // update action.
            androidx.compose.ui.viewinterop.anamorphic.anamorphic(viewFactory, then, (UnaryFunction) remembered5, composer, 48, 0);
            // z is true only for the FREEZE and UNFREEZE tools; z2 narrows it further to those
            // tools while playback is running, and only the optical-flow overlay receives it.
            boolean z = animationViewModel.getTool() == EditTool.FREEZE || animationViewModel.getTool() == EditTool.UNFREEZE;
            boolean z2 = cinemagraphUiState.isPlaying() && z;
            boolean overlayHidden = animationViewModel.isOverlayHidden();
            EditTool skyRestore = EditTool.SKY_RESTORE;
            EditTool skyErase = EditTool.SKY_ERASE;
            // Every branch opens and closes its own replace group, even when it is empty, so the
            // layout of groups stays stable when the route or tool switches between
            // recompositions.
            if (!overlayHidden) {
                composer.startReplaceGroup(677878940);
                if (cinemagraphUiState.getPanelRoute() == PanelRoute.L2OpticalFlow) {
                    composer.startReplaceGroup(677900423);
                    renrevik.ui.motion.editor.cinemagraph.ui.viewport.OpticalFlowOverlay.render(cinemagraphUiState, animationViewModel, cinemagraphViewModel, z2, composer, CinemagraphUiState.$stable | i4 | i5 | CinemagraphViewModel.$stable << 6 | i3 & 896);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(678180074);
                    composer.endReplaceGroup();
                }
                // i6 forwards the caller's change bits for all three parameters in their original
                // positions, together with the stability flags, so each child layer can skip in
                // the same way.
                int i6 = CinemagraphUiState.$stable | i4 | i5 | CinemagraphViewModel.$stable << 6 | i3 & 896;
                renrevik.ui.motion.editor.cinemagraph.ui.viewport.ViewportLayer.render(cinemagraphUiState, animationViewModel, cinemagraphViewModel, composer, i6);
                // The elements overlay appears only on the L2Elements route when element editing
                // is enabled; it and the later overlays are given the viewport size.
                if (cinemagraphUiState.getPanelRoute() == PanelRoute.L2Elements && cinemagraphUiState.getElementsState().isEnabled()) {
                    composer.startReplaceGroup(678531769);
                    renrevik.ui.motion.editor.cinemagraph.ui.viewport.ElementsOverlay.render(cinemagraphUiState, animationViewModel, cinemagraphViewModel, animationViewModel.getViewportSize(), composer, i6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(678794122);
                    composer.endReplaceGroup();
                }
                // The sky overlay is drawn only for SKY_ERASE or SKY_RESTORE.
                if (animationViewModel.getTool() != skyErase && animationViewModel.getTool() != skyRestore) {
                    composer.startReplaceGroup(679212746);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(678955198);
                    renrevik.ui.motion.editor.cinemagraph.ui.viewport.SkyOverlay.render(cinemagraphUiState, animationViewModel, cinemagraphViewModel, animationViewModel.getViewportSize(), composer, i6);
                    composer.endReplaceGroup();
                }
                // The mask layer is drawn only for OVERLAY_ERASE or OVERLAY_RESTORE; every path
                // through this block leaves skyToolActive false.
                if (animationViewModel.getTool() != EditTool.OVERLAY_ERASE && animationViewModel.getTool() != EditTool.OVERLAY_RESTORE) {
                    composer.startReplaceGroup(679631370);
                    composer.endReplaceGroup();
                    skyToolActive = false;
                } else {
                    composer.startReplaceGroup(679365173);
                    long viewportSize = animationViewModel.getViewportSize();
                    skyToolActive = false;
                    renrevik.ui.motion.editor.cinemagraph.ui.viewport.OverlayMaskLayer.render(cinemagraphUiState, animationViewModel, cinemagraphViewModel, viewportSize, null, composer, i6);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                skyToolActive = false;
                composer.startReplaceGroup(679645258);
                composer.endReplaceGroup();
            }
            // skyToolActive becomes true only when a sky tool is selected and the overlay is
            // shown; for example, SKY_ERASE with a hidden overlay leaves it false.
            if ((animationViewModel.getTool() == skyErase || animationViewModel.getTool() == skyRestore) && !animationViewModel.isOverlayHidden()) {
                skyToolActive = true;
            }
            // The accent colour read from the theme local is one of the inputs to the side effect.
            long j2 = ((ThemeValues) composer.consume(SelectionComposableKt.localTheme)).colors.accent;
            // A change in the view model, in the sky flag or in the colour rebuilds the
            // SkyToolEffect.
            boolean effectChanged = composer.changed(animationViewModel) | composer.changed(skyToolActive) | composer.changed(j2);
            Object remembered6 = composer.rememberedValue();
            if (effectChanged || remembered6 == emptyMarker) {
                remembered6 = new SkyToolEffect(animationViewModel, skyToolActive, j2);
                composer.updateRememberedValue(remembered6);
            }
            // The side effect runs after each composition that is applied, pushing the latest flag
            // and colour to the view model.
            Effects.sideEffect((Function0) remembered6, composer);
            // Closes the box node that was started as a reusable node.
            composer.endNode();
        } else {
            // When nothing changed, the previous output of this group is kept as it is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // A non-null scope means this function read state, so a ViewportRestart with the same
        // arguments and the original bits is registered to recompose it alone.
        if (restartScope != null) {
            ViewportRestart restart = new ViewportRestart(cinemagraphUiState, animationViewModel, cinemagraphViewModel, i, (byte) 1);
            ((RecomposeScopeImpl) restartScope).updateScope(restart);
        }
    }
}
