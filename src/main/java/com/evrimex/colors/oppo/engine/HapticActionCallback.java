/*
 * Runs a haptic pulse, then forwards a fixed editor action, with variant choosing which pulse and
 * which action. invoke performs the feedback on the stored HapticFeedback before calling callback,
 * so the pulse happens even if the callback throws, and it returns UnitValue.INSTANCE. Pulse code
 * 9 goes with the default action, the null action and the text alignments. Code 0 goes with undo,
 * redo, the line modes and the segmenter steps.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.core.model.ImageEditorUserAction;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class HapticActionCallback implements Supplier2 {
   /**
    * Picks the branch; any value other than 0 to 12 sends TextAlignment(6).
    */
   public final byte variant;
   public final HapticFeedback view;
   /**
    * Receives exactly one value per invoke.
    */
   public final UnaryFunction callback;

   public HapticActionCallback(HapticFeedback view, UnaryFunction callback, byte variant) {
      this.variant = (byte)variant;
      this.view = view;
      this.callback = callback;
   }

   @Override
   public final java.lang.Object invoke() {
      byte variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      UnaryFunction callback = this.callback;
      HapticFeedback view = this.view;
      switch (variant) {
         case 0:
            HapticFeedbackType.Companion.getClass();
            HapticFeedbacks.perform(view, 9);
            callback.invoke(DefaultAction.INSTANCE);
            break;
         case 1:
            HapticFeedbackType.Companion.getClass();
            HapticFeedbacks.perform(view, 0);
            // Variants 1 and 2 both send BrushUndo, and variants 3 and 4 both send BrushRedo.
            callback.invoke(ImageEditorUserAction.BrushUndo.INSTANCE);
            break;
         case 2:
            HapticFeedbackType.Companion.getClass();
            HapticFeedbacks.perform(view, 0);
            callback.invoke(ImageEditorUserAction.BrushUndo.INSTANCE);
            break;
         case 3:
            HapticFeedbackType.Companion.getClass();
            HapticFeedbacks.perform(view, 0);
            callback.invoke(ImageEditorUserAction.BrushRedo.INSTANCE);
            break;
         case 4:
            HapticFeedbackType.Companion.getClass();
            HapticFeedbacks.perform(view, 0);
            callback.invoke(ImageEditorUserAction.BrushRedo.INSTANCE);
            break;
         case 5:
            HapticFeedbackType.Companion.getClass();
            HapticFeedbacks.perform(view, 9);
            // Variant 5 sends null as its action, so the callback must accept a null argument.
            callback.invoke(null);
            break;
         case 6:
            HapticFeedbackType.Companion.getClass();
            HapticFeedbacks.perform(view, 0);
            // Variants 6 to 8 select a LineMode for the brush: erase, restore or move.
            callback.invoke(LineMode.Erase);
            break;
         case 7:
            HapticFeedbackType.Companion.getClass();
            HapticFeedbacks.perform(view, 0);
            callback.invoke(LineMode.Restore);
            break;
         case 8:
            HapticFeedbackType.Companion.getClass();
            HapticFeedbacks.perform(view, 0);
            callback.invoke(LineMode.Move);
            break;
         case 9:
            HapticFeedbackType.Companion.getClass();
            HapticFeedbacks.perform(view, 0);
            // Variants 9 and 10 step the segmenter history back and forward.
            callback.invoke(ImageEditorUserAction.SegmenterUndo.INSTANCE);
            break;
         case 10:
            HapticFeedbackType.Companion.getClass();
            HapticFeedbacks.perform(view, 0);
            callback.invoke(ImageEditorUserAction.SegmenterRedo.INSTANCE);
            break;
         case 11:
            HapticFeedbackType.Companion.getClass();
            HapticFeedbacks.perform(view, 9);
            TextAlignment.Companion.getClass();
            // Variants 11, 12 and the default each build a fresh TextAlignment, from 5, 3 and 6 in
            // that order.
            callback.invoke(new TextAlignment(5));
            break;
         case 12:
            HapticFeedbackType.Companion.getClass();
            HapticFeedbacks.perform(view, 9);
            TextAlignment.Companion.getClass();
            callback.invoke(new TextAlignment(3));
            break;
         default:
            HapticFeedbackType.Companion.getClass();
            HapticFeedbacks.perform(view, 9);
            TextAlignment.Companion.getClass();
            callback.invoke(new TextAlignment(6));
      }

      return unit;
   }
}
