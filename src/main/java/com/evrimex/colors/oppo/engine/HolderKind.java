/*
 * Six shared HolderKind constants. The class declares no fields of its own, so code tells them
 * apart by which instance it holds.
 */
package com.evrimex.colors.oppo.engine;

public final class HolderKind extends ValueKind {
    public static final HolderKind DEFAULT = new HolderKind();
    public static final HolderKind ARRAY = new HolderKind();
    public static final HolderKind BINDER = new HolderKind();
    public static final HolderKind BLOCK = new HolderKind();
    public static final HolderKind BUFFER = new HolderKind();
    public static final HolderKind CELL = new HolderKind();
}
