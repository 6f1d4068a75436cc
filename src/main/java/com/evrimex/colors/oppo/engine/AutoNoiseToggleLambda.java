/*
 * A coroutine body that, unless the auto flag is set, turns a toggle on when a detail adjustment
 * amount is non-zero and off when it is zero. The variant byte picks the amount: 0 reads luma
 * noise, 1 reads color noise, and any other value reads sharpen. invoke builds a fresh copy
 * through create, runs invokeSuspend on it at once and returns the unit value. The copy shares
 * detailState and both setters with this instance, so every write lands in the same state.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.DetailUiState;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class AutoNoiseToggleLambda extends ArityContinuation implements Function2 {
   /**
    * Set at construction and carried into every copy that create makes; it chooses which amount
    * invokeSuspend reads.
    */
   public final byte variant;

   public final DetailUiState detailState;
   public final ValueSetter autoFlag;
   public final ValueSetter toggleSetter;

   public AutoNoiseToggleLambda(final DetailUiState detailState, final ValueSetter autoFlag, final ValueSetter toggleSetter, final Continuation completion, byte variant) {
      super(2, completion);
       this.variant = variant;
       this.detailState = detailState;
       this.autoFlag = autoFlag;
       this.toggleSetter = toggleSetter;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
       byte variant = this.variant;
       DetailUiState detailState = this.detailState;
       ValueSetter autoFlag = this.autoFlag;
       ValueSetter toggleSetter = this.toggleSetter;
      // Variants 0 and 1 are kept as they are; any other value becomes 2, which takes the same
      // sharpen branch, so behaviour does not change.
      switch(variant) {
          case 0:
              return new AutoNoiseToggleLambda(detailState, autoFlag, toggleSetter, completion, (byte) 0);
          case 1:
              return new AutoNoiseToggleLambda(detailState, autoFlag, toggleSetter, completion, (byte) 1);
          default:
              return new AutoNoiseToggleLambda(detailState, autoFlag, toggleSetter, completion, (byte) 2);
      }
   }

   @Override
   public final Object invoke(Object value0, Object value1) {
       byte variant = this.variant;
       UnitValue unitValue = UnitValue.INSTANCE;
       CoroutineScope coroutineScope = (CoroutineScope)value0;
       Continuation completion = (Continuation)value1;
      switch(variant) {
          case 0:
              ((AutoNoiseToggleLambda)this.create(coroutineScope, completion)).invokeSuspend(unitValue);
              return unitValue;
          case 1:
              ((AutoNoiseToggleLambda)this.create(coroutineScope, completion)).invokeSuspend(unitValue);
              return unitValue;
          default:
              ((AutoNoiseToggleLambda)this.create(coroutineScope, completion)).invokeSuspend(unitValue);
              return unitValue;
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
       byte variant = this.variant;
       UnitValue unitValue = UnitValue.INSTANCE;
       DetailUiState detailState = this.detailState;
       ValueSetter toggleSetter = this.toggleSetter;
       ValueHolder4 autoFlag = this.autoFlag;
      switch(variant) {
          case 0:
              // Rethrows the exception if $result carries a failure, before any state is read.
              ResultKt.throwOnFailure($result);
              // When the auto flag reads true the toggle is left alone. For example, with the flag
              // false, a luma amount of 0.0 sets false and 0.35 sets true.
              if (!(Boolean) autoFlag.getValue()) {
                  toggleSetter.setValue(detailState.getLumaNoiseAmount() != 0.0F);
              }

              return unitValue;
          case 1:
              ResultKt.throwOnFailure($result);
              if (!(Boolean) autoFlag.getValue()) {
                  toggleSetter.setValue(detailState.getColorNoiseAmount() != 0.0F);
              }

              return unitValue;
          default:
              ResultKt.throwOnFailure($result);
              if (!(Boolean) autoFlag.getValue()) {
                  toggleSetter.setValue(detailState.getSharpenAmount() != 0.0F);
              }

              return unitValue;
      }
   }
}
