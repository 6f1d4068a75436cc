/*
 * True only when the system property io.ktor.internal.disable.sfg equals "true"; the property is
 * read once at class load.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public abstract class SfgConfig
{
   public static final boolean sfgDisabled = Intrinsics.areEqual(System.getProperty("io.ktor.internal.disable.sfg"), "true");
}
