/*
 * Declares an empty final class that has no fields or methods.
 */
package com.evrimex.colors.oppo.engine;

public final class hdrPacket {
}
