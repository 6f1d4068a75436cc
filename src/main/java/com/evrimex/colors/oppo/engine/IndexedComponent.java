/*
 * Marks an indexed key holder, tied to an owner lifecycle and an index, as an engine signal.
 */
package com.evrimex.colors.oppo.engine;

public final class IndexedComponent extends IndexedKeyHolder implements EngineSignal {
    public IndexedComponent(Lifecycle owner, int index) {
        super(owner, index);
    }
}
