/*
 * Comparator that sorts Comparable values in descending order. reversed hands back
 * NaturalOrder.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Comparator;

public final class ReverseOrder implements Comparator {
   public static final ReverseOrder INSTANCE = new ReverseOrder();

   @Override
   public final int compare(Object first, Object second) {
      Comparable left = (Comparable)first;
      Comparable right = (Comparable)second;
      // getClass throws on null, so a null argument fails before comparing.
      left.getClass();
      right.getClass();
      // Arguments are swapped, so compare(1, 2) returns 2.compareTo(1), a positive value, and 2
      // sorts first.
      return right.compareTo(left);
   }

   @Override
   public final Comparator reversed() {
      return NaturalOrder.INSTANCE;
   }
}
