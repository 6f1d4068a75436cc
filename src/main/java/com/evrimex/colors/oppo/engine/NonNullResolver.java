/*
 * Resolves to the first relation that the scope buffer's grid finds with the flag set to true, and
 * calls PacketChecker.fail(50) when the lookup returns null.
 */
package com.evrimex.colors.oppo.engine;

public final class NonNullResolver extends ValueSource {
    @Override
    public final AbstractKotlinType resolve(SourceScope sourceScope) {
        sourceScope.getClass();
        RelationOp findFirst = sourceScope.buffer().grid().findFirst(true);
        if (findFirst == null) {
            PacketChecker.fail(50);
            throw null;
        }
        return findFirst;
    }

    public NonNullResolver(Object obj) {
        super(obj);
    }
}
