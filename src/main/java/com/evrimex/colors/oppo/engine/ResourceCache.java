/*
 * Routes each frame's blocks from a ChannelCodec to buffer sinks. A shared bufferSink receives a
 * frame's blocks, and sinksByChannel maps a channel key to a map from block key to that block's
 * own BufferSink. processFrame submits to both levels. onBlockReleased and onFrameFinished discard
 * by sequence number, while drainFrame and onFrameFinished drain the shared sink. processors is
 * derived once from the keys of sinksByChannel. close shuts the collector, the shared sink and
 * every per-block sink.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class ResourceCache implements AutoCloseable, PointerCallbacks {
    public static final BuildConstants Companion = new BuildConstants();
    public final ChannelCodec codec;
    public final CloseableCollector collector;
    public final BufferSink bufferSink;
    public final LinkedHashMap sinksByChannel;
    public final Set processors;

    public ResourceCache(ChannelCodec codec, CloseableCollector collector) {
        this.codec = codec;
        this.collector = collector;
        OffsetGuard registry = OffsetGuard.DEFAULT;
        this.bufferSink = new BufferSink(registry);
        ChannelMap channels = codec.channels;
        // Sized from the codec's channel count so the map does not need to grow while it is
        // filled.
        LinkedHashMap destination = new LinkedHashMap<>(CapacityCalculator.mapCapacity(channels.entryCount));
        Iterator entries = channels.entrySet().iterator();
        if (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            entry.getKey();
            int channelId = ((ChannelKey) entry.getKey()).id;
            ChannelValue value = (ChannelValue) entry.getValue();
            // A channel without a processor fails construction with the required-value error.
            if (codec.getProcessor(channelId) == null) {
                Failures.fail("Required value was null.");
                throw null;
            }
            codec.getChannelConfig(channelId).getClass();
            throw null;
        }
        this.sinksByChannel = destination;
        Iterable keys = (Iterable) this.sinksByChannel.keySet();
        // One processor is looked up per channel key; the results are then collected into the
        // processors set.
        ArrayList found = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
        Iterator keyIterator = keys.iterator();
        while (keyIterator.hasNext()) {
            ChannelProcessor processor = this.codec.getProcessor(((ChannelKey) keyIterator.next()).id);
            if (processor == null) {
                Failures.fail("Required value was null.");
                throw null;
            }
            found.add(processor);
        }
        this.processors = CollectionOps.toSet(found);
    }

    @Override
    public final void processFrame(ChannelSource session, long startTime, long flags) {
        // The request is built from the session, the timing values and the processor set, and
        // supplies both the frame's block list and its per-block entries.
        FrameRequest request = new FrameRequest(session, startTime, flags, this.processors);
        // The shared sink receives the frame's blocks before any per-block sink, with startTime in
        // both time slots.
        this.bufferSink.submit(startTime, flags, startTime, request.blocks);
        EntryList entries = request.entries;
        int count = entries.size();
        int index = 0;
        while (index < count) {
            BlockEntry entry = (BlockEntry) entries.get(index);
            Object channelSinks = this.sinksByChannel.get(new ChannelKey(entry.channelId));
            // A missing channel map or block sink ends processing of the whole frame, so later
            // entries, event collection and task completion are skipped.
            if (channelSinks == null) {
                Failures.fail("Required value was null.");
                return;
            }
            Object found = ((Map) channelSinks).get(new BlockKey(entry.blockId));
            if (found == null) {
                Failures.fail("Required value was null.");
                return;
            }
            BufferSink sink = (BufferSink) found;
            sink.submit(startTime, flags, flags, entry);
            Set activeChannels = session.getChannelMap().keySet();
            // An entry whose channel is absent from the session's channel map is still submitted,
            // and then immediately discarded by the request's frame number.
            if (!activeChannels.contains(new ChannelKey(entry.channelId))) {
                sink.discard(request.frameNumber);
            }
            index++;
        }
        FrameTask task = new FrameTask(request);
        // The session's event is collected only while the session is unfinished; the task
        // completes in either case.
        if (!session.isFinished()) {
            this.collector.collect(session.getEvent());
        }
        task.complete();
    }

    @Override
    public final void onEvent(EventSink2 event) {
        this.collector.collect(event);
    }

    @Override
    public final void onBlockReleased(ChannelSource session, long sequenceNumber, int channelId, int blockId) {
        // Releases for channels that have no sinks are ignored.
        Map sinks = (Map) this.sinksByChannel.get(new ChannelKey(channelId));
        if (sinks != null) {
            if (this.codec.getChannelConfig(channelId) == null) {
                Failures.fail("Required value was null.");
                return;
            }
            // The released block must be registered for that channel. When it is, every sink of
            // the channel, not only that block's sink, discards the sequence number.
            if (!sinks.containsKey(new BlockKey(blockId))) {
                Failures.fail("Check failed.");
                return;
            }
            for (BufferSink sink : (Collection<BufferSink>) sinks.values()) {
                sink.discard(sequenceNumber);
            }
        }
    }

    @Override
    public final void onFrameFinished(ChannelSource session, long sequenceNumber, ChannelFlags channelFlags) {
        // Jobs drained from the shared sink go into a new BoundedList created with 10, which is
        // dropped after this call.
        BoundedList pooledJobs = new BoundedList(10);
        this.bufferSink.drain(sequenceNumber, pooledJobs);
        // Unless the channel flags mark the frame as retained, every per-block sink of each
        // channel in the session discards this sequence number; channels without sinks are
        // skipped.
        if (!channelFlags.isRetained()) {
            for (ChannelKey key : (Set<ChannelKey>) session.getChannelMap().keySet()) {
                int channelId = key.id;
                Map sinks = (Map) this.sinksByChannel.get(key);
                if (sinks == null) {
                    continue;
                }
                for (BufferSink sink : (Collection<BufferSink>) sinks.values()) {
                    sink.discard(sequenceNumber);
                }
            }
        }
    }

    @Override
    public final void drainFrame(ChannelSource session, long sequenceNumber, FrameSink sink) {
        this.bufferSink.drain(sequenceNumber, sink);
    }

    @Override
    public final void close() {
        this.collector.close();
        this.bufferSink.close();
        Iterator iterator = this.sinksByChannel.values().iterator();

        while (iterator.hasNext()) {
            for (BufferSink bufferSink : (Collection<BufferSink>) ((Map) iterator.next()).values()) {
                bufferSink.close();
            }
        }
    }
}
