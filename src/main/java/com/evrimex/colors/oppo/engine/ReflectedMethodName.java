/*
 * Wraps a reflected Method and reports its signature through `MethodSignatures.of`.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Method;

public final class ReflectedMethodName extends LogLevelMapper {

    public final Method method;

    public ReflectedMethodName(Method method) {
        this.method = method;
    }

    @Override
    public final String signature() {
        return MethodSignatures.of(this.method);
    }
}
