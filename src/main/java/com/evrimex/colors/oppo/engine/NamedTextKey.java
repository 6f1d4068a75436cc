/*
 * Abstract TextLookup keyed by a fixed name. resolve hands this key and the call expression to
 * SchemaUtils.resolve, and does the same whatever the variant.
 */
package com.evrimex.colors.oppo.engine;

public abstract class NamedTextKey implements TextLookup {
   public final byte variant;
   public final String name;

   public NamedTextKey(String name, byte variant) {
      this.variant = variant;
      this.name = name;
   }

   @Override
   public final String getName() {
      byte variant = this.variant;
      return this.name;
   }

   @Override
   public final String resolve(CallExpr expr) {
      switch (this.variant) {
         case 0:
            return SchemaUtils.resolve(this, expr);
         default:
            return SchemaUtils.resolve(this, expr);
      }
   }
}
