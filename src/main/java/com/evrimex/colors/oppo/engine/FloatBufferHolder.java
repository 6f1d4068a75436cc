/*
 * Holds a float buffer, a mode byte and a capacity fixed at construction; buffer starts null.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.FloatBuffer;

public final class FloatBufferHolder {
    public FloatBuffer buffer;
    public byte mode;
    public final int capacity;

    public FloatBufferHolder(String name, int capacity) {
        this.capacity = capacity;
    }
}
