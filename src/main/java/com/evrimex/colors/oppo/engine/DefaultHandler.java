/*
 * Provides one shared INSTANCE of a Tag3 implementation that has no members.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultHandler implements Tag3 {
    public static final DefaultHandler INSTANCE = new DefaultHandler();
}
