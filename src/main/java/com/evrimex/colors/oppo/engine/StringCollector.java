/*
 * Listener that keeps only the String values passed to onValue and, on onComplete, hands them in
 * arrival order to onStrings; the other callbacks ignore their input.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public abstract class StringCollector implements ArgumentVisitor.Listener {
   public final ArrayList strings = new ArrayList();

   @Override
   public final void onComplete() {
      // The list is not cleared, so a later completion reports earlier strings as well.
      this.onStrings((String[])this.strings.toArray(new String[0]));
   }

   @Override
   public final ArgumentVisitor.Result onCodec(ClassRef ref) {
      return null;
   }

   @Override
   public final void onEngine(LiteralValue value) {
   }

   @Override
   public final void onPair(ClassRef ref, Name name) {
   }

   public abstract void onStrings(String[] values);

   @Override
   public final void onValue(Object value) {
      if (value instanceof String) {
         this.strings.add((String)value);
      }

   }
}
