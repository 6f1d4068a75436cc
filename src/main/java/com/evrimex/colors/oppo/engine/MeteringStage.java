/*
 * Describes a metering stage with fixed settings. The constructor fills a FilterSet with a kernel,
 * a target name and a use case, and sampler returns that same set. frameCount and target report
 * constants.
 */
package com.evrimex.colors.oppo.engine;

public final class MeteringStage
implements SharedStateOwner,
SamplerProvider {
    public final FilterSet filters;

    public MeteringStage() {
        FilterSet filterSet = FilterSet.create();
        filterSet.put(SharedStateOwner.OPTION_KERNEL, LaplaceKernel.KERNEL);
        filterSet.put(TargetOptionKeys.OPTION_TARGET_NAME, "MeteringRepeating");
        filterSet.put(SharedStateOwner.OPTION_USE_CASE, UseCase.METERING_REPEATING);
        this.filters = filterSet;
    }

    @Override
    public final Sampler sampler() {
        return this.filters;
    }

    @Override
    public final int frameCount() {
        return 34;
    }

    @Override
    public final UseCase target() {
        return UseCase.METERING_REPEATING;
    }
}
