/*
 * Represents one captured frame: its number, its timestamp, an id shared-counter-assigned at
 * creation, and one block entry for each output of each channel that a matching processor serves.
 * The constructor walks the configured channels, finds the first processor with the same channel
 * id, and adds one entry per processor output; the entries share a per-channel counter sized to
 * that output count. It then counts the distinct channels that produced entries for
 * channelCounter, starts the state at STARTED, and creates an empty listener list that may be
 * changed while being iterated.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Frame {
    public static final FrameCompanion Companion = new FrameCompanion();
    public static final FrameIdGenerator idGenerator = new FrameIdGenerator();
    public final long frameNumber;
    public final long frameTimestamp;
    public final long frameId;
    public final FrameStatePublisher statePublisher;
    public final ListBuilder blockEntries;
    public final FrameStateHolder state;
    public final FrameFilter channelCounter;
    public final CopyOnWriteArrayList listeners;

    public Frame(PropertyHolder config, long j, long j2, Set set) {
        config.getClass();
        this.frameNumber = j;
        this.frameTimestamp = j2;
        Companion.getClass();
        FrameIdGenerator frameIdGenerator = idGenerator;
        frameIdGenerator.getClass();
        // Ids come from a counter shared by all frames and incremented atomically, so each Frame
        // gets a distinct id.
        this.frameId = FrameIdGenerator.counter.incrementAndGet(frameIdGenerator);
        this.statePublisher = new FrameStatePublisher(this);
        ListBuilder entries = CollectionUtils.newListBuilder();
        Iterator it = config.channels().keySet().iterator();
        while (it.hasNext()) {
            int i = ((ChannelKey) it.next()).value;
            Iterator it2 = ((Iterable) set).iterator();
            // Only the first processor matching the channel contributes entries.
            while (true) {
                if (it2.hasNext()) {
                    Object next = it2.next();
                    if (((ProcessorInfo) next).channelId == i) {
                        ProcessorInfo processorInfo = (ProcessorInfo) next;
                        if (processorInfo != null) {
                            ArrayList arrayList = processorInfo.outputs;
                            // One counter per channel, sized to its output count and shared by all
                            // entries of that channel; for example, three outputs give three
                            // entries sharing a counter of 3.
                            FrameFilter frameFilter = new FrameFilter(arrayList.size());
                            int size = arrayList.size();
                            for (int i2 = 0; i2 < size; i2++) {
                                entries.add(new BlockEntry(this, i, ((ChannelStateGate) ((ChannelInfo) arrayList.get(i2))).outputId, frameFilter));
                            }
                        }
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        this.blockEntries = CollectionUtils.buildList(entries);
        this.state = new FrameStateHolder(StreamPhase.STARTED);
        // Initial capacity is taken from the entry list, with 10 as the fallback.
        ArrayList arrayList2 = new ArrayList<>(IterableUtils.sizeOrDefault(this.blockEntries, 10));
        java.util.ListIterator listIterator = (java.util.ListIterator) this.blockEntries.listIterator(0);
        while (listIterator.hasNext()) {
            arrayList2.add(new ChannelKey(((BlockEntry) listIterator.next()).channelId));
        }
        // Counts distinct channel ids among the entries. Channels 1 and 2 with 3 and 2 outputs
        // give 5 entries but a count of 2; a channel with no processor adds nothing.
        this.channelCounter = new FrameFilter(CollectionOps.toList(CollectionOps.toMutableSet(arrayList2)).size());
        this.listeners = new CopyOnWriteArrayList();
    }

    @Override
    public final String toString() {
        // For id 7, number 12 and timestamp 1000, this yields "Frame-FrameId(value=7)(12@1000)".
        return "Frame-" + ("FrameId(value=" + this.frameId + ")") + "(" + this.frameNumber + "@" + this.frameTimestamp + ")";
    }
}
