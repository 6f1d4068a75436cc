/*
 * One static ThreadLocal; each thread reads its own value, null until set.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();
}
