/*
 * Filter state for the "rect" shape, with six public length fields that stay null until set.
 */
package com.evrimex.colors.oppo.engine;

public final class ShapeSlots extends BaseFilterState {
   public CssLength frame;
   public CssLength grid;
   public CssLength holder;
   public CssLength index;
   public CssLength kernel;
   public CssLength lookup;

   @Override
   public final String shapeName() {
      return "rect";
   }
}
