/*
 * One function object whose invoke branches on the variant byte, so captured and argument mean
 * different things in each branch. Variant 0 cancels a job, 1 clamps four color components and
 * converts them into the captured color space, 2 executes, 3 applies a matrix to a node, 4
 * disposes, and any other value completes a deferred exceptionally. Every branch except 1 returns
 * UnitValue. ProcessingSource builds one with variant 0 to cancel its launched job.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class ContinuationOperator implements UnaryFunction {
  public final byte variant;
  /**
   * Must be of the type that the variant's branch casts to; any other type throws
   * ClassCastException in invoke.
   */
  public final Object captured;

  public ContinuationOperator(Object captured, byte variant) {
    this.variant = variant;
    this.captured = captured;
  }

  @Override
  public final Object invoke(Object argument) {
    byte variant = this.variant;
    UnitValue unitValue = UnitValue.INSTANCE;
    Object captured = this.captured;
    switch (variant) {
      case 0:
        ((Job) captured).cancel();
        return unitValue;
      case 1:
        ColorWorker colorWorker = (ColorWorker) argument;
        // clamp each component into its valid range
        float first = colorWorker.first;
        if (first < 0.0f) {
          first = 0.0f;
        }
        if (first > 1.0f) {
          first = 1.0f;
        }
        float second = colorWorker.second;
        if (second < -0.5f) {
          second = -0.5f;
        }
        if (second > 0.5f) {
          second = 0.5f;
        }
        float third = colorWorker.third;
        if (third < -0.5f) {
          third = -0.5f;
        }
        if (third > 0.5f) {
          third = 0.5f;
        }
        float fourth = colorWorker.fourth;
        if (fourth < 0.0f) {
          fourth = 0.0f;
        }
        if (fourth > 1.0f) {
          fourth = 1.0f;
        }
        // Packed as Oklab first, then converted into the captured color space.
        long packed = ObjectEquality.pack(first, second, third, fourth,
            androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getOklab());
        ColorSpace colorSpace = (ColorSpace) captured;
        return new PackedColor(PackedColor.convert(packed, colorSpace));
      case 2:
        ((CallExecutor) captured).execute();
        return unitValue;
      case 3:
        float[] values = ((Matrix4) argument).values;
        ModifierNode modifierNode = (ModifierNode) captured;
        // A detached node is left alone, and the call still returns UnitValue.
        if (modifierNode.isAttached()) {
          LottieCompositionUtils.lookup(modifierNode).transformFrom_EL8BTi8(modifierNode, values);
        }
        return unitValue;
      case 4:
        ((Disposable3) captured).dispose();
        return unitValue;
      default:
        Throwable th = (Throwable) argument;
        // A null argument means normal completion, so nothing happens; any other throwable is
        // passed on as a CancellationException.
        if (th != null) {
          Object objAsCompletedExceptional = null;
          if (th instanceof CancellationException) {
            objAsCompletedExceptional = th;
          }
          CancellationException cancellationException = (CancellationException) objAsCompletedExceptional;
          if (cancellationException == null) {
            // A throwable that is not a cancellation is replaced by a new CancellationException
            // with only its message, so an IOException "x" becomes CancellationException "x" with
            // no cause.
            cancellationException = new CancellationException(th.getMessage());
          }
          ((CompletableDeferred) captured).completeExceptionally(cancellationException);
        }
        return unitValue;
    }
  }
}
