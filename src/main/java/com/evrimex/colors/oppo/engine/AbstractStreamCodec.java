/*
 * Abstract base that joins StreamCodec and MarkerInterface2 and adds no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AbstractStreamCodec implements StreamCodec, MarkerInterface2 {

    public AbstractStreamCodec() {
    }
}
