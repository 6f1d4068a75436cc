/*
 * A class that cannot be instantiated and adds nothing of its own, so Locals' static
 * composition-local fields can be read under the name LocalKeys.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Compose UI's CompositionLocals under the names the decompiled screens read them by through
 * LocalKeys: LocalDensity (DensityLocal), LocalHapticFeedback (HAPTIC_FEEDBACK, HapticViewLocal,
 * localHaptics), LocalWindowInfo (WINDOW_KEY) and LocalFocusManager (focus), all of them Locals'
 * members, which this class extends.
 */
public final class LocalKeys extends Locals {
   private LocalKeys() {
   }
}
