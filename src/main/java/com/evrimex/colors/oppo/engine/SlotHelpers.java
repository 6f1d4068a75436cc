/*
 * Adds two static helpers to the members inherited from NodeSetters. create hands the composer to
 * ComposeHelpers for a remembered interaction source, and format joins a float with a suffix.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

/**
 * Code R8 outlined or merged into one class, under the names the Java callers use:
 * - Companion: ComposeUiNode.Companion (R8's null check before the node factory is read), and
 *   updateKeyedGroup and updateHash (keyHash, composer, setKeyHash, composer, block): the composite
 *   key hash set, then the node reconciled. These are NodeSetters' members, which this class extends;
 * - create(composer): the slot of `remember { MutableInteractionSource() }` when it is empty (see
 *   ComposeHelpers.createInteractionSource);
 * - format(value, suffix): the value's text with the suffix after it ("%" at the caller).
 */
public final class SlotHelpers extends NodeSetters {
   public static final MutableInteractionSource create(Composer composer) {
      return ComposeHelpers.createInteractionSource(composer);
   }

   public static final String format(float value, String suffix) {
      // Uses Java's float-to-text rule, so 50f with "%" gives "50.0%", and 12.5f gives "12.5%".
      return value + suffix;
   }

   private SlotHelpers() {
   }
}
