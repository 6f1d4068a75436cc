/*
 * Reads Composer.Empty once, when the class loads, into a static constant that Java code can
 * compare remembered values with.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;

/**
 * Composer.Empty, the sentinel a remembered slot holds before its first value, under the name the
 * decompiled remember blocks compare against.
 */
public final class Markers {
   // Composer.Empty: the remembered-slot sentinel
   public static final Object EMPTY = Composer.Companion.getEmpty();

   private Markers() {
   }
}
