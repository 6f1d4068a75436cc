/*
 * Two selection modes, Selector and InnerCircle, with ordinals 0 and 1.
 */
package com.evrimex.colors.oppo.engine;

public enum SelectionMode2 {
   Selector,
   InnerCircle;

   SelectionMode2() {}
}
