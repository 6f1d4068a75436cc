/*
 * Abstract base whose static Companion field holds one shared EmptyAnchor.
 */
package com.evrimex.colors.oppo.engine;

abstract public class AnchorBase {
    public static final EmptyAnchor Companion = new EmptyAnchor();
}
