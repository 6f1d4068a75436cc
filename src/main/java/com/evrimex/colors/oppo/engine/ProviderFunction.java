/*
 * Producer whose invoke result depends on kind: 0 wraps the binding in a new ClassBindingDelegate
 * on every call, and any other kind passes the binding's target to LazyValues.of.
 */
package com.evrimex.colors.oppo.engine;

public final class ProviderFunction implements Producer {
    public final byte kind;
    public final ClassBinding binding;

    public ProviderFunction(ClassBinding classBinding, byte b) {
        this.kind = b;
        this.binding = classBinding;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ClassBinding classBinding = this.binding;
        switch (kind) {
            case 0:
                return new ClassBindingDelegate(classBinding);
            default:
                return LazyValues.of(classBinding.target);
        }
    }
}
