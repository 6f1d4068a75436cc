/*
 * Collects one packet from each stream into a batch and builds a filter companion from the
 * description and that batch. The result is wrapped in a CombinedCompanion only when the batch
 * holds more than one packet.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;

public final class PacketCombiner {
    public static WaveletCompanion combine(String description, Collection<? extends AbstractKotlinType> streams) {
        Iterable<? extends AbstractKotlinType> iterable = streams;
        // Presizes the list from the iterable's size, with a fallback capacity of 10.
        ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(iterable, 10));
        for (AbstractKotlinType stream : iterable) {
            arrayList.add(stream.packet());
        }
        PacketBatch mergedPacket = CollectionUtils3.toPacketBatch(arrayList);
        FilterChain.Companion.getClass();
        WaveletCompanion combined = FilterBuilder.create(description, mergedPacket);
        // A single packet needs no wrapping.
        if (mergedPacket.size <= 1) {
            return combined;
        }
        return new CombinedCompanion(combined);
    }
}
