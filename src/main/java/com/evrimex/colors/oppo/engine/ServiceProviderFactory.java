/*
 * The variant byte picks what get() builds. Variant 0 makes a ContextService from the Context in
 * firstProvider and from secondProvider's value. Any other variant makes a ServiceAssembly from
 * firstProvider's config, with secondProvider as an hj2.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

public final class ServiceProviderFactory implements se5 {
    public final byte variant;
    public final se5 firstProvider;
    public final se5 secondProvider;

    public ServiceProviderFactory(se5 supplier, se5 supplier2, byte b) {
        this.variant = b;
        this.firstProvider = supplier;
        this.secondProvider = supplier2;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Here firstProvider must be a bs1 and secondProvider a qm, or the casts throw
                // ClassCastException. Every call builds a new object.
                Object obj = ((bs1) this.firstProvider).anamorphic;
                return new ContextService((Context) obj, (ServiceDependency) ((qm) this.secondProvider).get());
            default:
                CallbackGroup callbacks = new CallbackGroup((byte) 1);
                JankLoggerConfig jankLoggerConfigDagger = new JankLoggerConfig((byte) 29);
                Object value = ((qm) this.firstProvider).get();
                qm contextProvider = (qm) this.secondProvider;
                // Reuses the provider when it is already lazy, otherwise wraps it.
                hj2 lazyValue = (Object) contextProvider instanceof hj2 ? (hj2) (Object) contextProvider : new o5(contextProvider);
                return new ServiceAssembly(callbacks, jankLoggerConfigDagger, DispatchMode.DEFAULT, (ServiceConfig) value, lazyValue);
        }
    }
}
