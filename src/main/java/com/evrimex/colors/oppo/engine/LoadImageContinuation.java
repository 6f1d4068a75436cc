/*
 * Suspension state for AnimeViewModel's loadImage: it stores the value it resumes with and a
 * label, then passes itself back into that method.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.aigc.vm.AnimeViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadImageContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AnimeViewModel viewModel;

   public LoadImageContinuation(AnimeViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label tells loadImage that it is being re-entered with this continuation.
      this.label |= Integer.MIN_VALUE;
      return AnimeViewModel._access$loadImage_viCIZxY(this.viewModel, 0L, this);
   }
}
