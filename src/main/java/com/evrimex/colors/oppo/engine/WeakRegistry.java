/*
 * Holds one process-wide map whose weakly held keys drop out once unreachable; each map call is
 * synchronized.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakRegistry {
   public static final Map registry = Collections.synchronizedMap(new WeakHashMap());
}
