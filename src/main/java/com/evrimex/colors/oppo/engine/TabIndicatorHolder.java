/*
 * Holds tab data in one state object created at construction. Every modifier from anamorphic gets
 * that same object, along with the tab index, icon flag and animation spec.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.TabIndicatorModifier;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

public final class TabIndicatorHolder implements ik7 {
   public final sn4 state;
   public final u47 animationSpec;

   public TabIndicatorHolder(u47 animationSpec) {
      this.animationSpec = animationSpec;
      this.state = zr6.anamorphicFactor(ai.attenuateCodec);
   }

   @Override
   public final Modifier anamorphic(Modifier.Companion companion, int index, boolean hasIcon) {
      sn4 state = this.state;
      return companion.then(new TabIndicatorModifier(state, index, hasIcon, animationSpec));
   }

   public final void setTabs(ArrayList tabs) {
      // Replacing the value here reaches every modifier already built, since each one holds the
      // shared state.
      state.setValue(tabs);
   }
}
