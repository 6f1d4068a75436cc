/*
 * Final class with no members, usable only as a distinct type or by identity.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyMarker20 {
}
