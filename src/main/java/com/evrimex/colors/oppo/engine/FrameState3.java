/*
 * Extends AwaitLongPress with public mutable grid, pending and frame fields.
 */
package com.evrimex.colors.oppo.engine;

public final class FrameState3 extends AwaitLongPress {
   public long grid;
   public boolean pending;
   public FrameInfo frame;
}
