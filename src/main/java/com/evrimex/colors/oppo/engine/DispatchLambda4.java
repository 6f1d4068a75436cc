/*
 * Adapts a stored set of processing arguments to a two-argument lambda that takes a Compose
 * Composer and an Integer flag word, and forwards them to ProcessSettings.process. The two
 * constructors differ only in the scope type they accept and the label they set, and invoke
 * switches on that label. On the label-0 path a TrackingComposer decides whether processing runs
 * and is finished otherwise, while the other path always runs with recomputed changed flags. Both
 * paths return UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DispatchLambda4 implements BinaryLambda {
   public final byte arity;
   public final BinaryLambda block;
   public final Dispatcher dispatcher;
   public final BinaryLambda transform;
   public final BinaryLambda combine;
   /**
    * Typed as IntrinsicSizeMeasure, yet the label-0 constructor stores an IntrinsicSizeState here,
    * which invoke casts back on that path.
    */
   public final IntrinsicSizeMeasure scope;
   public final BinaryLambda finalizer;
   // Selects the invoke branch: 0 for the IntrinsicSizeState constructor, 1 for the other one.
   public final byte label;

   /**
    * The trailing int is ignored; this overload always selects the label-1 branch.
    */
   public DispatchLambda4(int arity, BinaryLambda block, Dispatcher dispatcher, BinaryLambda transform, BinaryLambda combine, IntrinsicSizeMeasure scope, BinaryLambda finalizer, int unused) {
      this.label = 1;
      this.arity = (byte) arity;
      this.block = block;
      this.dispatcher = dispatcher;
      this.transform = transform;
      this.combine = combine;
      this.scope = scope;
      this.finalizer = finalizer;
   }

   public DispatchLambda4(int arity, BinaryLambda block, Dispatcher dispatcher, BinaryLambda transform, BinaryLambda combine, IntrinsicSizeState scope, BinaryLambda finalizer) {
      this.label = 0;
      this.arity = (byte) arity;
      this.block = block;
      this.dispatcher = dispatcher;
      this.transform = transform;
      this.combine = combine;
      this.scope = scope;
      this.finalizer = finalizer;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      UnitValue unitValue = UnitValue.INSTANCE;
      switch (this.label) {
         case 0: {
            IntrinsicSizeState state = (IntrinsicSizeState) this.scope;
            Composer composer = (Composer) object;
            int n = (Integer) object2;
            // For n = 6, n & 3 is 2, so changed is false and n3 is 0; for n = 7, changed is true
            // and n3 is 1. Both values go to isTracked, which decides whether processing runs.
            boolean changed = (n & 3) != 2;
            int n3 = n & 1;
            // This path requires the Composer to be a TrackingComposer, otherwise the cast throws
            // ClassCastException.
            TrackingComposer tracking = (TrackingComposer) composer;
            if (tracking.isTracked(n3, changed)) {
               ProcessDefault processDefault = ProcessDefaults.DEFAULT;
               ProcessSettings.process(this.arity, this.block, this.dispatcher, this.transform, this.combine, state, this.finalizer, tracking, 0);
            } else {
               tracking.finish();
            }
            return unitValue;
         }
         default: {
            Composer composer = (Composer) object;
            ((Integer) object2).intValue();
            // The Integer argument is unboxed but not used; the flags passed on always come from
            // updateChangedFlags(1).
            int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
            ProcessSettings.process(this.arity, this.block, this.dispatcher, this.transform, this.combine, this.scope, this.finalizer, composer, n2);
            return unitValue;
         }
      }
   }
}
