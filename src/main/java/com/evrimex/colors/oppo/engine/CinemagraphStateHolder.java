/*
 * Keeps the editor's UI state in a Compose MutableState alongside two Estimator references.
 * current() reads the state value, and update writes a reduced value back, which notifies any
 * composition that reads it.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.EditAction;
import androidx.compose.runtime.MutableState;

public final class CinemagraphStateHolder {
   public final MutableState state;
   public final Estimator primaryEstimator;
   public final Estimator secondaryEstimator;

   public CinemagraphStateHolder(MutableState state, ActionReducer reducer, Estimator primaryEstimator, Estimator secondaryEstimator) {
      this.state = state;
      this.primaryEstimator = primaryEstimator;
      this.secondaryEstimator = secondaryEstimator;
   }

   public final CinemagraphUiState current() {
      return (CinemagraphUiState)this.state.getValue();
   }

   /**
    * The reducer runs on the state argument, not on current(), so the caller chooses the base
    * state.
    */
   public final void update(EditAction action, CinemagraphUiState state) {
      this.state.setValue(ActionReducer.reduce(action, state));
   }
}
