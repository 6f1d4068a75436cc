/*
 * Range made of two component ranges, where most queries (marking, lazy value, filter, arguments)
 * answer from the first range alone and the second is only exposed through secondRange. The merged
 * range always reports itself as not simple, not exact and not resolved, and it has no call spec.
 * Changing a flag or option applies the change to both parts and rebuilds the range through
 * RangeMerger.merge, keeping the same inclusive setting.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class MergedRange extends Range {
    public static final RangeMerger Companion = new RangeMerger();
    public final Range first;
    public final Range second;
    public final boolean inclusive;

    public MergedRange(Range first, Range second, boolean inclusive, Supplier2 supplier2) {
        super(supplier2);
        this.first = first;
        this.second = second;
        this.inclusive = inclusive;
    }

    @Override
    public final CallSpec callSpec() {
        // Returns null, so callers must handle the absence of a call spec for merged ranges.
        return null;
    }

    @Override
    public final boolean isMarked() {
        return this.first.isMarked();
    }

    @Override
    public final gj2 lazyValue() {
        return this.first.lazyValue();
    }

    @Override
    public final FactorSource factorSource() {
        FactorSource factorSource = this.first.factorSource();
        // An ImageFilter3 source is not returned directly: it is run through g90.anamorphicLookup
        // and resolved with ClassRegistry2.DEFAULT.forClass. Any other source is returned
        // unchanged.
        if (factorSource instanceof ImageFilter3) {
            return ClassRegistry2.DEFAULT.forClass(g90.anamorphicLookup((ImageFilter3) factorSource));
        }
        return factorSource;
    }

    @Override
    public final ImageFilter3 imageFilter() {
        return this.first.imageFilter();
    }

    @Override
    public final boolean isSimple() {
        return false;
    }

    @Override
    public final boolean isExact() {
        return false;
    }

    @Override
    public final boolean isInclusive() {
        return this.inclusive;
    }

    @Override
    public final boolean isResolved() {
        return false;
    }

    @Override
    public final Range firstRange() {
        return this.first;
    }

    @Override
    public final Range withFlag(boolean flag) {
        RangeMerger rangeMerger = Companion;
        Range firstWithFlag = this.first.withFlag(flag);
        Range secondWithFlag = this.second.withFlag(flag);
        // getClass() here acts only as a null check on the companion before the static merge call.
        rangeMerger.getClass();
        // Passes null instead of this range's supplier2, so the rebuilt range does not carry that
        // supplier over.
        return RangeMerger.merge(firstWithFlag, secondWithFlag, this.inclusive, null);
    }

    @Override
    public final Range withOption(boolean flag) {
        RangeMerger rangeMerger = Companion;
        Range firstWithOption = this.first.withOption(flag);
        Range secondWithOption = this.second.withOption(flag);
        rangeMerger.getClass();
        return RangeMerger.merge(firstWithOption, secondWithOption, this.inclusive, null);
    }

    @Override
    public final Range secondRange() {
        return this.second;
    }

    @Override
    public final List getArguments() {
        return this.first.getArguments();
    }
}
