/*
 * Adapts a reflective Method into a ReflectiveMethod, acting as a one-argument function reference
 * to the ReflectiveMethod constructor that the shared INSTANCE describes with arity 1.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Method;

public final class MethodWrapperFunction
        extends ReceiverFunction
        implements UnaryFunction {

    public static final MethodWrapperFunction INSTANCE =
            new MethodWrapperFunction(
                    1,
                    ReflectiveMethod.class,
                    "<init>",
                    "<init>(Ljava/lang/reflect/Method;)V",
                    0
            );

    @Override
    public final Object invoke(Object argument) {

        Method method =
                (Method) argument;

        // Dereferencing the argument makes a null Method fail here with NullPointerException
        // before any wrapper is built.
        method.getClass();

        return new ReflectiveMethod(method);
    }

    public MethodWrapperFunction(
            int arity,
            java.lang.Class ownerClass,
            String methodName,
            String methodDescriptor,
            int flags
    ) {
        super(arity, ownerClass, methodName,
                methodDescriptor, flags);
    }
}
