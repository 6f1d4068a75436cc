/*
 * Declares no methods, so implementing it adds only a type tag.
 */
package com.evrimex.colors.oppo.engine;

public interface Marker
{
}
