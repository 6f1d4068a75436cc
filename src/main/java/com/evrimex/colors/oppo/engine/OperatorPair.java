/*
 * Pairs an inner operator, the collector, with a second operator, the detector, and exposes the
 * collector as the inner value. Each transform returns a new pair: a scope change applies only to
 * the collector, a nullability change applies to both, and refinement copies both after null
 * checks. The ref-returning overrides delegate to the operator-returning ones.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class OperatorPair extends OperatorWrapper {
    public final Operator collector;
    public final Operator detector;

    public OperatorPair(Operator collector, Operator detector) {
        // Both operators are required, since getClass throws NullPointerException on null.
        collector.getClass();
        detector.getClass();
        this.collector = collector;
        this.detector = detector;
    }

    @Override
    public final MethodRef refineRef(KotlinTypeMarkerMapper kotlinTypeMarkerMapper) {
        return copyRefined(kotlinTypeMarkerMapper);
    }

    @Override
    public final MethodRef withScopeRef(OffsetScope offsetScope) {
        return withScope(offsetScope);
    }

    @Override
    public final Operator withNullable(boolean nullable) {
        return copyWithNullable(nullable);
    }

    @Override
    public final Operator withScope(OffsetScope offsetScope) {
        offsetScope.getClass();
        return new OperatorPair(this.collector.withScope(offsetScope), this.detector);
    }

    @Override
    public final Operator getInner() {
        return this.collector;
    }

    @Override
    public final Operator refine(KotlinTypeMarkerMapper kotlinTypeMarkerMapper) {
        return copyRefined(kotlinTypeMarkerMapper);
    }

    @Override
    public final OperatorWrapper replaceInner(Operator operator) {
        // Swapping the inner operator keeps the existing detector.
        return new OperatorPair(operator, this.detector);
    }

    @Override
    public final OperatorPair copyWithNullable(boolean nullable) {
        return new OperatorPair(this.collector.withNullable(nullable), this.detector.withNullable(nullable));
    }

    @Override
    public final OperatorPair copyRefined(KotlinTypeMarkerMapper kotlinTypeMarkerMapper) {
        // The mapper is not used, so the copy holds the same two operators.
        return new OperatorPair(Objects.requireNonNull(this.collector), Objects.requireNonNull(this.detector));
    }
}
