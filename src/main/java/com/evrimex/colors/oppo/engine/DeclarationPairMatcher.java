/*
 * BinaryLambda that answers Boolean true only when its left argument equals first and its right
 * argument equals second, compared null-safely; it fits the types parameter of
 * DeclarationEquivalence.isEqualVariable.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class DeclarationPairMatcher implements BinaryLambda {
    public final CallableDeclaration first;
    public final CallableDeclaration second;

    public DeclarationPairMatcher(CallableDeclaration first, CallableDeclaration second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        return Intrinsics.areEqual((DeclarationNode) left,  (DeclarationNode) this.first) && Intrinsics.areEqual((DeclarationNode) right, (DeclarationNode) this.second);
    }
}
