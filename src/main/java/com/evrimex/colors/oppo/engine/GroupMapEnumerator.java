/*
 * Enumerates four maps, one per nextElement call, counted by index. With kind 0 each map indexes
 * the GroupEntry objects of the matching GroupTables.groups row by their key; any other kind
 * yields empty maps.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Enumeration;
import java.util.HashMap;

public final class GroupMapEnumerator implements Enumeration {
   public int index;
   public final byte kind;

   public GroupMapEnumerator(byte kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final boolean hasMoreElements() {
      byte kind = this.kind;
      boolean result = false;
      switch (kind) {
         case 0: {
            int index = this.index;
            GroupEntry[] entries = GroupTables.entries;
            // The limit of 4 is the same for every kind; kind only changes what nextElement
            // builds.
            return index < 4 ? true : result;
         }
         default: {
            int index = this.index;
            GroupEntry[] entries = GroupTables.entries;
            return index < 4 ? true : result;
         }
      }
   }

   @Override
   public final Object nextElement() {
      switch (this.kind) {
         case 0: {
            HashMap map = new HashMap();

            for (GroupEntry entry : GroupTables.groups[this.index]) {
               // An entry whose key repeats an earlier one in the row replaces it.
               map.put(entry.key, entry);
            }

            ++this.index;
            return map;
         }
         default:
            ++this.index;
            return new HashMap();
      }
   }
}
