/*
 * A Compose restart callback that replays one of two composables with the captured modifier, flag,
 * consumer and mask. The constructor used decides which one. The (modifier, flag, consumer, mask)
 * order sets kind 1, which routes to AndroidViewBridge.bind. The (flag, consumer, modifier, mask)
 * order sets kind 0, which routes to AnamorphicBoxLayout.layout.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.Objects;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ComposeModifierAction implements Function2 {
   public final Modifier modifier;
   public final boolean flag;
   public final UnaryFunction consumer;
   public final int mask;
   public final byte kind;

   public ComposeModifierAction(Modifier modifier, boolean flag, UnaryFunction consumer, int mask) {
      this.kind = 1;
      this.modifier = modifier;
      this.flag = flag;
      this.consumer = consumer;
      this.mask = mask;
   }

   public ComposeModifierAction(boolean flag, UnaryFunction consumer, Modifier modifier, int mask) {
      this.kind = 0;
      this.flag = flag;
      this.consumer = consumer;
      this.modifier = modifier;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object scope, Object changed) {
      byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      int mask = this.mask;
      UnaryFunction consumer = this.consumer;
      boolean flag = this.flag;
      Modifier modifier = this.modifier;
      ComposeScope composeScope = (ComposeScope) scope;
      // The incoming changed Integer is only null-checked; the flags passed on are built from the
      // captured mask instead.
      Objects.requireNonNull((Integer) changed);
      switch (kind) {
         case 0:
            // Sets bit 0 of the captured mask before updateChangedFlags, so a mask of 4 becomes 5;
            // the default branch does the same for kind 1.
            AnamorphicBoxLayout.layout(RecomposeScopeImplKt.updateChangedFlags(mask | 1), modifier, composeScope, consumer, flag);
            return unit;
         default:
            AndroidViewBridge.bind(RecomposeScopeImplKt.updateChangedFlags(mask | 1), modifier, composeScope, consumer, flag);
            return unit;
      }
   }
}
