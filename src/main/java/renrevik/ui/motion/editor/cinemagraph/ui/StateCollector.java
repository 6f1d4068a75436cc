/*
 * Flow collector that turns each cinemagraph UI event into a message value and stores it in the
 * screen state's messageState. A resource-id event becomes IndexedItems and a text event becomes
 * TextMessage; emit then returns UnitValue.INSTANCE.
 */
package renrevik.ui.motion.editor.cinemagraph.ui;

import com.evrimex.colors.oppo.engine.FlowCollector;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.BranchErrors;
import com.evrimex.colors.oppo.engine.TextMessage;
import com.evrimex.colors.oppo.engine.IndexedItems;
import com.evrimex.colors.oppo.engine.CinemagraphScreenState;
import androidx.compose.runtime.MutableState;
import com.evrimex.colors.oppo.engine.CoroutineContinuation;

public final class StateCollector implements FlowCollector {
    public final CinemagraphScreenState state;

    public StateCollector(CinemagraphScreenState viewModel) {
        this.state = viewModel;
    }

    @Override
    public final Object emit(Object obj, CoroutineContinuation continuation) {
        // The cast throws ClassCastException if the flow emits anything that is not a UiEvent.
        CinemagraphViewModel.UiEvent event = (CinemagraphViewModel.UiEvent) obj;
        MutableState parcelableMutableState = this.state.messageState;
        // Only these two event classes are handled, and each write replaces any earlier message
        // held in messageState.
        if (event instanceof ShowMessage) {
            parcelableMutableState.setValue(new IndexedItems(((ShowMessage) event).messageResId()));
        } else if (event instanceof ShowDynamicMessage) {
            parcelableMutableState.setValue(new TextMessage(((ShowDynamicMessage) event).message()));
        } else {
            // Any other UiEvent implementation goes to the no-match helper without touching
            // messageState.
            BranchErrors.noWhenBranchMatched();
            return null;
        }
        return UnitValue.INSTANCE;
    }
}
