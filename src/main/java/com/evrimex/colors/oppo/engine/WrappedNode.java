/*
 * Wraps an operator to mark it as a type parameter that is not nullable: isTypeParameter always
 * returns true and isMarkedNullable always returns false. A request for a nullable version drops
 * the wrapper, and attribute changes go to the wrapped operator and are wrapped again.
 * substitutionResult strips nullability from a replacement and keeps this marking where the
 * replacement is itself a type parameter.
 */
package com.evrimex.colors.oppo.engine;

public final class WrappedNode extends DelegatingOperator implements PipelineStage2 {
    public final Operator wrapped;

    public WrappedNode(Operator operator) {
        operator.getClass();
        this.wrapped = operator;
    }

    @Override
    public final MethodRef substitutionResult(EstimatorSource replacement) {
        replacement.getClass();
        MethodRef unwrapped = replacement.unwrap();
        // A replacement that is neither a type parameter nor nullable needs no change and is
        // returned unwrapped.
        if (!TypeChecks.isTypeParameter(unwrapped) && !TypeChecks.isNullable(unwrapped)) {
            return unwrapped;
        }
        if (unwrapped instanceof Operator) {
            Operator operator = (Operator) unwrapped;
            Operator notNullOperator = operator.makeNullableAsSpecified(false);
            return TypeChecks.isTypeParameter(operator) ? new WrappedNode(notNullOperator) : notNullOperator;
        }
        // For a captured holder, both bounds are made non-nullable and each type-parameter bound
        // is wrapped again. The pair is then rebuilt as a flexible type that keeps the
        // replacement's enhancement.
        if (unwrapped instanceof CapturedTypeHolder) {
            CapturedTypeHolder capturedTypeHolder = (CapturedTypeHolder) unwrapped;
            Operator lowerBound = capturedTypeHolder.lowerBound;
            Operator notNullLower = lowerBound.makeNullableAsSpecified(false);
            if (TypeChecks.isTypeParameter(lowerBound)) {
                notNullLower = new WrappedNode(notNullLower);
            }
            Operator upperBound = capturedTypeHolder.upperBound;
            Operator notNullUpper = upperBound.makeNullableAsSpecified(false);
            return TrackerBindingKt.wrapEnhancement(DeviceIdHelper.flexibleType(notNullLower, TypeChecks.isTypeParameter(upperBound) ? new WrappedNode(notNullUpper) : notNullUpper), TrackerBindingKt.getEnhancement(unwrapped));
        }
        // Only the two shapes above are handled; any other unwrapped value reaches
        // Errors.unreachable.
        Errors.unreachable();
        return null;
    }

    @Override
    public final boolean isTypeParameter() {
        return true;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final MethodRef replaceUnwrappedAttributes(OffsetScope offsetScope) {
        offsetScope.getClass();
        return new WrappedNode(this.wrapped.replaceAttributes(offsetScope));
    }

    @Override
    public final Operator makeNullableAsSpecified(boolean nullable) {
        // A request for non-null returns this wrapper unchanged; a request for nullable returns
        // the wrapped operator made nullable, without the wrapper.
        return nullable ? this.wrapped.makeNullableAsSpecified(true) : this;
    }

    @Override
    public final Operator replaceAttributes(OffsetScope offsetScope) {
        offsetScope.getClass();
        return new WrappedNode(this.wrapped.replaceAttributes(offsetScope));
    }

    @Override
    public final Operator getDelegate() {
        return this.wrapped;
    }
}
