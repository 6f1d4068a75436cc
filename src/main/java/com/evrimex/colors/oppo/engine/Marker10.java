/*
 * Declares an empty package-private interface with no members at all.
 */
package com.evrimex.colors.oppo.engine;

interface Marker10
{
}
