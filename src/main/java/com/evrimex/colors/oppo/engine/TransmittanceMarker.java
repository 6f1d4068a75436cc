/*
 * Extends CallableMember with boolean flag queries, methods returning further TransmittanceMarker
 * instances, and a nested Builder for assembling one.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public interface TransmittanceMarker extends CallableMember {
    boolean cell();

    boolean collector();

    /**
     * The raw Builder type is returned, so what its build() produces is typed only as
     * TransmittanceMarker.
     */
    Builder detector();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    boolean modifier();

    TransmittanceMarker with4();

    TransmittanceMarker worker();

    TransmittanceMarker withBlock3(IntersectionTypeBuilder owner);

    /**
     * Every setter returns Builder, so calls can be chained before build(); no declared member
     * uses the type parameter D.
     */
    interface Builder<D extends TransmittanceMarker> {
        TransmittanceMarker build();

        Builder list(List aliases);

        Builder name(Name alias);

        Builder binder(int arity);

        Builder block(AbstractKotlinType returnType);

        Builder buffer(ValueProvider2 type);

        Builder cell();

        Builder channel();

        Builder codec();

        Builder collector();

        Builder detector(TypeParameterEntry kmTypeParameter);

        Builder engine(DeclarationOwner owner);

        Builder estimator();

        Builder factor(Modality visibility);

        Builder filter();

        Builder frame(BuilderExtension ext);

        Builder grid();
    }
}
