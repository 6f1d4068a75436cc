/*
 * Holds the arguments for one of two composable screens so Compose can call that screen again when
 * it restarts the scope. The constructor that is used fixes kind, and the two argument shapes
 * share the generic fields payload, mapper, image and extras. invoke casts those fields back to
 * the types for that shape. It then calls FilmPresetPanel for kind 0, or QuickFilterScreen for any
 * other kind, and always returns the unit value. The stored changed flags are refreshed on each
 * call.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

public final class FilterFunction implements BinaryLambda {
   public final byte kind;
   public final Modifier modifier;
   public final List items;
   public final Object payload;
   public final Serializable mapper;
   public final Object image;
   public final Object extras;
   public final UnaryFunction onValueChange;
   public final UnaryFunction onValueCommit;
   public final Supplier2 onDismiss;
   public final Supplier2 onConfirm;
   public final Supplier2 onReset;
   public final BinaryLambda onItemEvent;
   public final UnaryFunction onResult;
   public final int changed;
   public final int changedExtra;

   /**
    * Kind 0 holds the FilmPresetPanel arguments. The second list goes into payload, the title into
    * mapper, the bitmap into image and the map into extras, so invoke must cast them back to
    * exactly these types.
    */
   public FilterFunction(Modifier modifier, List items, List payload, String mapper, Bitmap image, Map extras, UnaryFunction onValueChange, UnaryFunction onValueCommit, Supplier2 onDismiss, Supplier2 onConfirm, Supplier2 onReset, BinaryLambda onItemEvent, UnaryFunction onResult, int changed, int changedExtra) {
      this.kind = 0;
      this.modifier = modifier;
      this.items = items;
      this.payload = payload;
      this.mapper = mapper;
      this.image = image;
      this.extras = extras;
      this.onValueChange = onValueChange;
      this.onValueCommit = onValueCommit;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.onReset = onReset;
      this.onItemEvent = onItemEvent;
      this.onResult = onResult;
      this.changed = changed;
      this.changedExtra = changedExtra;
   }

   /**
    * Kind 1 holds the QuickFilterScreen arguments. The UI state goes into payload, the back action
    * into mapper (cast to Serializable), and two more unary handlers into image and extras, which
    * invoke reads back as UnaryFunction.
    */
   public FilterFunction(QuickFilterUiState payload, List items, Function0 mapper, Supplier2 onDismiss, Supplier2 onConfirm, UnaryFunction onValueChange, UnaryFunction onValueCommit, UnaryFunction onResult, BinaryLambda onItemEvent, UnaryFunction image, Supplier2 onReset, UnaryFunction extras, Modifier modifier, int changed, int changedExtra) {
      this.kind = 1;
      this.payload = payload;
      this.items = items;
      this.mapper = (Serializable)mapper;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.onValueChange = onValueChange;
      this.onValueCommit = onValueCommit;
      this.onResult = onResult;
      this.onItemEvent = onItemEvent;
      this.image = image;
      this.onReset = onReset;
      this.extras = extras;
      this.modifier = modifier;
      this.changed = changed;
      this.changedExtra = changedExtra;
   }

   /**
    * The first argument is the Composer. changedArg is not read; the flags captured at
    * construction are used instead.
    */
   @Override
   public final Object invoke(Object composer, Object changedArg) {
      byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      int changedExtra = this.changedExtra;
      int changed = this.changed;
      Object extras = this.extras;
      Object image = this.image;
      Serializable mapper = this.mapper;
      Object payload = this.payload;
      switch (kind) {
         case 0: {
            List presets = (List)payload;
            String title = (String)mapper;
            Bitmap bitmap = (Bitmap)image;
            Map map = (Map)extras;
            Composer context = (Composer)composer;
            // OR-ing 1 sets the low force bit, so the callee recomposes even if its arguments
            // compare equal. updateChangedFlags then turns the stored flags into flags for this
            // fresh call.
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            int updatedExtra = RecomposeScopeImplKt.updateChangedFlags(changedExtra);
            FilmPresetComposablesKt.FilmPresetPanel(this.modifier, this.items, presets, title, bitmap, map, this.onValueChange, this.onValueCommit, this.onDismiss, this.onConfirm, this.onReset, this.onItemEvent, this.onResult, context, updatedChanged, updatedExtra);
            return unit;
         }
         // Every kind other than 0 lands here, which in practice is kind 1 from the second
         // constructor.
         default: {
            QuickFilterUiState state = (QuickFilterUiState)payload;
            Function0 backAction = (Function0)mapper;
            UnaryFunction imageAction = (UnaryFunction)image;
            UnaryFunction extraAction = (UnaryFunction)extras;
            Composer context = (Composer)composer;
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            int updatedExtra = RecomposeScopeImplKt.updateChangedFlags(changedExtra);
            renrevik.ui.image.filters.quickfilter.QuickFilterScreenKt.QuickFilterScreen(state, this.items, backAction, this.onDismiss, this.onConfirm, this.onValueChange, this.onValueCommit, this.onResult, this.onItemEvent, imageAction, this.onReset, extraAction, this.modifier, context, updatedChanged, updatedExtra);
            return unit;
         }
      }
   }
}
