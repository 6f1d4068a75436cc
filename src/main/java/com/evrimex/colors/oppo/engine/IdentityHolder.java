/*
 * Holds one shared IdentityHolder instance, created when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public final class IdentityHolder extends AbstractNode {
    public static final IdentityHolder instance = new IdentityHolder();
}
