/*
 * Supplies a list for a PackageFragment, with kind choosing the branch. Kind 0 passes an empty
 * ArrayList to ea3.attenuate, and any other value copies an attenuateCollector result into a new
 * ArrayList.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class ListFactory implements zc0 {
   public final byte kind;
   public final PackageFragment parent;

   public ListFactory(PackageFragment parent, byte kind) {
      this.kind = kind;
      this.parent = parent;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      PackageFragment parent = this.parent;
      switch (kind) {
         case 0:
            Object value = parent.uiState.value;
            // Throws NullPointerException when the items are null, before any list is built.
            parent.repository.store.items.getClass();
            return ea3.attenuate(new ArrayList());
         default:
            parent.filter.getClass();
            return new ArrayList(parabolicSampler.attenuateCollector(ai.attenuateCodec, 10));
      }
   }
}
