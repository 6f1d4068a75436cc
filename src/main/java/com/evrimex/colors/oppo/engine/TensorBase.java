/*
 * Empty abstract base type; it declares no fields or methods.
 */
package com.evrimex.colors.oppo.engine;

public abstract class TensorBase {}
