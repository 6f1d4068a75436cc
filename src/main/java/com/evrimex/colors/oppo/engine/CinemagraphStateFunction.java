/*
 * Routes one cinemagraph editor callback to the view model, with the branch fixed by caseId: a sky
 * id, an effect id or an ambient volume. The state snapshot, view model and caseId are all set
 * once at construction, so a newer snapshot needs a new instance. invoke reads the snapshot's
 * selection to choose between opening an adjust panel and applying the value, and it returns Unit.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares against the state captured at construction, not the current state.
 */
public final class CinemagraphStateFunction implements UnaryFunction {
    // Selects the branch taken by invoke()
    public final byte caseId;
    public final CinemagraphUiState state;
    public final CinemagraphViewModel viewModel;

    public CinemagraphStateFunction(CinemagraphUiState cinemagraphUiState, CinemagraphViewModel cinemagraphViewModel, byte b) {
        this.caseId = b;
        this.state = cinemagraphUiState;
        this.viewModel = cinemagraphViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.caseId;
        CinemagraphViewModel cinemagraphViewModel = this.viewModel;
        CinemagraphUiState cinemagraphUiState = this.state;
        UnitValue unitValue = UnitValue.INSTANCE;
        // caseId 0 expects a String, 1 expects a String and any other value expects a Float. An
        // argument of the wrong type fails its cast with ClassCastException.
        switch (b) {
            case 0:
                // Example: the selected sky has id "a" and the argument is "b". areEqual is false,
                // so setSkyAsset("b") runs and no panel opens.
                String str = (String) obj;
                SkyOption selectedSky = cinemagraphUiState.getSkyState().getSelectedSky();
                // Tapping the sky that is already selected, with a non-null id, opens its adjust
                // panel. Any other id, including null, goes to setSkyAsset.
                if (Intrinsics.areEqual(selectedSky != null ? selectedSky.getId() : null, str) && str != null) {
                    cinemagraphViewModel.navigateTo(PanelRoute.L3SkyAdjust);
                    break;
                } else {
                    cinemagraphViewModel.setSkyAsset(str);
                    break;
                }
            case 1:
                String str2 = (String) obj;
                // Same rule for effects. Reselecting the current non-null effect opens the
                // dispersion adjust panel.
                if (Intrinsics.areEqual(cinemagraphUiState.getEffectsState().getSelectedEffectId(), str2) && str2 != null) {
                    cinemagraphViewModel.navigateTo(PanelRoute.L3DispersionAdjust);
                    break;
                } else {
                    cinemagraphViewModel.setEffect(str2);
                    break;
                }
            default:
                // Unboxing a null argument here throws NullPointerException before the ambient
                // selection is checked.
                float floatValue = ((Float) obj).floatValue();
                // The volume applies to the selected ambient item. With none selected, nothing
                // changes.
                String selectedItemId = cinemagraphUiState.getAmbientState().getSelectedItemId();
                if (selectedItemId != null) {
                    cinemagraphViewModel.updateAmbientVolume(selectedItemId, floatValue);
                    break;
                }
                break;
        }
        return unitValue;
    }
}
