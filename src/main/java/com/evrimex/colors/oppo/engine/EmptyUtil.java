/*
 * Declares a final class with no members beyond the default constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyUtil {}
