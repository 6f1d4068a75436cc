/*
 * Adapts one FilterContribution to SourceProvider. It returns that same object from both
 * provider() and descriptor(), so the contribution must serve as both types.
 */
package com.evrimex.colors.oppo.engine;

public final class FilterSourceWrapper extends SourceProvider {
    public final FilterContribution contribution;

    public FilterSourceWrapper(FilterContribution contribution) {
        this.contribution = contribution;
    }

    @Override
    public final ArrayProvider provider() {
        return this.contribution;
    }

    @Override
    public final PropertyDescriptor descriptor() {
        return this.contribution;
    }
}
