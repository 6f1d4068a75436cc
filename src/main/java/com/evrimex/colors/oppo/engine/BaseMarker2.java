/*
 * Empty abstract base type that declares no fields or methods of its own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseMarker2 {
}
