package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.List;

public abstract class PacketUtils {

  /** Returns an empty packet, the single given packet, or a composite of all given packets. */
  public static Packet combine(Packet... paths) {
    List<Packet> ps = Arrays.asList(paths);
    if (ps.isEmpty()) {
      // Zero packets give an empty packet, not null.
      return new EmptyPacket();
    }
    if (ps.size() == 1) {
      // A single packet is returned as is, not wrapped in a composite.
      return ps.get(0);
    }
    return new CompositePacket(ps);
  }

  /**
   * Returns true for fixed-width and inline values, for timestamps whose fields both fit in an
   * unsigned 32-bit value, and for typed values of type 1 or 23.
   */
  public static boolean isSimpleValue(GradientCallbacks v) {
    if (v instanceof FixedWidthValue || v instanceof InlineValue) {
      return true;
    }
    if (v instanceof Mp4Timestamp) {
      Mp4Timestamp i = (Mp4Timestamp) v;
      // 4_294_967_295 is 2^32 - 1, the largest unsigned 32-bit value; either time above it makes
      // the timestamp not simple.
      if (i.creationTime <= 4_294_967_295L
          && i.modificationTime <= 4_294_967_295L) {
        return true;
      }
    }
    if (v instanceof TypedValue2) {
      int code = ((TypedValue2) v).type;
      if (code == 1 || code == 23) {
        return true;
      }
    }
    return false;
  }
}
