/*
 * Holds a set of keys and a scope with a numeric id and an Integer alias. The constructor gives
 * every instance id 398591036 and alias 5, and equality and hashing read only id, so keys and
 * scope never affect either.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Set;

public final class AliasedKey {
   public final Integer alias;
   public final int id;
   public final Set keys;
   public final Scope scope;

   public AliasedKey(Set keys, Scope scope) {
      super();
      Integer defaultAlias = 5;
      this.id = 398591036;
      this.alias = defaultAlias;
      this.keys = keys;
      this.scope = scope;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof AliasedKey && (long)this.id == ((AliasedKey)other).id;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.id);
   }

   @Override
   public final String toString() {
      long id = this.id;
      Integer alias = this.alias;
      // With the constructor's values this yields "398591036 with alias 5".
      return alias == null ? id + " without alias" : id + " with alias " + alias.intValue();
   }
}
