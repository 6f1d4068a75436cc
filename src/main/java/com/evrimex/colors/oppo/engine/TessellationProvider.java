/*
 * Supplies one lazily built AppComponentImpl per provider, created from the held application and
 * an EmptyMarker38 with byte 27.
 */
package com.evrimex.colors.oppo.engine;

public final class TessellationProvider implements ComponentSupplier {
    public volatile AppComponentImpl _shuttleFilterProvider;
    public final Object _shuttleFilterProviderLock = new Object();
    public final ApplicationHolder source;

    public TessellationProvider(ApplicationHolder applicationHolder) {
        this.source = applicationHolder;
    }

    @Override
    public final Object getComponent() {
        // The volatile read skips the lock once the component exists, and the second check under
        // the lock stops two threads from each creating a component.
        if (this._shuttleFilterProvider == null) {
            synchronized (this._shuttleFilterProviderLock) {
                if (this._shuttleFilterProvider == null) {
                    this._shuttleFilterProvider = new AppComponentImpl(new ApplicationHolder(this.source.application), new EmptyMarker38((byte) 27));
                }
            }
        }
        return this._shuttleFilterProvider;
    }
}
