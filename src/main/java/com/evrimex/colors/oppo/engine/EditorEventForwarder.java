/*
 * Adapts one value from a UI callback into the event or action the downstream function expects,
 * with variant choosing the branch. invoke casts the argument to the type that branch needs, wraps
 * or transforms it, passes the result to downstream, and always returns UnitValue.INSTANCE. A
 * wrong argument type fails with ClassCastException, and a null passed to a Boolean or Float
 * branch fails while unboxing.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.List;

import renrevik.ui.image.atmosphere.model.AtmosphereEvent;
import renrevik.ui.image.atmosphere.model.AtmosphereFilterType;
import renrevik.ui.image.atmosphere.model.AtmosphereParams;
import renrevik.ui.image.atmosphere.model.AtmosphereTool;
import renrevik.ui.image.atmosphere.model.BrushParams;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.image.editor.core.model.BrushLine;
import renrevik.ui.image.editor.core.model.ImageEditorUserAction;

public final class EditorEventForwarder implements UnaryFunction {
   /**
    * Selects the branch in invoke; any value other than 0 to 28 takes the default branch, which
    * divides by 100.
    */
   public final byte variant;
   /**
    * Receives every value built by invoke; variants 18 and 19 call it twice.
    */
   public final UnaryFunction downstream;

   public EditorEventForwarder(UnaryFunction downstream, byte variant) {
      this.variant = (byte)variant;
      this.downstream = downstream;
   }

   @Override
   public final java.lang.Object invoke(java.lang.Object arg) {
      byte variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      UnaryFunction downstream = this.downstream;
      switch (variant) {
         case 0: {
            PackedSize it = (PackedSize)arg;
            // Only the packed long is forwarded, not the PackedSize wrapper.
            downstream.invoke(new PackedSizeEvent(it.packedValue));
            break;
         }
         case 1: {
            BrushParams it = (BrushParams)arg;
            downstream.invoke(new AtmosphereEvent.UpdateBrush(it));
            break;
         }
         case 2: {
            byte[] it = (byte[])arg;
            downstream.invoke(new AtmosphereEvent.SyncMaskData(it));
            break;
         }
         case 3: {
            float ratio = (Float)arg;
            downstream.invoke(new AtmosphereEvent.UpdateSplitRatio(ratio));
            break;
         }
         case 4: {
            boolean comparing = (Boolean)arg;
            downstream.invoke(new AtmosphereEvent.SetComparing(comparing));
            break;
         }
         case 5: {
            AtmosphereTool it = (AtmosphereTool)arg;
            downstream.invoke(new AtmosphereEvent.SwitchTool(it));
            break;
         }
         case 6: {
            AtmosphereFilterType it = (AtmosphereFilterType)arg;
            downstream.invoke(new AtmosphereEvent.SelectFilter(it));
            break;
         }
         case 7: {
            List it = (List)arg;
            downstream.invoke(new AtmosphereEvent.ApplyMaskStroke(it));
            break;
         }
         case 8: {
            AtmosphereParams it = (AtmosphereParams)arg;
            downstream.invoke(new AtmosphereEvent.UpdateParams(it));
            break;
         }
         case 9: {
            boolean flag = (Boolean)arg;
            // Variants 9 to 11 and 13 to 16 all send BeautyProcessType.None carrying the boolean.
            downstream.invoke(new BeautyProcessType.None(flag));
            break;
         }
         case 10: {
            boolean flag = (Boolean)arg;
            downstream.invoke(new BeautyProcessType.None(flag));
            break;
         }
         case 11: {
            boolean flag = (Boolean)arg;
            downstream.invoke(new BeautyProcessType.None(flag));
            break;
         }
         case 12: {
            BeautyProcessType.Makeup it = (BeautyProcessType.Makeup)arg;
            // The makeup value is already the event type, so it is passed on unwrapped.
            downstream.invoke(it);
            break;
         }
         case 13: {
            boolean flag = (Boolean)arg;
            downstream.invoke(new BeautyProcessType.None(flag));
            break;
         }
         case 14: {
            boolean flag = (Boolean)arg;
            downstream.invoke(new BeautyProcessType.None(flag));
            break;
         }
         case 15: {
            boolean flag = (Boolean)arg;
            downstream.invoke(new BeautyProcessType.None(flag));
            break;
         }
         case 16: {
            boolean flag = (Boolean)arg;
            downstream.invoke(new BeautyProcessType.None(flag));
            break;
         }
         case 17: {
            BrushLine it = (BrushLine)arg;
            // Variants 17 to 19 produce ImageEditorUserAction brush actions; 17 commits a finished
            // line.
            downstream.invoke(new ImageEditorUserAction.BrushCommitLine(it));
            break;
         }
         case 18: {
            float thickness = (Float)arg;
            downstream.invoke(new ImageEditorUserAction.BrushThicknessChange(thickness));
            // The preview change is sent after the thickness change, so downstream sees the new
            // value before the preview opens.
            downstream.invoke(new ImageEditorUserAction.BrushOpenPreviewChange(true));
            break;
         }
         case 19: {
            float feather = (Float)arg;
            downstream.invoke(new ImageEditorUserAction.BrushFeatherChange(feather));
            downstream.invoke(new ImageEditorUserAction.BrushOpenPreviewChange(true));
            break;
         }
         case 20: {
            long packed = ((PackedSize)arg).packedValue;
            // Low 32 bits of the packed value.
            int low = (int)packed;
            // For a packed value of 0x0000000500000003 this sends 3; the high half is dropped.
            downstream.invoke(low);
            break;
         }
         case 21: {
            String it = (String)arg;
            // A value such as ff8800 is sent as #ff8800.
            downstream.invoke("#" + it);
            break;
         }
         case 22: {
            Uri uri = (Uri)arg;
            // A null Uri is dropped and downstream is not called.
            if (uri != null) {
               downstream.invoke(uri);
            }
            break;
         }
         case 23: {
            ImageTranslation it = (ImageTranslation)arg;
            // Variants 23 and 24 wrap crop geometry: a translation becomes CropTransform, and a
            // rectangle becomes CropRectChange.
            downstream.invoke(new ImageEditorUserAction.CropTransform(it));
            break;
         }
         case 24: {
            FloatRect2 it = (FloatRect2)arg;
            downstream.invoke(new ImageEditorUserAction.CropRectChange(it));
            break;
         }
         case 25: {
            String it = (String)arg;
            // The string is forwarded unchanged, unlike variant 21, which adds a leading #.
            downstream.invoke(it);
            break;
         }
         case 26:
            // Maps x to 0.9 times x to the power 1.5, plus 0.1. So 0 gives 0.1, 1 gives 1.0 and
            // 0.25 gives 0.2125. A negative x gives NaN from Math.pow.
            downstream.invoke(0.9F * (float)java.lang.Math.pow(((Float)arg).floatValue(), (double)1.5F) + 0.1F);
            break;
         case 27: {
            Float it = (Float)arg;
            // Unboxing here makes a null argument throw before downstream is called.
            it.floatValue();
            downstream.invoke(it);
            break;
         }
         case 28: {
            Float it = (Float)arg;
            it.floatValue();
            downstream.invoke(it);
            break;
         }
         default:
            // Treats the float as a percentage: 50 becomes 0.5.
            downstream.invoke(((Float)arg).floatValue() / 100.0F);
      }

      return unit;
   }
}
