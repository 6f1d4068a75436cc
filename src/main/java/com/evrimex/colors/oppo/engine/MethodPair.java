/*
 * Pairs a getter Method with a setter Method; the constructor accepts either one as null without
 * checking.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Method;

public final class MethodPair {
    public final Method getter;
    public final Method setter;

    public MethodPair(Method getter, Method setter) {
        this.getter = getter;
        this.setter = setter;
    }
}
