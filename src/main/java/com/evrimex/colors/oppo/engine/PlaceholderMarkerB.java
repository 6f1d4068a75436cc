/*
 * Empty final class without members; only its type identity matters.
 */
package com.evrimex.colors.oppo.engine;

public final class PlaceholderMarkerB {
}
