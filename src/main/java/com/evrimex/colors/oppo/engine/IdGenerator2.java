/*
 * Exposes one static AtomicLong counter, starting at zero and shared by every user of the class.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator2 {
   public static final AtomicLong counter = new AtomicLong();

   public IdGenerator2(IdSource source) {
   }
}
