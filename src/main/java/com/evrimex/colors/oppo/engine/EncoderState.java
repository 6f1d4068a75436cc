/*
 * Tracks the current sample of a track and writes each sample's header bytes to a SampleOutput.
 * Until activate() is called, sample values come from the config arrays indexed by cellIndex.
 * After that they come from the reader: cellIndex picks per-sample values, and codecIndex with
 * channelIndex walks the runs in reader.runLengths. advance() moves these counters, writeHeader()
 * or skipCodec() consume the current sample's codec bytes from reader.encodedData, and clear()
 * returns everything to the inactive start. The format is sent to the output at init, or kept in
 * pendingState when the initial sample type needs deferral.
 */
package com.evrimex.colors.oppo.engine;

public final class EncoderState {
    public final BufferedSampleReader reader;
    public final SampleOutput frameReader;
    public final BitWriter headerWriter;
    public final BitWriter prefixWriter;
    public final BitWriter rawWriter;
    public boolean active;
    /**
     * Index of the current sample, used for both the config arrays and the reader's per-sample
     * arrays.
     */
    public int cellIndex;
    /**
     * Index of the current run in reader.runLengths and reader.runOffsets; it only moves while
     * active.
     */
    public int codecIndex;
    /**
     * Position within the current run; it is reset to 0 when the run length is reached.
     */
    public int channelIndex;
    /**
     * Last sync sample found by scanUntil at or before the requested time.
     */
    public int syncIndex;
    public EncoderConfig config;
    public SampleDefaults solver;
    public BitmapCallback state;
    /**
     * Format request held back instead of being sent to frameReader; null when nothing is
     * deferred.
     */
    public BitmapCallback pendingState;

    public EncoderState(SampleOutput frameReader, EncoderConfig config, SampleDefaults solver, BitmapCallback initialState) {
        this.frameReader = frameReader;
        this.config = config;
        this.solver = solver;
        this.state = initialState;
        this.reader = new BufferedSampleReader();
        this.headerWriter = new BitWriter();
        // One-byte buffer that carries the prefix byte written before each sample's codec data.
        this.prefixWriter = new BitWriter(1);
        this.rawWriter = new BitWriter();
        // Such states are held back instead of being handed to the output right away.
        if (FormatTypes.requiresDeferredFormat(initialState.sampleType)) {
            pendingState = initialState;
        }
        init(config, solver);
    }

    public static boolean isActive(EncoderState encoderState) {
        return encoderState.active;
    }

    public static void activate(EncoderState encoderState) {
        encoderState.active = true;
    }

    public static BitmapCallback getPendingState(EncoderState encoderState) {
        return encoderState.pendingState;
    }

    public static void clearPendingState(EncoderState encoderState) {
        encoderState.pendingState = null;
    }

    public static BitmapCallback getState(EncoderState encoderState) {
        return encoderState.state;
    }

    public static void setState(EncoderState encoderState, BitmapCallback newState) {
        encoderState.state = newState;
    }

    /**
     * When inactive, the value comes straight from config.flags. When active, it is 1 for a sync
     * sample and 0 otherwise. Bit 30 is added when an enabled codec entry applies, so an active
     * sync sample with such an entry gives 0x40000001.
     */
    public int currentChannel() {
        int channel;
        if (!active) {
            channel = config.flags[cellIndex];
        } else {
            channel = reader.syncFlags[cellIndex] ? 1 : 0;
        }
        // Extra flag bit when a codec entry applies to the current sample.
        CodecEntry entry = findCodecEntry();
        if (entry != null) {
            channel |= 0x40000000;
        }
        return channel;
    }

    /**
     * While active, the offset is per run and indexed by codecIndex, so every sample within one
     * run reports the same value.
     */
    public long currentCodec() {
        if (active) {
            return reader.runOffsets[codecIndex];
        }
        return config.offsets[cellIndex];
    }

    public long currentTimestamp() {
        if (active) {
            return reader.timestamps[cellIndex];
        }
        return config.timestamps[cellIndex];
    }

    public int currentIndex() {
        if (active) {
            return reader.sizes[cellIndex];
        }
        return config.sizes[cellIndex];
    }

    /**
     * Only the active state has entries. reader.codecEntry is used first, otherwise the spec's
     * entry at reader.defaults.entryIndex; a missing or disabled entry gives null.
     */
    public CodecEntry findCodecEntry() {
        if (!active) {
            return null;
        }
        SampleDefaults solver = reader.defaults;
        String cellName = StringConstants.DEFAULT;
        int cellKey = solver.entryIndex;
        CodecEntry fallback = reader.codecEntry;
        if (fallback == null) {
            CodecEntry[] entries = config.spec.codecEntries;
            fallback = entries == null ? null : entries[cellKey];
        }
        if (fallback == null || !fallback.enabled) {
            return null;
        }
        return fallback;
    }

    /**
     * Returns true only when the next sample is still in the same run. With runLengths[0] = 3, the
     * first two calls return true, and the third sets codecIndex to 1 and channelIndex to 0 and
     * returns false.
     */
    public boolean advance() {
        cellIndex++;
        if (!active) {
            return false;
        }
        channelIndex++;
        if (channelIndex == reader.runLengths[codecIndex]) {
            codecIndex++;
            channelIndex = 0;
            return false;
        }
        return true;
    }

    /**
     * Writes the prefix byte, the entry data and, if needed, the extra header to the output.
     * Returns the number of bytes written.
     */
    public int writeHeader(int timestamp, int activeChannels) {
        BitWriter writer;
        CodecEntry entry = findCodecEntry();
        if (entry == null) {
            return 0;
        }
        // A nonzero inline size means the entry's bytes are read from reader.encodedData. Zero
        // means the entry's defaultData is wrapped in rawWriter and its length is used instead.
        int baseSize = entry.inlineSize;
        if (baseSize != 0) {
            writer = reader.encodedData;
        } else {
            byte[] data = entry.defaultData;
            String cellName = StringConstants.DEFAULT;
            int length = data.length;
            BitWriter raw = rawWriter;
            raw.wrap(data, length);
            baseSize = data.length;
            writer = raw;
        }
        int idx = cellIndex;
        boolean hasExtraData = reader.hasExtraData && reader.extraDataFlags[idx];
        boolean detectorActive = hasExtraData || activeChannels != 0;
        BitWriter prefix = prefixWriter;
        // The high bit flags that a header block follows and the low bits hold the data size, so 8
        // bytes with a block gives 0x88.
        prefix.data[0] = (byte)((detectorActive ? 128 : 0) | baseSize);
        prefix.setPosition(0);
        SampleOutput frame = frameReader;
        frame.writeData(prefix, 1, 1);
        frame.writeData(writer, baseSize, 1);
        if (!detectorActive) {
            return 1 + baseSize;
        }
        BitWriter buffer = headerWriter;
        int offset = 1 + baseSize;
        // Without extra data, an 8-byte block is written: 0, 1, 0, the low byte of activeChannels,
        // then the timestamp big-endian. An 8-byte entry therefore returns 1 + 8 + 8 = 17.
        if (!hasExtraData) {
            buffer.reset(8);
            buffer.data[0] = 0;
            buffer.data[1] = 1;
            buffer.data[2] = 0;
            buffer.data[3] = (byte)(activeChannels & 0xFF);
            buffer.data[4] = (byte)((timestamp >> 24) & 0xFF);
            buffer.data[5] = (byte)((timestamp >> 16) & 0xFF);
            buffer.data[6] = (byte)((timestamp >> 8) & 0xFF);
            buffer.data[7] = (byte)(timestamp & 0xFF);
            frame.writeData(buffer, 8, 1);
            return offset + 8;
        }
        BitWriter encoded = reader.encodedData;
        // The 16-bit count is read and then rewound so the copied envelope starts with the count.
        // The envelope is 2 + 6 × count bytes, so a count of 2 gives 14 bytes.
        int size = encoded.readUnsignedShort();
        encoded.skipBytes(-2);
        int envelope = size * 6 + 2;
        BitWriter source = encoded;
        // The 16-bit big-endian value at bytes 2–3 is raised by activeChannels in the headerWriter
        // copy, and that copy is written in place of encodedData.
        if (activeChannels != 0) {
            buffer.reset(envelope);
            byte[] outBuffer = buffer.data;
            encoded.readInto(0, envelope, outBuffer);
            int existing = (outBuffer[2] & 0xFF) << 8 | (outBuffer[3] & 0xFF);
            int updated = existing + activeChannels;
            outBuffer[2] = (byte)((updated >> 8) & 0xFF);
            outBuffer[3] = (byte)(updated & 0xFF);
            source = buffer;
        }
        frame.writeData(source, envelope, 1);
        return offset + envelope;
    }

    public void init(EncoderConfig config, SampleDefaults solver) {
        this.config = config;
        this.solver = solver;
        // The format is sent now only when nothing was deferred; otherwise it stays in
        // pendingState.
        if (pendingState == null) {
            frameReader.setFormat(state);
        }
        clear();
    }

    /**
     * Returns to inactive mode with all counters at 0 and the reader's run, base time, extra-data
     * and entry state reset, so current values are read from config again.
     */
    public void clear() {
        reader.runCount = 0;
        reader.baseTime = 0L;
        reader.baseTimeSet = false;
        reader.hasExtraData = false;
        reader.extraDataPending = false;
        reader.codecEntry = null;
        cellIndex = 0;
        codecIndex = 0;
        channelIndex = 0;
        syncIndex = 0;
        active = false;
    }

    /**
     * Walks reader samples from cellIndex while their timestamp is at most the given one,
     * recording the last sync sample. cellIndex itself does not move.
     */
    public void scanUntil(long timestamp) {
        int idx = cellIndex;
        while (idx < reader.sampleCount && reader.timestamps[idx] <= timestamp) {
            if (reader.syncFlags[idx]) {
                syncIndex = idx;
            }
            idx++;
        }
    }

    /**
     * Moves reader.encodedData past the current sample's codec bytes without writing them: first
     * the inline data, then, when extra data is flagged, the 2-byte count and 6 bytes per counted
     * entry.
     */
    public void skipCodec() {
        CodecEntry entry = findCodecEntry();
        if (entry == null) {
            return;
        }
        BitWriter encoded = reader.encodedData;
        int baseSize = entry.inlineSize;
        if (baseSize != 0) {
            encoded.skipBytes(baseSize);
        }
        int idx = cellIndex;
        if (reader.hasExtraData && reader.extraDataFlags[idx]) {
            int size = encoded.readUnsignedShort();
            encoded.skipBytes(6 * size);
        }
    }

    /**
     * Tags overrides with the current spec entry's type name, or null when there is no entry, and
     * builds a new request from state. The request replaces pendingState when one is held,
     * otherwise it goes straight to frameReader. state itself is not updated.
     */
    public void applyConfig(ConfigNode overrides) {
        AnimationSpec animation = config.spec;
        SampleDefaults solver = reader.defaults;
        String cellName = StringConstants.DEFAULT;
        int cellKey = solver.entryIndex;
        CodecEntry fallback = animation.codecEntries == null ? null : animation.codecEntries[cellKey];
        String existing = fallback == null ? null : fallback.typeName;
        overrides = overrides.withType(existing);
        RequestBuilder builder = state.toBuilder();
        builder.configNode = overrides;
        BitmapCallback request = new BitmapCallback(builder);
        if (pendingState != null) {
            pendingState = request;
        } else {
            frameReader.setFormat(request);
        }
    }
}
