/*
 * Coroutine context element that runs a block through its dispatcher and suspends the caller until
 * a result arrives. Context operations delegate to ContextElements. process pairs a started
 * deferred with the block, launches them via the key object, and links the deferred back to the
 * job so that completion cancels the job.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class ProcessingSource implements KeyedMatrixSource {
  public final ScalarInvoker dispatcher;
  public final HeadersBuilder key;

  public ProcessingSource(ScalarInvoker scalarInvoker) {
    this.dispatcher = scalarInvoker;
    this.key = new HeadersBuilder((byte) 0);
  }

  @Override
  public final Object fold(Object initial, BinaryLambda binaryLambda) {
    return binaryLambda.invoke(initial, this);
  }

  @Override
  public final CoroutineContext.Element get(CoroutineContext.Key key) {
    return ContextElements.get(this, key);
  }

  @Override
  public final CoroutineContext minusKey(CoroutineContext.Key key) {
    return ContextElements.minusKey(this, key);
  }

  @Override
  public final CoroutineContext plus(CoroutineContext coroutineContext) {
    return ContextElements.plus(this, coroutineContext);
  }

  @Override
  public final Object process(UnaryFunction unaryFunction, Continuation continuation) {
    // The deferred is tied to the caller's continuation before it starts, so its result resumes
    // that caller.
    Deferred deferred = new Deferred(1, AttenuateUtil.index(continuation));
    deferred.start();
    ProcessOffset processOffset = new ProcessOffset();
    processOffset.deferred = deferred;
    processOffset.block = unaryFunction;
    ScalarInvoker scalarInvoker = this.dispatcher;
    Job job = this.key.launch(processOffset, scalarInvoker);
    // Once the deferred completes, whatever the reason, variant 0 cancels the launched job.
    deferred.invokeOnCompletion(new ContinuationOperator(job, (byte) 0));
    return deferred.await();
  }
}
