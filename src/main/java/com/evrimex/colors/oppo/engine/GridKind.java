/*
 * Data-free ValueKind exposed as the shared INSTANCE constant.
 */
package com.evrimex.colors.oppo.engine;

public final class GridKind extends ValueKind {
    public static final GridKind INSTANCE = new GridKind();
}
