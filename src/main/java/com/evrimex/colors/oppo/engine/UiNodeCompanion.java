/*
 * The private constructor leaves no instances, so every member callers use is a NodeSetters
 * static, reached through this class name.
 */
package com.evrimex.colors.oppo.engine;

/**
 * ComposeUiNode.Companion (R8's null check before the node factory is read), and its node factory
 * and property setters, under the names the decompiled node emitters read them by through
 * UiNodeCompanion: all of them are NodeSetters' members, which this class extends.
 */
public final class UiNodeCompanion extends NodeSetters {
   private UiNodeCompanion() {
   }
}
