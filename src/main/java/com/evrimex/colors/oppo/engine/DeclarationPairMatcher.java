package com.evrimex.colors.oppo.engine;

public final class DeclarationPairMatcher implements BinaryLambda {
    public final CallableDeclaration first;
    public final CallableDeclaration second;

    public DeclarationPairMatcher(CallableDeclaration first, CallableDeclaration second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        return ObjectEquality.equal((DeclarationNode) left,  (DeclarationNode) this.first) && ObjectEquality.equal((DeclarationNode) right, (DeclarationNode) this.second);
    }
}
