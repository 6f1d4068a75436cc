package com.evrimex.colors.oppo.engine;

public abstract class ArityContinuation extends BaseContinuation implements FunctionWithArity {
    private final int arity;

    public ArityContinuation(int arity, ResumeTarget completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With no completion the registry describes this object; otherwise the base class formats
        // it.
        return getCompletion() == null ? ClassRegistry2.INSTANCE.describe(this) : super.toString();
    }
}
