/*
 * Implements three one-argument callbacks, chosen by the constructor that was used; first and
 * second hold different objects for each kind. Kind 0 handles a slider value: it runs onChange,
 * then passes callback a copy of the face parameters with the value stored at index. Kinds 1 and 2
 * fill a lazy list scope. Kind 1 adds an optional bitmap header and one item per list entry, and
 * kind 2 adds keyed, typed items rendered by ExposureLambda.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import java.util.List;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyParamsExtKt;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ExposurePipeline implements UnaryFunction {
   public final UnaryFunction callback;
   public final byte kind;
   public final Object second;
   public final Object first;
   public final int index;


   public ExposurePipeline(Bitmap bitmap, List items, int index, UnaryFunction callback) {
      this.kind = (byte)1;
      this.first = bitmap;
      this.second = items;
      this.index = index;
      this.callback = callback;
   }

   public ExposurePipeline(Supplier2 onChange, UnaryFunction callback, BeautyProcessType.Face face, int index) {
      this.kind = (byte)0;
      this.first = onChange;
      this.callback = callback;
      this.second = face;
      this.index = index;
   }

   public ExposurePipeline(List items, int index, HapticFeedback hapticView, UnaryFunction callback) {
      this.kind = (byte)2;
      this.first = items;
      this.index = index;
      this.second = hapticView;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      UnitValue unit = UnitValue.INSTANCE;
      switch(this.kind) {
      case 0: {
         Supplier2 onChange = (Supplier2)this.first;
         BeautyProcessType.Face face = (BeautyProcessType.Face)this.second;
         // value must be a Float, otherwise the cast throws ClassCastException. onChange runs
         // before callback receives the updated copy.
         float amount = (Float)value;
         onChange.invoke();
         this.callback.invoke(BeautyParamsExtKt.updateParamCopy(face, amount, this.index));
         return unit;
      }
      case 1: {
         Bitmap bitmap = (Bitmap)this.first;
         List list = (List)this.second;
         ListContentScope scope = (ListContentScope)value;
         scope.getClass();
         // With a null bitmap only the per-entry items are added, and with a bitmap the header
         // comes first.
         if (bitmap != null) {
            BitmapExposureOp header = new BitmapExposureOp(bitmap, this.index, this.callback, (byte)1);
            ListContentScope.addItem(scope, null, new ComposableLambdaImpl(-1769309703, true, header), 3);
         }

         int size = list.size();
         ListExposureEstimator estimator = new ListExposureEstimator(list, this.index, this.callback, (byte)1);
         ListContentScope.addItems(scope, size, null, new ComposableLambdaImpl(-1533849781, true, estimator), 6);
         return unit;
      }
      default: {
         List list = (List)this.first;
         HapticFeedback hapticView = (HapticFeedback)this.second;
         ListContentScope scope = (ListContentScope)value;
         scope.getClass();
         // Keys come from DispatchFunction4 over the list with selector kind 12, and content types
         // come from ItemSequence over the same list. The list size sets the item count.
         DispatchFunction5 keySelector = new DispatchFunction5((byte)12);
         int size = list.size();
         DispatchFunction4 keyFunction = new DispatchFunction4(keySelector, list, (byte)10);
         ItemSequence contentType = new ItemSequence(list, (byte)13);
         ExposureLambda content = new ExposureLambda(list, this.index, hapticView, this.callback);
         ComposableLambdaImpl block = new ComposableLambdaImpl(2039820996, true, content);
         ((NonlinearPointHolder)scope).items(size, keyFunction, contentType, block);
         return unit;
      }
      }
   }
}
