/*
 * Builds, once at class load, an ordered set of channel types made from six channel keys, and a
 * separate default channel type made from the fallback key.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashSet;
import kotlin.collections.CollectionsKt;

public abstract class ChannelRegistry {

    public static final LinkedHashSet supportedChannels;

    public static final ChannelType defaultChannel;

    static {
        ClassRequest[] elements = {ChannelKeys.PRIMARY, ChannelKeys.SECONDARY, ChannelKeys.TERTIARY, ChannelKeys.QUATERNARY, ChannelKeys.QUINARY, ChannelKeys.SENARY};
        Iterable list = CollectionsKt.listOf(elements);
        // LinkedHashSet keeps the keys' order and collapses any equal results of
        // ChannelTypeFactory.of into a single entry.
        LinkedHashSet result = new LinkedHashSet<>();
        ChannelTypeFactory companion = ChannelType.Companion;
        for (ClassRequest identifier : (Iterable<ClassRequest>) list) {
            companion.getClass();
            result.add(ChannelTypeFactory.of(identifier));
        }
        supportedChannels = result;
        ChannelTypeFactory companion2 = ChannelType.Companion;
        ClassRequest identifier2 = ChannelKeys.FALLBACK;
        // Throws NullPointerException if the fallback key is null.
        identifier2.getClass();
        companion2.getClass();
        defaultChannel = ChannelTypeFactory.of(identifier2);
    }
}
