/*
 * Maps type variables to the type arguments at the same position, so looking up a type declared by
 * a type variable returns the argument bound to it. Both arrays are stored as given and read by
 * index, and the starred flag is only stored and reported.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class BinderRouter extends TypeSubstitutionBase {
    public final boolean starred;
    public final TypeVariable2[] typeVariables;
    public final TypeArgument[] typeArguments;

    public BinderRouter(TypeVariable2[] typeVariables, TypeArgument[] typeArguments, boolean starred) {
        Objects.requireNonNull(typeVariables, "typeVariables");
        Objects.requireNonNull(typeArguments, "typeArguments");
        this.typeVariables = typeVariables;
        this.typeArguments = typeArguments;
        this.starred = starred;
    }

    @Override // com.evrimex.colors.oppo.engine.Processor
    public final boolean isStarred() {
        return this.starred;
    }

    @Override // com.evrimex.colors.oppo.engine.Processor
    public final boolean hasNoTypeArguments() {
        return this.typeArguments.length == 0;
    }

    @Override // com.evrimex.colors.oppo.engine.Processor
    public final TypeArgument findTypeArgument(AbstractKotlinType type) {
        ClassifierDescriptor declarationDescriptor = type.getConstructor().getDeclarationDescriptor();
        TypeVariable2 typeVariable = declarationDescriptor instanceof TypeVariable2 ? (TypeVariable2) declarationDescriptor : null;
        if (typeVariable != null) {
            int index = typeVariable.getIndex();
            TypeVariable2[] typeVariables = this.typeVariables;
            if (index < typeVariables.length && Intrinsics.areEqual(typeVariables[index].getName(), typeVariable.getName())) {
                return this.typeArguments[index];
            }
        }
        return null;
    }
}
