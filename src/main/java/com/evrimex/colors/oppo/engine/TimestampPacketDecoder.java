/*
 * Decodes one binary section from a timed unit into at most one element. It reads a header time
 * and a command type at fixed bit positions, then parses the command body that the type selects,
 * mapping any time it finds through a FrameDecoder kept across calls. The FrameDecoder is replaced
 * whenever a unit's start differs from its base time, so consecutive units with the same start
 * share it. The writer and bits readers are reused for every call and are fed the buffer's bytes
 * up to its limit each time.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimestampPacketDecoder extends ByteUtils {
  public final BitWriter writer = new BitWriter();
  public final BitStream bits = new BitStream((byte) 4);
  /**
   * Null only before the first decode; decode creates one whenever it is null, so later reads of
   * it need no null check.
   */
  public FrameDecoder frames;

  @Override
  public final DecodeResult decode(TimedUnit unit, ByteBuffer buffer) {
    // A new frame decoder is made whenever the unit's start differs from the current decoder's
    // base time.
    FrameDecoder frameDecoder = this.frames;
    boolean needsNewDecoder = true;
    if (frameDecoder != null) {
      long currentSpan = unit.startTime;
      long baseTime;
      // baseTime is read under the decoder's own lock.
      synchronized (frameDecoder) {
        baseTime = frameDecoder.baseTime;
      }
      needsNewDecoder = currentSpan != baseTime;
    }
    if (needsNewDecoder) {
      long endTime = unit.endTime;
      FrameDecoder createdDecoder = new FrameDecoder(endTime);
      this.frames = createdDecoder;
      // The duration is the unit's span; e.g. a start of 1,000 and an end of 4,000 give 3,000.
      createdDecoder.setDuration(unit.endTime - unit.startTime);
    }
    // array() hands back the whole backing array, so both readers see bytes from index 0 to limit
    // whatever the buffer's position; a direct or read-only buffer makes array() throw.
    byte[] data = buffer.array();
    int limit = buffer.limit();
    // Two readers cover the same bytes: bitStream reads header fields at fixed bit offsets, and
    // bitWriter reads the command body in sequence.
    BitWriter bitWriter = this.writer;
    bitWriter.feed(data, limit);
    BitStream bitStream = this.bits;
    bitStream.load(data, limit);
    bitStream.seek(39);
    // This is a 33-bit value. With the high bit 1 and the low 32 bits 0 it is 4294967296.
    long ptsHighBit = bitStream.readBits(1);
    long pta = (ptsHighBit << 32) | bitStream.readBits(32);
    // Skipping the next 20 bits reaches the 12-bit command length and then the 8-bit command type.
    bitStream.readBits(20);
    // Of the header fields, only sectionLength is used later, to size the payload read in the
    // command-255 branch.
    int sectionLength = bitStream.readBits(12);
    int command = bitStream.readBits(8);
    // The body reader is moved forward to where the command body starts; the header fields before
    // it were taken through bits.
    bitWriter.skip(14);
    e47 spliceData = null;
    // Unknown command values leave spliceData null and yield an empty result.
    switch (command) {
      case 0:
        spliceData = new EmptyElement();
        break;
      case 4:
        int count = bitWriter.readByte();
        // Each event adds one ElementList in read order, with an empty component list when its
        // flags say nothing more follows.
        ArrayList list = new ArrayList(count);
        for (int eventIndex = 0; eventIndex < count; eventIndex++) {
          long programId = bitWriter.readLong();
          int flags = bitWriter.readByte();
          // Flag 0x80 set means no further per-event fields are present.
          boolean netOutOfBand = (flags & 128) != 0;
          ArrayList component = new ArrayList();
          if (!netOutOfBand) {
            int flags2 = bitWriter.readByte();
            // 0x40 selects one program-wide time instead of a per-component list. 0x20 means a
            // duration follows.
            boolean programSplice = (flags2 & 64) != 0;
            boolean hasDuration = (flags2 & 32) != 0;
            if (programSplice) {
              // The program-wide time is read only to move the reader past it.
              bitWriter.readLong();
            }
            if (!programSplice) {
              int cc = bitWriter.readByte();
              ArrayList component2 = new ArrayList(cc);
              // Every component field must be consumed so that the reader stays aligned for what
              // follows.
              for (int i = 0; i < cc; i++) {
                int componentTag = bitWriter.readByte();
                long spliceTime = bitWriter.readLong();
                component2.add(new IdentifierClient((byte) 27));
              }
              component = component2;
            }
            if (hasDuration) {
              int autoReturn = bitWriter.readByte();
              long duration = bitWriter.readLong();
            }
            // After the optional parts the reader realigns to a byte and passes two more bytes, so
            // the next event starts at a byte boundary.
            bitWriter.alignToByte();
            bitWriter.readByte();
            bitWriter.readByte();
          }
          list.add(new ElementList(component));
        }
        spliceData = new ItemList2(list);
        break;
      case 5:
        // Every time in this command maps through the decoder that was made current for this unit
        // above.
        FrameDecoder commandFrames = this.frames;
        bitWriter.readLong();
        // A set top bit means only the event id and this flag byte are present, so start stays the
        // no-time value.
        boolean netOutOfBand2 = (bitWriter.readByte() & 128) != 0;
        List component3 = Collections.emptyList();
        long start;
        if (!netOutOfBand2) {
          int flags3 = bitWriter.readByte();
          boolean programSplice2 = (flags3 & 64) != 0;
          boolean hasDuration2 = (flags3 & 32) != 0;
          boolean timeSignal = (flags3 & 16) != 0;
          // -9223372036854775807 (Long.MIN_VALUE + 1) stands for "no time". A time is read only
          // when 0x40 is set and 0x10 is clear.
          start = (programSplice2 && !timeSignal) ? TimestampElement.readTimestamp(pta, bitWriter) : -9223372036854775807L;
          if (!programSplice2) {
            int cc2 = bitWriter.readByte();
            ArrayList component4 = new ArrayList(cc2);
            for (int i2 = 0; i2 < cc2; i2++) {
              int componentTag2 = bitWriter.readByte();
              long componentTime = -9223372036854775807L;
              // With 0x10 set, each component keeps the no-time value and no bytes are read for
              // it.
              if (!timeSignal) {
                componentTime = TimestampElement.readTimestamp(pta, bitWriter);
              }
              long mapTimestamp = commandFrames.toTimestamp(componentTime);
              component4.add(new CodecRegistry((byte) 27, false));
            }
            component3 = component4;
          }
          if (hasDuration2) {
            int autoReturn2 = bitWriter.readByte();
            long duration2 = bitWriter.readLong();
          }
          bitWriter.alignToByte();
          bitWriter.readByte();
          bitWriter.readByte();
        } else {
          start = -9223372036854775807L;
        }
        // start is mapped even when it is the no-time value; toTimestamp decides what that yields.
        long mapTimestamp2 = commandFrames.toTimestamp(start);
        spliceData = new ListElement(start, mapTimestamp2, component3);
        break;
      case 6:
        // This command's body is one time, decoded with pta passed in.
        long start3 = TimestampElement.readTimestamp(pta, bitWriter);
        // this.frames was assigned above, so it is non-null here.
        long mapTimestamp3 = this.frames.toTimestamp(start3);
        spliceData = new TimestampElement((byte) 1, start3, mapTimestamp3);
        break;
      case 255:
        long identifier = bitWriter.readLong();
        // The 4 bytes of the identifier just read are excluded. A section length of 20 leaves 16
        // payload bytes.
        int sectionLength2 = sectionLength - 4;
        // A section length below 4 gives a negative size, and new byte[] then throws
        // NegativeArraySizeException.
        byte[] bytes = new byte[sectionLength2];
        bitWriter.readInto(0, sectionLength2, bytes);
        spliceData = new TimestampElement((byte) 0, identifier, pta);
        break;
    }
    if (spliceData == null) {
      GradientCallbacks[] attributes = new GradientCallbacks[0];
      return new DecodeResult(attributes);
    }
    // A matched command yields a one-entry array.
    return new DecodeResult(new GradientCallbacks[]{spliceData});
  }
}
