/*
 * Wraps a CaptureInfo as a DelegatingSource, answering state and implementation queries from the
 * stored unit and the availability checks from the inherited delegate. The constructor refreshes
 * the CaptureConfig and reads its two flag options before returning.
 */
package com.evrimex.colors.oppo.engine;

public final class ScopeWrapper extends DelegatingSource
{
    public final CaptureInfo unit;
    public final CaptureConfig collector;

    public ScopeWrapper(final CaptureInfo unit, final CaptureConfig collector) {
        super(unit);
        this.unit = unit;
        this.collector = collector;
        final CaptureConfig config = collector;
        // refresh is called before either flag is read; a non-Boolean value stored under either
        // option throws ClassCastException at the cast.
        config.refresh();
        // Both flags must be present as Boolean values.
        final Boolean defaultValue = Boolean.FALSE;
        ((Boolean) config.getOption(CaptureConfig.PRIMARY_FLAG, defaultValue)).getClass();
        ((Boolean) config.getOption(CaptureConfig.SECONDARY_FLAG, defaultValue)).getClass();
    }

    @Override
    public final boolean isAvailable() {
        return delegate.isAvailable();
    }

    @Override
    public final ObservableValue2 getObservableState() {
        return this.unit.getObservableState();
    }

    @Override
    public final boolean isSupported() {
        return delegate.isSupported();
    }

    @Override
    public final CaptureInfo getImplementation() {
        return this.unit;
    }
}
