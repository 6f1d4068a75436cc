/*
 * Data-free ValueKind reached through its shared INSTANCE constant.
 */
package com.evrimex.colors.oppo.engine;

public final class FrameKind extends ValueKind {
    public static final FrameKind INSTANCE = new FrameKind();
}
