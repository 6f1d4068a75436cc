/*
 * Subclass of ObserverWrapper that adds nothing and forwards the observable and callback to the
 * superclass.
 */
package com.evrimex.colors.oppo.engine;

public final class PairedBinding extends ObserverWrapper {
    public PairedBinding(ObservableValue2 observable, ResultCallback4 callback) {
        super(observable, callback);
    }
}
