/*
 * Abstract class whose only member is one shared static EmptyMarker53 instance, exposed as
 * Companion.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AbstractHolder {

    public static final EmptyMarker53 Companion = new EmptyMarker53();
}
