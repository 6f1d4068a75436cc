/*
 * Holds a name and a list of entries, both fixed at construction; the list is stored as given, and
 * DEFAULT_INDEX is 0.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParsedSegment {
   public static final int DEFAULT_INDEX;
   public final String name;
   public final List entries;

   static {
      DEFAULT_INDEX = 0;
      List listOf = new ArrayList();
      Collections.unmodifiableList(listOf);
   }

   public ParsedSegment(String name, List entries) {
      this.name = name;
      this.entries = entries;
   }
}
