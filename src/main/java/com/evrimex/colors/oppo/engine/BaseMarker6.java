/*
 * Empty abstract base class that declares no members or behavior of its own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseMarker6 {
}
