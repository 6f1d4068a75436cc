/*
 * Class-load table pairing five mode singletons with groups 0, 1 and 2, where the first two groups
 * each hold two modes.
 */
package com.evrimex.colors.oppo.engine;

abstract public class ModeTable {

    /** Maps each mode to its group index. */
    public static final ChannelMap groupByMode;

    static {
        final ChannelMap map = new ChannelMap();
        final Integer groupZero = 0;
        map.put(PrimaryMode.INSTANCE, groupZero);
        map.put(AlternateMode.INSTANCE, groupZero);
        final Integer groupOne = 1;
        map.put(SecondaryMode.INSTANCE, groupOne);
        map.put(SecondaryAlternateMode.INSTANCE, groupOne);
        map.put(TertiaryMode.INSTANCE, 2);
        // Only the built result is published; the builder stays local to this block.
        groupByMode = map.build();
    }
}
