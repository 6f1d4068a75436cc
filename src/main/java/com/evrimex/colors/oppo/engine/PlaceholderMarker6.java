/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.evrimex.colors.oppo.engine;

public interface PlaceholderMarker6 {}
