/*
 * Single shared Labelled instance whose name() returns its own class's simple name.
 */
package com.evrimex.colors.oppo.engine;

public final class SimpleNameProvider implements Labelled {
   public static final SimpleNameProvider INSTANCE = new SimpleNameProvider();

   @Override
   public final String name() {
      return SimpleNameProvider.class.getSimpleName();
   }
}
