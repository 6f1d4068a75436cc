/*
 * Empty final class; CameraId holds one instance as its Companion.
 */
package com.evrimex.colors.oppo.engine;

public final class StreamCompanion {
}
