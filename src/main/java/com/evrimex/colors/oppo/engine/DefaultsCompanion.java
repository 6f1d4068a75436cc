/*
 * Empty type whose instances serve as shared static Companion fields, as in BlurDefaults.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultsCompanion {}
