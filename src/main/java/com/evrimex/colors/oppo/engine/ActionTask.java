/*
 * Packs up to seven captured values into one no-argument action, and kind decides what it does.
 * Kind 0 captures a photo to a temp file. Kind 1 exports an image either with compression settings
 * or by path. Kind 2 finishes a LUT export with a title. Any other kind draws a popout-grid frame
 * onto a canvas. The two typed constructors fix kind at 1 and 2, while the eight-argument
 * constructor accepts any kind. invoke casts each field back to the type its branch expects, so
 * values must sit in the slots that branch reads, and every throwable, checked ones included,
 * leaves through rethrow unchanged.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.File;
import java.util.ArrayList;

import renrevik.ui.camera.colors.viewmodel.CameraColorsViewModel;
import renrevik.ui.image.colors.core.model.lut.LutExportFormat;
import renrevik.ui.image.colors.core.model.lut.LutExportFormatKt;
import renrevik.ui.image.popoutgrid.model.PopoutGridSlot;
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.FloatState;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.jvm.functions.Function3;

/**
 * Deferred action over up to seven captured values; {@link #kind} selects which action runs.
 */
public final class ActionTask implements Supplier2 {

   public final Object first;

   public final Object second;

   public final Object third;

   public final Object fourth;

   public final Object sixth;

   public final Object fifth;

   public final Object seventh;

   /**
    * Selects the branch in invoke: 0, 1 and 2 have their own branches, and every other byte,
    * negatives included, takes the canvas-drawing branch.
    */
   public final byte kind;

   public ActionTask(
      BinaryLambda adapter,
      UnaryFunction adapter2,
      Supplier2 adapter3,
      FloatState adapter4,
      ValueSetter adapter5,
      FloatProperty2 adapter6,
      ValueSetter adapter7
   ) {
      this.kind = 1;
      this.first = adapter;
      this.second = adapter2;
      this.third = adapter3;
      this.fourth = adapter4;
      // adapter5 goes into sixth and adapter6 into fifth. Case 1 of invoke reads the format holder
      // from sixth and the quality from fifth, so these assignments must stay paired with those
      // reads.
      this.sixth = adapter5;
      this.fifth = adapter6;
      this.seventh = adapter7;
   }

   public ActionTask(
      HapticFeedback view, Dismissible dismissible, Function3 gestureHandler, BinaryLambda adapter, ValueSetter adapter2, ValueSetter adapter3, ValueSetter adapter4
   ) {
      this.kind = 2;
      this.first = view;
      this.second = dismissible;
      this.third = gestureHandler;
      this.fourth = adapter;
      // The title holder (adapter2) goes to sixth, the LUT format holder (adapter3) to seventh and
      // the flag holder (adapter4) to fifth, matching the slots case 2 reads.
      this.sixth = adapter2;
      this.seventh = adapter3;
      this.fifth = adapter4;
   }

   public ActionTask(
      Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, byte kind
   ) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
   }

   @Override
   public final Object invoke() {
      try {
         byte currentKind = this.kind;
         switch (currentKind) {
            case 0:
               Object contextValue = this.first;
               Context context = (Context)contextValue;
               Object shaderValue = this.second;
               ShaderHolder shaderHolder = (ShaderHolder)shaderValue;
               Object scopeValue = this.third;
               CoroutineScope scope = (CoroutineScope)scopeValue;
               Object processorValue = this.fourth;
               BitmapProcessor processor = (BitmapProcessor)processorValue;
               Object viewModelValue = this.fifth;
               CameraColorsViewModel viewModel = (CameraColorsViewModel)viewModelValue;
               Object collectorValue = this.sixth;
               ValueSetter collectorSetter = (ValueSetter)collectorValue;
               Object detectorValue = this.seventh;
               ValueSetter detectorSetter = (ValueSetter)detectorValue;
               // createTempFile adds a unique part to the name, so repeated captures get separate
               // files, and a null external cache dir falls back to the default temp directory.
               // Its checked IOException escapes invoke through rethrow.
               File file = File.createTempFile("TEMP_CAM_", ".jpg", context.getExternalCacheDir());
               // The picture is written into that temp file, and the callback runs on the main
               // executor with the same file plus the scope, processor, context, view model and
               // both setters.
               shaderHolder.takePicture(
                  new CaptureOutputTarget(file, null, null, null),
                  context.getMainExecutor(),
                  new CaptureResultCallback(
                     scope,
                     file,
                     processor,
                     context,
                     viewModel,
                     collectorSetter,
                     detectorSetter
                  )
               );
               return UnitValue.INSTANCE;
            case 1:
               Object compressValue = this.first;
               BinaryLambda onCompress = (BinaryLambda)compressValue;
               Object pathCallbackValue = this.second;
               UnaryFunction onPath = (UnaryFunction)pathCallbackValue;
               Object doneValue = this.third;
               Supplier2 onDone = (Supplier2)doneValue;
               Object modeValue = this.fourth;
               FloatState modeState = (FloatState)modeValue;
               Object formatValue = this.sixth;
               ValueHolder4 formatHolder = (ValueSetter)formatValue;
               Object qualityValue = this.fifth;
               FloatProperty2 qualityState = (FloatProperty2)qualityValue;
               Object pathValue = this.seventh;
               ValueHolder4 pathHolder = (ValueSetter)pathValue;
               // Mode 0 compresses with the stored format; any other mode exports to the stored
               // path. Quality is a float cast to int, which truncates toward zero, so 92.7
               // becomes 92.
               if (((IntValueState)modeState).readInt() == 0) {
                  Bitmap.CompressFormat format = (Bitmap.CompressFormat)formatHolder.getValue();
                  onCompress.invoke(format, (int)((FloatValueState)qualityState).readFloat());
               } else {
                  String path = (String)pathHolder.getValue();
                  onPath.invoke(path);
               }

               // onDone runs after either branch, but it is skipped if the chosen callback throws.
               onDone.invoke();
               return UnitValue.INSTANCE;
            case 2:
               Object viewValue = this.first;
               HapticFeedback view = (HapticFeedback)viewValue;
               Object dismissibleValue = this.second;
               Dismissible dismissible = (Dismissible)dismissibleValue;
               Object handlerValue = this.third;
               Function3 gestureHandler = (Function3)handlerValue;
               Object fallbackValue = this.fourth;
               BinaryLambda fallback = (BinaryLambda)fallbackValue;
               Object titleValue = this.sixth;
               ValueHolder4 titleHolder = (ValueSetter)titleValue;
               Object lutFormatValue = this.seventh;
               ValueHolder4 lutFormatHolder = (ValueSetter)lutFormatValue;
               Object flagValue = this.fifth;
               ValueHolder4 flagHolder = (ValueSetter)flagValue;
               HapticFeedbackType.Companion.getClass();
               HapticFeedbacks.perform(view, 0);
               // A null dismissible is allowed and is simply skipped.
               if (dismissible != null) {
                  dismissible.hide();
               }

               // Surrounding whitespace is stripped. A title that is empty after trimming, such as
               // three spaces, is replaced by a generated default title.
               String title = StringsKt.trim((String)titleHolder.getValue()).toString();
               if (title.length() == 0) {
                  title = LutExportFormatKt.generateDefaultLutTitle();
               }

               // When a handler exists it also receives the boolean flag. Otherwise the
               // two-argument fallback gets only the title and format, so fallback must be
               // non-null whenever the handler is null.
               if (gestureHandler != null) {
                  gestureHandler.invoke(
                     title, (LutExportFormat)lutFormatHolder.getValue(), (boolean)(Boolean)flagHolder.getValue()
                  );
               } else {
                  fallback.invoke(title, (LutExportFormat)lutFormatHolder.getValue());
               }

               return UnitValue.INSTANCE;
            default:
               Object layoutValue = this.first;
               PopoutLayoutType layoutType = (PopoutLayoutType)layoutValue;
               Object mainValue = this.second;
               Bitmap mainBitmap = (Bitmap)mainValue;
               Object slotsValue = this.third;
               ArrayList slots = (ArrayList)slotsValue;
               Object canvasValue = this.fourth;
               Canvas canvas = (Canvas)canvasValue;
               Object matrixValue = this.fifth;
               Matrix matrix = (Matrix)matrixValue;
               Object overlayValue = this.sixth;
               Bitmap overlay = (Bitmap)overlayValue;
               Object specValue = this.seventh;
               CanvasSpec spec = (CanvasSpec)specValue;
               Paint paint = PopoutGridRenderer.bitmapPaint;
               // Main-image slots are skipped for the FULL_3X3 layout and when the main bitmap is
               // recycled. Each occupied slot clips to its bounds, so drawing the whole main
               // bitmap with the shared matrix shows only that slot's part. save and restore keep
               // each clip from reaching the next slot or the overlay.
               if (layoutType != PopoutLayoutType.FULL_3X3 && !mainBitmap.isRecycled()) {
                  for (PopoutGridSlot slot : (ArrayList<PopoutGridSlot>)slots) {
                     if (slot.isOccupiedByMain()) {
                        canvas.save();
                        canvas.clipRect(slot.getBoundsInCanvas());
                        canvas.drawBitmap(mainBitmap, matrix, paint);
                        canvas.restore();
                     }
                  }
               }

               // Both shadows are drawn before the overlay so that the overlay covers them. Each
               // shadow uses a copy of the matrix, so postTranslate leaves the shared matrix
               // unchanged for the final draw.
               if (!overlay.isRecycled()) {
                  // Shadow offsets are given for a 1080-wide canvas.
                  float scale = spec.width / 1080.0F;
                  canvas.save();
                  Matrix outerMatrix = new Matrix(matrix);
                  // For a 2160-wide canvas the scale is 2, so the outer shadow moves 36 right and
                  // 52 down, and the inner shadow moves 16 and 24.
                  outerMatrix.postTranslate(18.0F * scale, scale * 26.0F);
                  canvas.drawBitmap(overlay, outerMatrix, PopoutGridRenderer.outerShadowPaint);
                  canvas.restore();
                  canvas.save();
                  Matrix innerMatrix = new Matrix(matrix);
                  innerMatrix.postTranslate(8.0F * scale, scale * 12.0F);
                  canvas.drawBitmap(overlay, innerMatrix, PopoutGridRenderer.innerShadowPaint);
                  canvas.restore();
               }

               // The overlay is drawn last, with the untranslated matrix and the plain bitmap
               // paint, on top of the grid and both shadows.
               if (!overlay.isRecycled()) {
                  canvas.save();
                  canvas.drawBitmap(overlay, matrix, paint);
                  canvas.restore();
               }

               return UnitValue.INSTANCE;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Throws the throwable as an unchecked generic type, so checked exceptions escape invoke
    * without wrapping. The RuntimeException return type only lets callers write throw
    * rethrow(...); the method never returns.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
