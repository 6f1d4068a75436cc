/*
 * Updates a MutableStateFlow's value atomically with a caller's transform: invoke reads the
 * current value, computes the transform and stores the result with compareAndSet. It retries until
 * no other writer has changed the value in between. The mode byte fixed at construction chooses a
 * branch, and values other than 0 to 5 run the default one.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Applies a state transform to the held state and always returns the unit value, not the new
 * state. Every mode runs the same compare-and-set loop. Mode 1 also casts the old and new values
 * to ImageColorsUiState.
 */
public final class FlowStateUpdater implements UnaryFunction {
    public final byte mode;

    /**
     * Declared as StateHolderFlow but cast to MutableStateFlow on each call, so the object given
     * to the constructor must be one or every call throws ClassCastException.
     */
    public final StateHolderFlow state;

    public FlowStateUpdater(StateHolderFlow stateHolderFlow, byte mode) {
        this.mode = mode;
        this.state = stateHolderFlow;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        StateHolderFlow stateHolderFlow = this.state;
        switch (mode) {
            case 0:
                // The transform can run several times if another writer changes the value between
                // the read and compareAndSet, so it must tolerate repeats. The held flow must be
                // an AtomicValueHolder or the cast throws.
                UnaryFunction stateTransform = (UnaryFunction) obj;
                MutableStateFlow mutableStateFlow;
                Object value;
                // Retry until the transformed value is stored without a concurrent change.
                do {
                    mutableStateFlow = (MutableStateFlow) stateHolderFlow;
                    // MutableStateFlow.compareAndSet compares with equals, so a concurrent write
                    // of an equal value does not force a retry. A transform that returns a value
                    // equal to the current one also succeeds without emitting anything new.
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, stateTransform.invoke(value)));
                return unit;
            case 1:
                // Mode 1 casts both ways: a current value or a transform result that is not an
                // ImageColorsUiState (null aside) throws ClassCastException before compareAndSet,
                // leaving the state unchanged.
                UnaryFunction stateTransform2 = (UnaryFunction) obj;
                MutableStateFlow mutableStateFlow2;
                Object value2;
                do {
                    mutableStateFlow2 = (MutableStateFlow) stateHolderFlow;
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, (ImageColorsUiState) stateTransform2.invoke((ImageColorsUiState) value2)));
                return unit;
            case 2:
                // Cases 2 to 5 and default repeat mode 0 exactly, so a change to the retry logic
                // must be copied into every branch.
                UnaryFunction stateTransform3 = (UnaryFunction) obj;
                MutableStateFlow mutableStateFlow3;
                Object value3;
                do {
                    mutableStateFlow3 = (MutableStateFlow) stateHolderFlow;
                    value3 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value3, stateTransform3.invoke(value3)));
                return unit;
            case 3:
                UnaryFunction stateTransform4 = (UnaryFunction) obj;
                MutableStateFlow mutableStateFlow4;
                Object value4;
                do {
                    mutableStateFlow4 = (MutableStateFlow) stateHolderFlow;
                    value4 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.compareAndSet(value4, stateTransform4.invoke(value4)));
                return unit;
            case 4:
                UnaryFunction stateTransform5 = (UnaryFunction) obj;
                MutableStateFlow mutableStateFlow5;
                Object value5;
                do {
                    mutableStateFlow5 = (MutableStateFlow) stateHolderFlow;
                    value5 = mutableStateFlow5.getValue();
                } while (!mutableStateFlow5.compareAndSet(value5, stateTransform5.invoke(value5)));
                return unit;
            case 5:
                UnaryFunction stateTransform6 = (UnaryFunction) obj;
                MutableStateFlow mutableStateFlow6;
                Object value6;
                do {
                    mutableStateFlow6 = (MutableStateFlow) stateHolderFlow;
                    value6 = mutableStateFlow6.getValue();
                } while (!mutableStateFlow6.compareAndSet(value6, stateTransform6.invoke(value6)));
                return unit;
            default:
                UnaryFunction stateTransform7 = (UnaryFunction) obj;
                MutableStateFlow mutableStateFlow7;
                Object value7;
                do {
                    mutableStateFlow7 = (MutableStateFlow) stateHolderFlow;
                    value7 = mutableStateFlow7.getValue();
                } while (!mutableStateFlow7.compareAndSet(value7, stateTransform7.invoke(value7)));
                return unit;
        }
    }
}
