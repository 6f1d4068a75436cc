package com.evrimex.colors.oppo.engine;

/**
 * Empty marker class without fields.
 */
public final class Marker27 {
}
