/*
 * Holds an ArrayList of items, empty at start, and a separate stored capacity.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class IndexedList {
   public final ArrayList items;
   public int capacity;



   public IndexedList(int eff) {
      super();
      this.capacity = eff;
      this.items = new ArrayList(0);
   }

}
