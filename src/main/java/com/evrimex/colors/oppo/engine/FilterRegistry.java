/*
 * Each register call builds a new ResamplingFilter from the shared SWITCH and the default sampler
 * provider, and appends it to the cache's filter list. SWITCH is created once at class
 * initialisation, with true and the default scalar set.
 */
package com.evrimex.colors.oppo.engine;

public abstract class FilterRegistry {
    public static final ResamplingSwitch SWITCH;

    public static void register(FilterCache cache) {
        SamplerProvider provider = SamplerProviders.DEFAULT;
        ResamplingSwitch resamplingSwitch = SWITCH;
        resamplingSwitch.getClass();
        provider.getClass();
        ContinuationStage continuationHandler = new ContinuationStage(resamplingSwitch);
        FocusPrefetcher focusHandler = new FocusPrefetcher(provider);
        ResamplingFilter filter = new ResamplingFilter(continuationHandler, provider, focusHandler);
        cache.filters.add(filter);
    }

    static {
        ResamplingDefaults defaults = ResamplingDefaults.INSTANCE;
        defaults.getClass();
        ScalarSet scalarSet = defaults.scalars;
        scalarSet.getClass();
        SWITCH = new ResamplingSwitch(true, scalarSet);
    }
}
