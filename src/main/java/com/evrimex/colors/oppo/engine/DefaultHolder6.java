/*
 * Stateless singleton reached only through its shared INSTANCE field.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultHolder6 {
    public static final DefaultHolder6 INSTANCE = new DefaultHolder6();
}
