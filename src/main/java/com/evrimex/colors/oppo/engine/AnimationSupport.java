/*
 * Abstract base for Compose animation tooling objects, with one shared companion instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.tooling.ComposeAnimation;

public abstract class AnimationSupport implements ComposeAnimation {
   public static final ReservedMarker4 Companion = new ReservedMarker4();
}
