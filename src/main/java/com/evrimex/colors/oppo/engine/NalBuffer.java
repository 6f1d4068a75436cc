package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

/**
 * A buffer to hold incoming NAL units as a continuous byte blob. Its capacity doubles whenever an append does not fit.
 */
public final class NalBuffer {

  public static final byte[] START_CODE = {0, 0, 1};

  public boolean enabled;
  public byte flags;

  // Current writing position
  public int length;
  public int position;

  public byte[] buffer;

  /**
   * Appends the bytes of {@code fu} from {@code offset} up to {@code limit} while the buffer is enabled.
   */
  public final void append(int offset, int limit, byte[] fu) {
    // While disabled, appended bytes are dropped without error.
    if (!enabled) return;
    int data_size = limit - offset;

    // Grow to twice the required size so that repeated appends stay cheap.
    byte[] buf = this.buffer;
    int buf_size = buf.length;
    int _position = this.length;
    if (buf_size < (_position + data_size)) {
      // Example: length 10, appending 6 bytes into a 12-byte buffer, grows it to 32. buffer must
      // be non-null before the first append.
      buf = Arrays.copyOf(buf, (_position + data_size) * 2);
      this.buffer = buf;
    }

    System.arraycopy(fu, offset, buf, _position, data_size);
    // length is both the byte count and the next write offset.
    this.length = length + data_size;
  }
}
