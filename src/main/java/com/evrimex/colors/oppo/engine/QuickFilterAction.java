/*
 * Flow collector bound to a QuickFilterViewModel whose handling depends on actionId. Case 0
 * receives a list and, only when it is non-empty, warms up the presets currently held in the UI
 * state; any other id receives a set and stores it into the UI state.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import java.util.Set;

import renrevik.ui.image.filters.quickfilter.QuickFilterViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class QuickFilterAction implements FlowCollector {
    public final byte actionId;
    public final QuickFilterViewModel viewModel;

    public QuickFilterAction(QuickFilterViewModel quickFilterViewModel, byte b) {
        this.actionId = b;
        this.viewModel = quickFilterViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                if (!((List) obj).isEmpty()) {
                    this.viewModel.warmUpLocalPresets(((FilterUiState) ((MutableStateFlow) this.viewModel._uiState).getValue()).presets);
                }
                return unit;
            default:
                // copy$default with mask 67108607 has every bit 0 to 25 set except bit 8, so all
                // fields keep their current values and only the ninth argument, the set, replaces
                // its field.
                Set set = (Set) obj;
                MutableStateFlow uiState = this.viewModel._uiState;
                MutableStateFlow stateFlow;
                Object expected;
                FilterUiState current;
                // retry until the state is swapped without a concurrent change
                do {
                    stateFlow = (MutableStateFlow) uiState;
                    expected = stateFlow.getValue();
                    current = (FilterUiState) expected;
                } while (!stateFlow.compareAndSet(expected,
                        FilterUiState.copy$default(current, null, null, null, null, null, 0.0F, 0L, 0, set, null, null, null, null,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 67108607)));
                return unit;
        }
    }
}
