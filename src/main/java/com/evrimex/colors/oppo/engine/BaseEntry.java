/*
 * Abstract base type with no members of its own that implements Marker23.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseEntry implements Marker23 {
}
