package com.evrimex.colors.oppo.engine;

import android.util.Size;

import java.io.Serializable;
import java.util.Arrays;
import androidx.camera.core.impl.utils.CameraOrientationUtil;

public final class ByteAccumulator {
  public static final byte[] HEADER = new byte[]{(byte) 0, (byte) 0, (byte) 1};

  /**
   * Returns the configured size, with width and height swapped when the
   * resulting rotation is 90 or 270 degrees.
   */
  public Size resolveSize(ConfigurableSource input) {
    // Returns null when the size option is not set.
    int intValue = input.readInt(0);
    Size unaryFunction = (Size) input.readOption(ConfigurableSource.SIZE_OPTION,  null);
    int i = this.orientation;
    int i2 = this.count;
    if (unaryFunction != null) {
      int rotationDegrees = CameraOrientationUtil.getRelativeImageRotation(CameraOrientationUtil.surfaceRotationToDegrees(intValue), i2, 1 == i);
      // Example: a 640x480 size at 90 degrees comes back as 480x640.
      if (rotationDegrees == 90 || rotationDegrees == 270) {
        return new Size(unaryFunction.getHeight(), unaryFunction.getWidth());
      }
    }
    return unaryFunction;
  }

  /**
   * Appends the bytes from {@code start} up to {@code end} of {@code byteWriter}
   * to the buffer while enabled, growing the buffer as needed.
   */
  public void append(
      int start, int end, byte[] byteWriter) {
    // Bytes passed while disabled are dropped, not queued.
    if (!enabled) {
      return;
    }
    // end must not be below start; a negative length makes arraycopy throw.
    int l = end - start;

    if (((byte[])buffer).length < count + l) {
      // Grows to twice the needed size: count 10 plus 6 bytes into a 12-byte buffer gives 32.
      buffer = Arrays.copyOf(((byte[])buffer), (count + l) * 2);
    }

    System.arraycopy(byteWriter, start,
      ((byte[])buffer), count, l);
    count += l;
  }

  public int orientation;

  public Serializable buffer;
  public boolean enabled;
  /** The number of bytes held in the buffer. */
  public int count;
}
