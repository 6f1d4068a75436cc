/*
 * Wraps an Operator together with type information and keeps the pair intact through each
 * transformation. withNullability changes both halves, deriving the new type from the mapper
 * returned by typeInfo's lookup. applyScope changes only the operator and keeps typeInfo. Both
 * rebind through TrackerBindingKt.bind and cast the result back to Operator. copyWith swaps in a
 * new operator, while copy, withMarker and withMarkerOperator build a new wrapper from the same
 * two values.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class LookupWrapper extends VignetteLookup implements TrackerContext {
    public final AbstractKotlinType typeInfo;
    public final Operator operator;

    @Override
    public final AbstractKotlinType typeInfo() {
        return this.typeInfo;
    }

    @Override
    public final MethodRef operator() {
        return this.operator;
    }

    @Override
    public final Operator withNullability(boolean nullable) {
        MethodRef result = TrackerBindingKt.bind(this.operator.withNullability(nullable), this.typeInfo.lookup().mapper(nullable));
        result.getClass();
        return (Operator) result;
    }

    @Override
    public final Operator applyScope(OffsetScope scope) {
        scope.getClass();
        MethodRef result = TrackerBindingKt.bind(this.operator.applyScope(scope), this.typeInfo);
        result.getClass();
        return (Operator) result;
    }

    @Override
    public final Operator baseOperator() {
        return this.operator;
    }

    @Override
    public final VignetteLookup copyWith(Operator replacement) {
        return new LookupWrapper(replacement, this.typeInfo);
    }

    @Override
    public final LookupWrapper copy(KotlinTypeMarkerMapper mapper) {
        // The mapper is not consulted, and requireNonNull only rechecks typeInfo, which the
        // constructor already required.
        AbstractKotlinType typeInfoCopy = Objects.requireNonNull(this.typeInfo);
        return new LookupWrapper(this.operator, typeInfoCopy);
    }

    @Override
    public final String toString() {
        return "[@EnhancedForWarnings(" + this.typeInfo + ")] " + this.operator;
    }

    public LookupWrapper(Operator operator, AbstractKotlinType typeInfo) {
        // Calling getClass() makes a null typeInfo fail with a NullPointerException here, but
        // operator is not checked.
        typeInfo.getClass();
        this.operator = operator;
        this.typeInfo = typeInfo;
    }

    @Override
    public final MethodRef withMarker(KotlinTypeMarkerMapper mapper) {
        return copy(mapper);
    }

    @Override
    public final MethodRef scoped(OffsetScope scope) {
        return applyScope(scope);
    }

    @Override
    public final Operator withMarkerOperator(KotlinTypeMarkerMapper mapper) {
        return copy(mapper);
    }
}
