/*
 * Wraps a new FactoryProvider in CachingProviders.cached and exposes it as binder, alongside the
 * app component and a self-reference in processor.
 */
package com.evrimex.colors.oppo.engine;

public final class ViewModelRegistry extends BinarizationBase {
    public final TypedValue4 binder;
    public final ViewModelRegistry processor = this;
    public final AppComponent range;

    public ViewModelRegistry(AppComponent appComponent) {
        this.range = appComponent;
        this.binder = CachingProviders.cached(new FactoryProvider());
    }
}
