/*
 * Declares the shared "PNG Lossy" format entry, whose values come from a sampler over StepRange(0,
 * 9, 1) and whose lossy flag is true.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class PngLossyFormat extends NamedList {
    public static final PngLossyFormat lossy = new PngLossyFormat("PNG Lossy", SamplerFactory.createSampler(new SampleHolder(new StepRange(0, 9, 1))), true);

    public PngLossyFormat(String name, List values, boolean lossy) {
        super(name, values, lossy);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality ignores name and values: every PngLossyFormat equals every other, and hashCode
        // returns one constant to match.
        if (this == o) {
            return true;
        }
        if (!(o instanceof PngLossyFormat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -469464984;
    }

    @Override
    public final String toString() {
        return "Lossy";
    }
}
