/*
 * A TypeResult subclass that carries one immutable Kind value.
 */
package com.evrimex.colors.oppo.engine;

public final class CollectorWrapper2 extends TypeResult {
    public final Kind kind;

    public CollectorWrapper2(Kind kind) {
        this.kind = kind;
    }
}
