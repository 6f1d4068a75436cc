/*
 * ValueKind with no data, used through its shared INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class FilterKind extends ValueKind {
    public static final FilterKind INSTANCE = new FilterKind();
}
