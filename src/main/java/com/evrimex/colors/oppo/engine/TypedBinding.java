/*
 * Passes a Name to SourceHolder2 and keeps an associated Class as type.
 */
package com.evrimex.colors.oppo.engine;

public final class TypedBinding extends SourceHolder2 implements Callbacks {
   public final Class type;

   public TypedBinding(Name name, Class type) {
      super(name);
      this.type = type;
   }
}
