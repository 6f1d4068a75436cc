/*
 * Consumer that takes a PacketData and encodes its index and offset into bytes with
 * CubeLutProcessor. It writes those bytes into the track's BitWriter and appends them to the
 * output, then sends one sample of that size with a computed time.
 */
package com.evrimex.colors.oppo.engine;

public final class PacketWriter implements PacketConsumer
{
    public final TrackOutput trackOutput;
    public final long timeUs;
    public final int flags;

    public PacketWriter(final TrackOutput trackOutput, final long timeUs, final int flags) {
        super();
        this.trackOutput = trackOutput;
        this.timeUs = timeUs;
        this.flags = flags;
    }

    @Override
    public final void accept(final Object o) {
        final PacketData packetData = (PacketData) o;
        final TrackOutput trackOutput = this.trackOutput;
        // Throws NullPointerException early if the track has no codec, before anything is written.
        trackOutput.codec.getClass();
        final byte[] encode = CubeLutProcessor.encode(packetData.index, packetData.offset);
        final BitWriter bits = trackOutput.bits;
        bits.writeBytes(encode, encode.length);
        trackOutput.output.appendBuffer(encode.length, bits);

        // An unset timestamp keeps the base time; otherwise it is offset from the codec's base time when known.
        long n;
        if (packetData.timestamp == -9223372036854775807L) {
            // A packet with the sentinel timestamp is only accepted while the codec's base time is
            // still unknown (Long.MAX_VALUE).
            EngineUtils.require(trackOutput.codec.baseTime == Long.MAX_VALUE);
            n = this.timeUs;
        }
        else if (trackOutput.codec.baseTime == Long.MAX_VALUE) {
            n = this.timeUs + packetData.timestamp;
        }
        else {
            n = trackOutput.codec.baseTime + packetData.timestamp;
        }
        // Bit 0x1 is always added to the stored flags; the sample size equals the encoded length,
        // at offset 0.
        trackOutput.output.sendSample(n, this.flags | 0x1, encode.length, 0, null);
    }
}
