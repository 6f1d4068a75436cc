/*
 * content works out whether its modifier and alignment changed and forwards them to
 * contentWithView. contentWithView remembers a nullable state and a supplier over it, binds a
 * ViewBinder to the current View, and provides that binder through ViewBinderLocal around a
 * remembered ToolPanelLambda. Each function skips its body when shouldExecute reports nothing
 * changed, and re-registers itself through ContentBlock for recomposition. Remembered slots are
 * read in a fixed order on every pass.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposerKt;

public abstract class ContentUtils {
   public static final void content(Modifier modifier, ContentAlignment alignment, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(2064964257);
      int dirty;

      // Mask 6 holds the modifier's state. When the caller left it zero, the composer is asked: 4
      // means changed, 2 means the same.
      if ((changed & 6) == 0) {
         byte modifierBits;
         if (composerImpl.changed(modifier)) {
            modifierBits = 4;
         } else {
            modifierBits = 2;
         }

         dirty = modifierBits | changed;
      } else {
         dirty = changed;
      }

      // Mask 48 does the same for alignment, with 32 for changed and 16 for the same.
      if ((changed & 48) == 0) {
         byte alignmentBits;
         if (composerImpl.changedInstance(alignment)) {
            alignmentBits = 32;
         } else {
            alignmentBits = 16;
         }

         dirty |= alignmentBits;
      }

      // Mask 19 covers bit 0 and the two 'same' bits. It equals 18 only when both arguments are
      // unchanged and bit 0 is clear: dirty 18 skips, while dirty 20 runs.
      if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         boolean key = ComposerKt.isTraceInProgress();
         // Shifting left by 3 moves the alignment bits into contentWithView's mask 384, 48 fills
         // the middle slot, and mask 14 keeps the modifier bits. For example, dirty 20 becomes 128
         // | 48 | 4 = 180.
         contentWithView(modifier, alignment, composerImpl, dirty << 3 & 896 | 48 | dirty & 14);
      } else {
         composerImpl.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         ((RecomposeScopeImpl) scope).updateScope(new ContentBlock(modifier, alignment, changed, (byte) 0));
      }
   }

   public static final void contentWithView(Modifier modifier, ContentAlignment alignment, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(771959668);
      int dirty;

      if ((changed & 6) == 0) {
         byte modifierBits;
         if (composerImpl.changed(modifier)) {
            modifierBits = 4;
         } else {
            modifierBits = 2;
         }

         dirty = modifierBits | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         byte emptyBits;
         if (composerImpl.changedInstance(null)) {
            emptyBits = 32;
         } else {
            emptyBits = 16;
         }

         dirty |= emptyBits;
      }

      if ((changed & 384) == 0) {
         int alignmentBits;
         if (composerImpl.changedInstance(alignment)) {
            alignmentBits = 0x100;
         } else {
            alignmentBits = 0x80;
         }

         dirty |= alignmentBits;
      }

      // Mask 147 is bit 0 plus the 'same' bits 2, 16 and 128. With the 180 passed from content,
      // 180 & 147 is 144, so the body runs.
      if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         boolean key = ComposerKt.isTraceInProgress();
         // The state is created once, starting at null, and reused on later compositions.
         Object stateValue = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (stateValue == empty) {
            MutableState newState = SnapshotStateKt.mutableStateOf(null, Marker.DEFAULT_POLICY);
            composerImpl.updateRememberedValue(newState);
            stateValue = newState;
         }

         ValueSetter state = (ValueSetter) stateValue;
         Object supplier = composerImpl.rememberedValue();
         if (supplier == empty) {
            supplier = new StateKindSupplier(state, (byte) 0);
            composerImpl.updateRememberedValue(supplier);
         }

         ViewBinder binder = bindView((Supplier2) supplier, composerImpl, 0);
         ComposeGraphicsUtils.provide(
            ViewBinderLocal.INSTANCE.asProvider(binder),
            ComposableLambdaKt.rememberComposableLambda(-291176396, true, new ToolPanelLambda(modifier, state, alignment, (byte) 2), composerImpl, 54),
            composerImpl,
            48
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         ((RecomposeScopeImpl) scope).updateScope(new ContentBlock(modifier, alignment, changed, (byte) 1));
      }
   }

   /**
    * Rebuilds the ViewBinder when LocalView differs from the last composition or on the first run.
    * Its update lambda is rebuilt whenever the binder instance changes, and Effects.setUpdate
    * receives that lambda on every call.
    */
   public static final ViewBinder bindView(Supplier2 supplier, Composer composer, int changed) {
      boolean key = ComposerKt.isTraceInProgress();
      CompositionLocal local = CompositionLocals.LocalView;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      View view = (View) composerImpl.consume(local);
      boolean viewChanged = composerImpl.changed(view);
      Object binderValue = composerImpl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (viewChanged || binderValue == empty) {
         binderValue = new ViewBinder(view, null, supplier);
         composerImpl.updateRememberedValue(binderValue);
      }

      ViewBinder binder = (ViewBinder) binderValue;
      boolean binderChanged = composerImpl.changedInstance(binder);
      Object update = composerImpl.rememberedValue();
      if (binderChanged || update == empty) {
         update = new ViewUpdateLambda(binder, (byte) 3);
         composerImpl.updateRememberedValue(update);
      }

      Effects.setUpdate(binder, (Function1) update, composerImpl);
      return binder;
   }
}
