/*
 * Adapts a Headers object to ColorSource: entries() groups every header value under its
 * lower-cased name in name order, while values() asks the wrapped headers directly.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class CaseInsensitiveHeaders implements ColorSource {
   public final Headers headers;

   public CaseInsensitiveHeaders(Headers headers) {
      this.headers = headers;
   }

   @Override
   public final Set entries() {
      // The case-insensitive comparator merges names that differ only in case, such as "Accept"
      // and "accept", into one key.
      TreeMap map = new TreeMap(Objects.requireNonNull(String.CASE_INSENSITIVE_ORDER));
      Headers headers = this.headers;
      int size = headers.size();

      for(int i = 0; i < size; ++i) {
         String name = BaseDecoder.name(headers, i);
         Locale locale = Locale.US;
         locale.getClass();
         // Locale.US keeps lower-casing independent of the device locale.
         name = name.toLowerCase(locale);
         name.getClass();
         List list = (List)map.get(name);
         if(list == null) {
            // Values keep header order, e.g. "Via" at indexes 0 and 3 gives key "via" with [v0,
            // v3].
            list = new ArrayList(2);
            map.put(name, list);
         }

         list.add(BaseDecoder.value(headers, i));
      }

      return map.entrySet();
   }

   @Override
   public final boolean isImmutable() {
      return true;
   }

   @Override
   public final List values(String name) {
      name.getClass();
      List found = this.headers.values(name);
      List result;
      // An empty result becomes null, so callers test for null to detect an absent header.
      if(found.isEmpty()) {
         result = null;
      } else {
         result = found;
      }

      return result;
   }
}
