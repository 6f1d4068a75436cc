/*
 * Holds Compose's horizontal Start and End arrangements as static fields, read once when the class
 * loads. Start, start, START, DEFAULT and defaultArrangement are one shared reference, so they are
 * equal by identity. Start packs children against the leading edge, which is the left in
 * left-to-right layouts, and End packs them against the trailing edge.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.Arrangement;

/**
 * The horizontal arrangements a Row's measure policy is built with, where the caller names them:
 * the default one (a Row's default, Start) and End. The other names the callers write
 * (header, channel, horizontal, rowArrangement, spacedArrangement, ROW) show no arrangement and
 * are not here.
 */
public final class RowArrangements {
    public static final Arrangement.Horizontal Start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = Start;
    public static final Arrangement.Horizontal START = Start;
    public static final Arrangement.Horizontal DEFAULT = Start;
    public static final Arrangement.Horizontal defaultArrangement = Start;
    public static final Arrangement.Horizontal END = Arrangement.INSTANCE.getEnd();

    private RowArrangements() {
    }
}
