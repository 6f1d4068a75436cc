/*
 * Shared function reference, INSTANCE, that wraps a reflected Field in a new FieldWrapper; the
 * super arguments describe the FieldWrapper constructor it stands for.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Field;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FieldWrapperFactory extends FunctionReferenceImpl implements UnaryFunction {
    public static final FieldWrapperFactory INSTANCE = new FieldWrapperFactory(1, FieldWrapper.class, "<init>", "<init>(Ljava/lang/reflect/Field;)V", 0);

    @Override
    public final Object invoke(Object it) {
        // A non-Field argument fails this cast with ClassCastException.
        Field field = (Field) it;
        return new FieldWrapper(field);
    }

    public FieldWrapperFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
