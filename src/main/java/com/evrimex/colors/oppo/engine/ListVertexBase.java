/*
 * Abstract base that only passes its list to ListBackedBase's constructor.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public abstract class ListVertexBase extends ListBackedBase {
   public ListVertexBase(List list) {
      super(list);
   }
}
