/*
 * Abstract Lookup implementation that adds no fields or methods of its own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class LaplaceLookupBase implements Lookup {
}
