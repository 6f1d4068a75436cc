/*
 * Callback interface that receives a ListIterator to act on.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ListIterator;

interface ListIteratorVisitor {
  void visit(ListIterator iterator);
}
