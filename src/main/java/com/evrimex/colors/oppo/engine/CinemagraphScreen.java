/*
 * Renders the cinemagraph panel as a Compose restartable group: it pairs eight PanelRoute values
 * with a label resource id and a tab icon, then hands that list, the view model and a remembered
 * selection handler to ContentLayout.content. The handler wraps the caller's callback together
 * with the list and is rebuilt only when one of them changes. When the composer reports that
 * neither vm nor callback changed, the body is skipped and the restart scope re-registers itself
 * with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import java.util.List;

import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Alignment;

/** Cinemagraph panel routes with their labels and icons. */
public abstract class CinemagraphScreen {
    /**
     * vm and callback must be non-null, because getClass() throws NullPointerException on null
     * before any group is started.
     */
    public static final void screen(Modifier modifier, ConfigHolder2 vm, UnaryFunction callback, Composer composer, int changed) {
        vm.getClass();
        callback.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1053912011);
        // Folds the caller's flags with per-argument change bits: vm adds 32 when changed and 16
        // when the same, callback adds 256 or 128, and 6 is ORed in for the modifier slot.
        int $changed = changed | 6 | (composerImpl.changed(vm) ? 32 : 16) | (composerImpl.changedInstance(callback) ? 256 : 128);
        final Modifier modifier2 ;
        // Example: vm same (16), callback same (128) and the 6 give 2|16|128 = 146 after masking
        // with 0x93, so the body may be skipped; a changed vm or callback makes the masked value
        // differ and the body runs.
        if (composerImpl.shouldExecute(($changed & 0x93) != 146, $changed & 1)) {
            modifier2 = Modifier.Companion;
            final StringKey STRING_KEY = CinemagraphKeys.key;
            AnyPair[] anyPairArrayOf = new AnyPair[8];
            // Each entry is (route, (label string id, icon read from CinemagraphTabIcons)), and
            // listOf keeps the array order.
            anyPairArrayOf[0] = new AnyPair(PanelRoute.L2OpticalFlow, new AnyPair(Integer.valueOf(R.string.motion_editor_cinemagraph_tab_animate), (EffectSettings) CinemagraphTabIcons.animateState.getValue()));
            anyPairArrayOf[1] = new AnyPair(PanelRoute.L2Sky, new AnyPair(Integer.valueOf(R.string.motion_editor_cinemagraph_sky), (EffectSettings) CinemagraphTabIcons.skyState.getValue()));
            anyPairArrayOf[2] = new AnyPair(PanelRoute.L2Effects, new AnyPair(Integer.valueOf(R.string.motion_editor_cinemagraph_effects), (EffectSettings) CinemagraphTabIcons.effectsState.getValue()));
            anyPairArrayOf[3] = new AnyPair(PanelRoute.L2Elements, new AnyPair(Integer.valueOf(R.string.motion_editor_cinemagraph_elements), (EffectSettings) CinemagraphTabIcons.elementsState.getValue()));
            anyPairArrayOf[4] = new AnyPair(PanelRoute.L2Overlays, new AnyPair(Integer.valueOf(R.string.motion_editor_cinemagraph_overlays), (EffectSettings) CinemagraphTabIcons.overlaysState.getValue()));
            anyPairArrayOf[5] = new AnyPair(PanelRoute.L2Beatloops, new AnyPair(Integer.valueOf(R.string.motion_editor_cinemagraph_beatloops), (EffectSettings) CinemagraphTabIcons.beatloopsState.getValue()));
            anyPairArrayOf[6] = new AnyPair(PanelRoute.L2Ambient, new AnyPair(Integer.valueOf(R.string.motion_editor_cinemagraph_ambient), (EffectSettings) CinemagraphTabIcons.ambientState.getValue()));
            anyPairArrayOf[7] = new AnyPair(PanelRoute.L2CameraFx, new AnyPair(Integer.valueOf(R.string.motion_editor_cinemagraph_camera_fx), (EffectSettings) CinemagraphTabIcons.cameraFxState.getValue()));
            final List list = CollectionsKt.listOf(anyPairArrayOf);
            // The layout modifier is built from modifier2, which this branch sets to
            // Modifier.Companion, and fills both axes.
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0f), 1.0f);
            PaddingSpec padding = new PaddingSpec(16.0f, 12.0f, 16.0f, 12.0f);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            ContentTarget target = new ContentTarget(16.0f, true, new DbCodecSelector((byte) 25));
            // Rebuild the remembered handler when the list or the callback changed.
            boolean invalid = composerImpl.changed(list) | ($changed & 0x380) == 256;
            Object onSelect = composerImpl.rememberedValue();
            boolean recreate = invalid;
            // With the list and callback unchanged, a new handler is still made when the slot
            // holds Composer's empty marker, as on the first composition.
            if (!invalid) {
                Composer.Companion.getClass();
                recreate = onSelect == Composer.Companion.getEmpty();
            }
            if (recreate) {
                onSelect = new CapturedLambda((byte) 18, callback, list);
                composerImpl.updateRememberedValue(onSelect);
            }
            // Only vm's change bits (mask 0x70) are forwarded, combined with the constant 0x36000.
            ContentLayout.content(fillModifier, vm, padding, target, verticalAlignment, null, false, null, null, (UnaryFunction) onSelect, composerImpl, ($changed & 0x70) | 0x36000, 0, 968);
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's modifier is kept so the restart lambda below re-runs with
            // it.
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the original changed value, not $changed, so the next
            // run recomputes the argument bits itself.
            ResumableLambda UPDATE_SCOPE_CLASS = new ResumableLambda(modifier2, vm, callback, changed, (byte) 7);
            RecomposeScopeImpl restartScope = (RecomposeScopeImpl) endRestartGroup;
            restartScope.updateScope(UPDATE_SCOPE_CLASS);
        }
    }
}
