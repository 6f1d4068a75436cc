/*
 * Supplies a new ExecutorDependencies on each get, built from four wrapped providers: executor,
 * process repository, analytics tracker and permissions repository.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Executor;

public final class EngineProvider implements Supplier {

    public final Supplier executorProvider;

    public final Supplier processRepositoryProvider;

    public final InstanceProvider analyticsProvider;

    public final Supplier permissionsRepositoryProvider;

    public EngineProvider(Supplier executorProvider, Supplier processRepositoryProvider, InstanceProvider analyticsProvider, Supplier permissionsRepositoryProvider) {
        this.executorProvider = executorProvider;
        this.processRepositoryProvider = processRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The providers are read in declaration order, executor first; a result of the wrong type
        // throws ClassCastException at its cast, and no object is built.
        Object obj = this.executorProvider.get();
        return new ExecutorDependencies((Executor) obj, (ProcessRepository) this.processRepositoryProvider.get(), (AnalyticsTracker) this.analyticsProvider.get(), (PermissionsRepository) this.permissionsRepositoryProvider.get());
    }
}
