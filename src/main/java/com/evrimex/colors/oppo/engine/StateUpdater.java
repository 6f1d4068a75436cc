/*
 * Runs one of four zero-argument actions, chosen by caseIndex, over four stored objects, and each
 * returns UnitValue.instance. The actions start an export from a dialog's settings, recompose
 * stored content under a substitute scope owner and local map, restart a float animation when its
 * endpoints change, and publish scene data into three state holders. The role and type of each
 * object depend on the case, so the constructor arguments must be ordered for the case index used.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.List;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.compose.runtime.ComposerImpl;

public final class StateUpdater implements Supplier2 {
    /**
     * Values 0 to 2 pick named cases; every other value runs the default case.
     */
    public final byte caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StateUpdater(Object first, Object second, Object third, Object fourth, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        byte caseIndex = this.caseIndex;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (caseIndex) {
            case 0: {
                ValueSetter valueSetter = (ValueSetter) fourth;
                CinemagraphViewModel viewModel = (CinemagraphViewModel) second;
                Uri uri = (Uri) third;
                ExportNode exportNode = (ExportNode) first;

                // Hides the dialog first, so its state is already false when startExport runs.
                exportNode.dialogVisible.setValue(Boolean.FALSE);

                // Slider values are read at call time; the int cast truncates fps toward zero, so
                // 29.7 becomes 29, while duration stays a float, and the effects state comes from
                // the current UI state.
                viewModel.startExport(
                   uri,
                   (int) exportNode.fpsSlider.getFloatValue(),
                   exportNode.durationSlider.getFloatValue(),
                   exportNode.resolutionOption,
                   exportNode.qualityOption,
                   exportNode.formatOption,
                   exportNode.loopOption,
                   ((CinemagraphUiState) valueSetter.getValue()).getEffectsState()
                );

                return UnitValue.instance;
            }
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl) first;
                ScopeOwner scopeOwner = (ScopeOwner) second;
                CompositionLocals compositionLocals = (CompositionLocals) third;
                PatchHolder patchHolder = (PatchHolder) fourth;

                // Owner, local map, group indices, invalidation map and tracking flag are swapped
                // for the nested recompose; each saved value is put back in a finally block,
                // innermost first, so the composer returns to its prior state even if recompose
                // throws.
                final ScopeTracker scopeTracker = composerImpl.scopeTracker;
                ScopeOwner localTextManager = scopeTracker.owner;

                try {
                    scopeTracker.owner = scopeOwner;
                    CompositionLocals localFadeManager = composerImpl.localMap;
                    int[] updateScopes = composerImpl.groupIndices;
                    SwissHashMap invalidations = composerImpl.invalidationMap;

                    try {
                        composerImpl.groupIndices = null;
                        composerImpl.invalidationMap = null;
                        composerImpl.localMap = compositionLocals;
                        boolean localTextManager2 = scopeTracker.tracking;

                        try {
                            scopeTracker.tracking = false;
                            composerImpl.recompose(patchHolder.content, patchHolder.changes, patchHolder.arguments, true);
                        } finally {
                            scopeTracker.tracking = localTextManager2;
                        }
                    } finally {
                         composerImpl.localMap = localFadeManager;
                         composerImpl.groupIndices = updateScopes;
                         composerImpl.invalidationMap = invalidations;
                    }
                } finally {
                    scopeTracker.owner = localTextManager;
                }

                return UnitValue.instance;
            }
            case 2: {
                ColorTarget wpVar = (ColorTarget) fourth;
                AnimatedFloat xpVar = (AnimatedFloat) second;
                Float valueToApply = (Float) first;
                Float f2 = (Float) third;

                // Float.equals treats NaN as equal to NaN and 0.0f as different from -0.0f; when
                // both endpoints match, nothing is reset and a running animation continues.
                if (!valueToApply.equals(xpVar.initialValue) || !f2.equals(xpVar.targetValue)) {
                    xpVar.initialValue = valueToApply;
                    xpVar.targetValue = f2;
                    xpVar.spec = wpVar;
                    // A new animation is built from the spec, float converter and both endpoints;
                    // the run state is then set active and the finished and pending flags are
                    // reset so the animation starts again.
                    xpVar.animation = new AnimationCallback(
                            wpVar,
                            Converters.floatConverter,
                            valueToApply,
                            f2,
                            null);
                    xpVar.runState.active.setValue(Boolean.TRUE);
                    xpVar.finished = false;
                    xpVar.pending = true;
                }
                return UnitValue.instance;
            }
            default: {
                 ParameterBundle m = (ParameterBundle) first;
                 SceneInfo sceneInfo = (SceneInfo) second;
                 List list = (List) third;
                 List list2 = (List) fourth;

                 // Publishes the scene info and then both item lists into their state holders, in
                 // that order.
                 m.sceneInfo.setValue(sceneInfo);
                 m.primaryItems.setValue(list);
                 m.secondaryItems.setValue(list2);

                return UnitValue.instance;
            }
        }
    }

}
