/*
 * Shared CreationExtras instance whose extras map starts out empty.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyExtras extends CreationExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
