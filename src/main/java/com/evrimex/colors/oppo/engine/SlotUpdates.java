/*
 * Adds one toString helper to the members inherited from NodeSetters.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Code R8 outlined into one class, under the names the Java callers use:
 * - updateSlot(composer, setter, value): Updater.set; updateMarker(composer, block): Updater.reconcile;
 *   update(keyHash, composer, setKeyHash, composer, block): the composite key hash set, then the node
 *   reconciled. These are NodeSetters' members, which this class extends (see NodeUpdater);
 * - appendFloats(builder, value, label, value2, label2): part of a data class's toString, appending
 *   a value, a label, a second value and the next label in that order.
 */
public final class SlotUpdates extends NodeSetters {
   public static final void appendFloats(StringBuilder builder, float value, String label, float value2, String label2) {
      // Appends in argument order using Java float text: (sb, 1.5f, ", y=", 2f, ")") adds "1.5,
      // y=2.0)".
      builder.append(value).append(label).append(value2).append(label2);
   }

   private SlotUpdates() {
   }
}
