/*
 * Declares an empty interface with no members, usable as a type tag.
 */
package com.evrimex.colors.oppo.engine

interface Marker3
