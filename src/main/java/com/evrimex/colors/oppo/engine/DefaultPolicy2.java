/*
 * Exposes one shared INSTANCE of an AbstractPlaceholder subclass that adds no members.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultPolicy2 extends AbstractPlaceholder {
    public static final DefaultPolicy2 INSTANCE = new DefaultPolicy2();
}
