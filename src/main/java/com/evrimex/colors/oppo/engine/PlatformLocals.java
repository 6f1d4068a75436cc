/*
 * Uninstantiable subclass whose only content is what it inherits, so PlatformLocals.X resolves to
 * Locals' static member X.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Compose UI's platform CompositionLocals under the names the decompiled screens consume them by
 * through PlatformLocals: LocalContext (LOCAL_CONTEXT, LocalContext, localContext) and
 * LocalHapticFeedback (HAPTIC_FEEDBACK, hapticFeedback), all of them Locals' members, which this
 * class extends.
 */
public final class PlatformLocals extends Locals {
   private PlatformLocals() {
   }
}
