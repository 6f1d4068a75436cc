/*
 * Stateless singleton with nothing beyond its shared INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHolder48 {
    public static final EmptyHolder48 INSTANCE = new EmptyHolder48();
}
