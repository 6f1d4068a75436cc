/*
 * Empty abstract base class that declares no fields or methods.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AbstractPlaceholder2 {
}
