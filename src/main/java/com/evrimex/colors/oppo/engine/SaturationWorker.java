/*
 * Final, empty subclass of BaseWorker that adds no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class SaturationWorker extends BaseWorker {
}
