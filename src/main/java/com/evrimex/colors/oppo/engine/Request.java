/*
 * Pairs a bounds supplier with the coroutine continuation waiting on it, and renders both for
 * debugging. toString reads the bounds at call time and, when the continuation's context carries a
 * ContextElement, puts that element's name in brackets.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.text.CharsKt;

public final class Request {
    public final Action currentBounds;
    public final Continuation continuation;

    public Request(Action currentBounds, Continuation continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        Continuation continuation = this.continuation;
        String str = null;
        ContextElement contextElement = (ContextElement) continuation.getContext().get(ContextElement.KEY);
        if (contextElement != null) {
            str = contextElement.name;
        }
        int hashCode = hashCode();
        CharsKt.checkRadix(16);
        // The hash is printed in base 16, e.g. 255 becomes ff, giving
        // Request@ff[name](currentBounds()=..., continuation=...).
        String num = Integer.toString(hashCode, 16);
        StringBuilder sb = new StringBuilder("Request@");
        sb.append(num);
        sb.append(str != null ? EngineHelpers.concat("[", str, "](") : "(");
        sb.append("currentBounds()=");
        sb.append(this.currentBounds.invoke());
        sb.append(", continuation=");
        sb.append(continuation);
        sb.append(')');
        return sb.toString();
    }
}
