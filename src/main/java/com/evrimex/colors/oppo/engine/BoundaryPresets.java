/*
 * Holds a shared BoundaryPresets instance and five TaggedDispatcher constants, each built once at
 * class load with its own byte tag, 21 through 25 in order.
 */
package com.evrimex.colors.oppo.engine;

public final class BoundaryPresets {
    public static final BoundaryPresets INSTANCE = new BoundaryPresets();
    public static final TaggedDispatcher PRESET_1 = new TaggedDispatcher((byte) 21);
    public static final TaggedDispatcher PRESET_2 = new TaggedDispatcher((byte) 22);
    public static final TaggedDispatcher PRESET_3 = new TaggedDispatcher((byte) 23);
    public static final TaggedDispatcher PRESET_4 = new TaggedDispatcher((byte) 24);
    public static final TaggedDispatcher PRESET_5 = new TaggedDispatcher((byte) 25);
}
