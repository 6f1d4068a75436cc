/*
 * Continuation frame that lets ImageExportPipeline.emit stop inside its loop and continue later:
 * it keeps the collector, iterator and index, and re-enters emit through invokeSuspend.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for {@link ImageExportPipeline#emit}.
 */
public final class PipelineEmitContinuation extends ContinuationImpl {

   public FlowCollector target;

   public Iterator iterator;

   public Object result;

   /**
    * After invokeSuspend the sign bit is set, e.g. label 2 reads -2147483646.
    */
   public int label;

   public int index;

   public final ImageExportPipeline pipeline;

   /**
    * completion is the caller's continuation, which ContinuationImpl resumes with emit's final
    * result.
    */
   public PipelineEmitContinuation(ImageExportPipeline pipeline, Continuation completion) {
      super(completion);
      this.pipeline = pipeline;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result is stored so emit can read it on resume.
      this.result = result;
      // The high bit marks a resumed call.
      this.label |= Integer.MIN_VALUE;
      // The null target is fine because emit resumes from the target, iterator and index saved in
      // this frame.
      return this.pipeline.emit(null, this);
   }
}
