/*
 * Abstract BaseCollector subclass contributing no members or behavior of its own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseRaster extends BaseCollector {
}
