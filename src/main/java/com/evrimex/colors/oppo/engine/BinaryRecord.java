/*
 * Stores decoded record fields and reads single values whose encoding is chosen by a kind code.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.TreeSet;

public final class BinaryRecord extends OperatorEffect {
  public long first;
  public long second;
  public int size;
  public long third;
  public int kind;
  public int count;
  public int flags;
  public int tag;
  public TreeSet sortedValues;

  /**
   * Kind 0 returns zero without reading anything, and kinds 1, 2, 4 and 8 read a byte, an int, a
   * long or a variable-length long. Any other kind returns null, so callers must check the result.
   */
  public static Long readValue(int kind, ByteArrayReader reader) throws IOException {
    switch (kind) {
    case 0:
      return 0L;
    case 1:
      return (long) reader.readByte();
    case 2:
      return (long) reader.readInt();
    case 4:
      return reader.readLong();
    case 8:
      return reader.readVarLong();
    default:
      return null;
    }
  }

  public BinaryRecord(ByteArrayReader reader, RecordEngine engine) throws IOException {
    super(reader, engine);
  }
}
