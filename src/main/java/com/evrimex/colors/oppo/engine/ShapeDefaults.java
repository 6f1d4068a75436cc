/*
 * Holds two shared singletons: a ShapeDefaultsCompanion and a CreationExtrasKey.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ShapeDefaults {
   public static final ShapeDefaultsCompanion Companion = new ShapeDefaultsCompanion();
   public static final CreationExtrasKey CREATION_KEY = new CreationExtrasKey();
}
