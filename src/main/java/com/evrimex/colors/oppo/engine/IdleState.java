/*
 * Singleton whose only behaviour is printing itself as "Idle()".
 */
package com.evrimex.colors.oppo.engine;

public final class IdleState extends SchemaHolder2 {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
