/*
 * Package-private contract that reports whether a message class is supported and supplies its
 * MarkerInterface5 info.
 */
package com.evrimex.colors.oppo.engine;

interface MessageInfoFactory {
  boolean isSupported(Class<?> messageType);

  MarkerInterface5 messageInfoFor(Class<?> messageType);
}
