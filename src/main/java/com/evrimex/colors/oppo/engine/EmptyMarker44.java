/*
 * Declares an empty final class with no members.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyMarker44
{
}
