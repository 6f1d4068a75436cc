/*
 * Holds a Consumer3 and a RenderModifier, fixed at construction in final fields.
 */
package com.evrimex.colors.oppo.engine;

public class RenderState2 {

    public final Consumer3 consumer;
    public final RenderModifier unit;

    public RenderState2(Consumer3 consumer3, RenderModifier modifier) {
        this.consumer = consumer3;
        this.unit = modifier;
    }
}
