/*
 * Empty abstract base type that declares no fields or methods.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseCodec {
}
