/*
 * Runs one of two press-gesture actions on a shared PressGestureScopeImpl as a two-argument
 * suspendable lambda. The byte mode fixed at construction selects cancel() for modes 0, 3 and 6,
 * and release() for every other mode. create copies the lambda for a new completion, invoke builds
 * that copy and runs it immediately, and invokeSuspend performs the action. No step suspends, so
 * each call finishes before it returns UnitValue.anamorphic.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import kotlin.ResultKt;

public final class PressGestureCoroutine extends ArityContinuation implements BinaryLambda {
   /**
    * Mode byte; create maps any value outside 0 to 6 to 7, which still releases.
    */
   public final byte attenuateCodec;
   public final PressGestureScopeImpl attenuateCollector;

   public PressGestureCoroutine(PressGestureScopeImpl scope, sobelCollector completion, byte mode) {
      // The 2 is the arity passed to ArityContinuation, matching the two arguments invoke accepts.
      super(2, completion);
      this.attenuateCodec = mode;
      this.attenuateCollector = scope;
   }

   @Override
   public final sobelCollector create(Object value, sobelCollector completion) {
      PressGestureScopeImpl scope = this.attenuateCollector;
      byte mode = this.attenuateCodec;
      // Every branch keeps the same scope and mode; only the completion changes. Example: mode 9
      // gives a copy with mode 7, whose invokeSuspend calls release().
      switch (mode) {
         case 0:
            return new PressGestureCoroutine(scope, completion, (byte)0);
         case 1:
            return new PressGestureCoroutine(scope, completion, (byte)1);
         case 2:
            return new PressGestureCoroutine(scope, completion, (byte)2);
         case 3:
            return new PressGestureCoroutine(scope, completion, (byte)3);
         case 4:
            return new PressGestureCoroutine(scope, completion, (byte)4);
         case 5:
            return new PressGestureCoroutine(scope, completion, (byte)5);
         case 6:
            return new PressGestureCoroutine(scope, completion, (byte)6);
         default:
            return new PressGestureCoroutine(scope, completion, (byte)7);
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      byte mode = this.attenuateCodec;
      UnitValue unit = UnitValue.anamorphic;
      // All branches behave alike. The value is cast to spectralPacket (a ClassCastException for
      // other types) though create ignores it, and the fresh copy's invokeSuspend runs before unit
      // is returned, so this instance itself never runs.
      switch (mode) {
         case 0:
            ((PressGestureCoroutine)this.create((spectralPacket)value, (sobelCollector)completion)).invokeSuspend(unit);
            return unit;
         case 1:
            ((PressGestureCoroutine)this.create((spectralPacket)value, (sobelCollector)completion)).invokeSuspend(unit);
            return unit;
         case 2:
            ((PressGestureCoroutine)this.create((spectralPacket)value, (sobelCollector)completion)).invokeSuspend(unit);
            return unit;
         case 3:
            ((PressGestureCoroutine)this.create((spectralPacket)value, (sobelCollector)completion)).invokeSuspend(unit);
            return unit;
         case 4:
            ((PressGestureCoroutine)this.create((spectralPacket)value, (sobelCollector)completion)).invokeSuspend(unit);
            return unit;
         case 5:
            ((PressGestureCoroutine)this.create((spectralPacket)value, (sobelCollector)completion)).invokeSuspend(unit);
            return unit;
         case 6:
            ((PressGestureCoroutine)this.create((spectralPacket)value, (sobelCollector)completion)).invokeSuspend(unit);
            return unit;
         default:
            ((PressGestureCoroutine)this.create((spectralPacket)value, (sobelCollector)completion)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte mode = this.attenuateCodec;
      UnitValue unit = UnitValue.anamorphic;
      PressGestureScopeImpl scope = this.attenuateCollector;
      // Each branch first calls ResultKt.throwOnFailure, so a failed result is rethrown before the
      // scope is touched.
      switch (mode) {
         case 0:
            ResultKt.throwOnFailure(result);
            scope.cancel();
            return unit;
         case 1:
            ResultKt.throwOnFailure(result);
            scope.release();
            return unit;
         case 2:
            ResultKt.throwOnFailure(result);
            scope.release();
            return unit;
         case 3:
            ResultKt.throwOnFailure(result);
            scope.cancel();
            return unit;
         case 4:
            ResultKt.throwOnFailure(result);
            scope.release();
            return unit;
         case 5:
            ResultKt.throwOnFailure(result);
            scope.release();
            return unit;
         case 6:
            ResultKt.throwOnFailure(result);
            scope.cancel();
            return unit;
         default:
            ResultKt.throwOnFailure(result);
            scope.release();
            return unit;
      }
   }
}
