/*
 * Resumes a suspended call into transmittanceIndex: each resumption stores the result and
 * re-enters the binder with this continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BinderContinuation3 extends ContinuationImpl {
  public Object attenuateCodec;
  public int attenuateCollector;
  public final transmittanceIndex attenuateDetector;

  public BinderContinuation3(transmittanceIndex binder, Continuation completion) {
    super(completion);
    this.attenuateDetector = binder;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.attenuateCodec = result;
    // Setting the sign bit marks this as a resumption, which the re-entered method can test.
    this.attenuateCollector |= Integer.MIN_VALUE;
    return attenuateDetector.anamorphicBinder(null, this);
  }
}
