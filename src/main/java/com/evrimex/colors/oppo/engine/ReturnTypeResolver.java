/*
 * Computes a value on demand from a reflected callable; the mode byte fixed at construction
 * chooses what to compute.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Type;
import kotlin.jvm.functions.Function0;

public final class ReturnTypeResolver implements Function0 {
    public final byte mode;
    public final ReflectedCallable member;

    public ReturnTypeResolver(ReflectedCallable reflectedCallable, byte b) {
        this.mode = b;
        this.member = reflectedCallable;
    }

    @Override // com.evrimex.colors.oppo.engine.Action
    public final Object invoke() {
        byte b = this.mode;
        ReflectedCallable callable = this.member;
        switch (b) {
            case 0:
                ChannelState channelState = callable.state;
                ModelFilter modelFilter = channelState.filter;
                // Mode 0 yields the state's filter, or null when the delegated flag at
                // properties[33] is set for that state.
                return DelegatedProperties.flag.isSet(DelegatedProperties.properties[33], channelState) ? null : modelFilter;
            default:
                Type type = ReflectionTypes.resolveType(callable);
                // Every other mode returns the resolved generic type, falling back to the Java
                // method's raw return class when none is found.
                return type == null ? callable.javaMethod().getReturnType() : type;
        }
    }
}
