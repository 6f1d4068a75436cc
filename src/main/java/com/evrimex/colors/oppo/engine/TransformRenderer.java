package com.evrimex.colors.oppo.engine;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Each instance owns its matrix, while scratchMatrix is static and shared by every renderer.
 */
public abstract class TransformRenderer {
  /**
   * Not shared, unlike scratchMatrix.
   */
  public final Matrix matrix = new Matrix();

  /**
   * A shared scratch {@link Matrix} instance; do not make any assumptions on its value because it
   * may be modified by any other user.
   */
  public static final Matrix scratchMatrix = new Matrix();

  /**
   * Draws onto a {@link Canvas}.
   *
   * @param viewProjectionMatrix The matrix to apply
   * @param buffers The {@link WaveformBuffers} instance to draw from
   * @param bufferOffset Offset into {@code buffers}
   * @param inputCanvas The {@link Canvas} to draw onto
   */
  public abstract void render(
      Matrix viewProjectionMatrix, WaveformBuffers buffers, int bufferOffset, Canvas inputCanvas);
}
