/*
 * Value object grouping the application context, image defaults, three Cache2 holders and a
 * component registry. Equality compares the context and defaults by value, but the Cache2 holders
 * and the registry by identity. hashCode and toString also fold in the shared
 * FilterConfig.defaultFactory, which is not a field.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class Options {
    public final Context application;
    public final ImageDefaults2 defaults;
    public final Cache2 mainCoroutineContextLazy;
    public final Cache2 memoryCacheLazy;
    public final Cache2 diskCacheLazy;
    public final ComponentSet componentRegistry;

    public Options(Context context, ImageDefaults2 defaults, Cache2 mainCoroutineContextLazy, Cache2 memoryCacheLazy, Cache2 diskCacheLazy, ComponentSet componentRegistry) {
        super();
        // companion is read but neither stored nor used.
        DefaultInstanceHolder companion = FilterConfig.Companion;
        this.application = context;
        this.defaults = defaults;
        this.mainCoroutineContextLazy = mainCoroutineContextLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;
    }

    @Override
    public final boolean equals(Object object) {
        // Two Options with equal defaults but separate Cache2 instances are not equal, because
        // those holders are compared with ==.
        return this == object || object instanceof Options && Intrinsics.areEqual(this.application, ((Options)object).application) && this.defaults.equals(((Options)object).defaults) && this.mainCoroutineContextLazy == ((Options)object).mainCoroutineContextLazy && this.memoryCacheLazy == ((Options)object).memoryCacheLazy && this.diskCacheLazy == ((Options)object).diskCacheLazy && this.componentRegistry == ((Options)object).componentRegistry;
    }

    @Override
    public final int hashCode() {
        // Applies the multiply-by-31 scheme to each part in order, including the shared default
        // factory, and ends with one more multiply. For example, hashes 1 and 2 give 31 and then
        // (2 + 31) * 31 = 1023.
        int result = this.application.hashCode() * 0x1F;
        result = (this.defaults.hashCode() + result) * 0x1F;
        result = (this.mainCoroutineContextLazy.hashCode() + result) * 0x1F;
        result = (this.memoryCacheLazy.hashCode() + result) * 0x1F;
        result = (this.diskCacheLazy.hashCode() + result) * 0x1F;
        result = (FilterConfig.defaultFactory.hashCode() + result) * 0x1F;
        return (this.componentRegistry.hashCode() + result) * 0x1F;
    }

    @Override
    public final String toString() {
        // eventListenerFactory always shows the shared default, and logger is always printed as
        // null, not per-instance values.
        return "Options(application=" + this.application + ", defaults=" + this.defaults + ", mainCoroutineContextLazy=" + this.mainCoroutineContextLazy + ", memoryCacheLazy=" + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + FilterConfig.defaultFactory + ", componentRegistry=" + this.componentRegistry + ", logger=" + null + ')';
    }
}
