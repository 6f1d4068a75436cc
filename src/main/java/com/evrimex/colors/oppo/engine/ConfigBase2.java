/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ConfigBase2 {}
