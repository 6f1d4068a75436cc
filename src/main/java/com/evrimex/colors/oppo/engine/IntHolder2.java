/*
 * Mutable int box whose toString shows element and hashCode in hex, so element 3 with hash 255
 * gives IntRef(element = 3)@ff.
 */
package com.evrimex.colors.oppo.engine;
import kotlin.text.CharsKt;

public final class IntHolder2 {

   public int element = 0;

   @Override
   public final String toString() {
      int element = this.element;
      int hash = this.hashCode();
      CharsKt.checkRadix(16);
      String hex = Integer.toString(hash, 16);
      return "IntRef(element = " + element + ")@" + hex;
   }
}
