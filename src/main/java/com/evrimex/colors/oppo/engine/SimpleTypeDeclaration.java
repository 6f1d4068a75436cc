/*
 * Final BaseTypeDeclaration that passes all six constructor arguments unchanged to its superclass
 * and adds no state or behavior of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class SimpleTypeDeclaration extends BaseTypeDeclaration {
    public SimpleTypeDeclaration(ClassDeclaration reference, PointVariable pointVariable, EquivalenceRule equivalence, boolean containsStarProjection, int argumentCount, TypeCodes typeMappings) {
        super(reference, pointVariable, equivalence, containsStarProjection, argumentCount, typeMappings);
    }
}
