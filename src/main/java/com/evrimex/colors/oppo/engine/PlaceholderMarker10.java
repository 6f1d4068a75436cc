/*
 * Final class implementing Element2 without adding members of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class PlaceholderMarker10 implements Element2 {
}
