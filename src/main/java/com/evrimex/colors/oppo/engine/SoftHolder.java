/*
 * Keeps a soft reference in a volatile field, so that other threads see the most recently assigned
 * reference.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.ref.SoftReference;

public final class SoftHolder {
   public volatile SoftReference<java.lang.Object> reference;
}
