/*
 * Restart lambda that calls LayerListComposables.layerItem again with the layer, flags, callbacks
 * and cache it captured, so one layer row can recompose by itself.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LayerActionInvoker implements BinaryLambda {
   public final CinemagraphMarker cinemagraph;
   public final UiMarkupLayer layer;
   public final boolean visible;
   public final boolean enabled;
   public final Supplier2 supplierA;
   public final Supplier2 supplierB;
   public final Supplier2 supplierC;
   public final UnaryFunction mapper;
   public final CacheKeyPurger cache;
   public final int flags;

   public LayerActionInvoker(CinemagraphMarker cinemagraph, UiMarkupLayer layer, boolean visible, boolean enabled, Supplier2 supplierA, Supplier2 supplierB, Supplier2 supplierC, UnaryFunction mapper, CacheKeyPurger cache, int flags) {
      this.cinemagraph = cinemagraph;
      this.layer = layer;
      this.visible = visible;
      this.enabled = enabled;
      this.supplierA = supplierA;
      this.supplierB = supplierB;
      this.supplierC = supplierC;
      this.mapper = mapper;
      this.cache = cache;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer operator = (Composer) composer;
      // ORs 1 into the captured flags and passes them through updateChangedFlags before the call,
      // as the compose runtime does for a restarted composable.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      LayerListComposables.layerItem(this.cinemagraph, this.layer, this.visible, this.enabled, this.supplierA, this.supplierB, this.supplierC, this.mapper, this.cache, operator, updatedFlags);
      // Returns the Unit value, since the lambda has no result of its own.
      return UnitValue.INSTANCE;
   }
}
