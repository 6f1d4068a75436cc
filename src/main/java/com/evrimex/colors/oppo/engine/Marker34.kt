/*
 * Declares an empty interface with no members, usable only as a marker.
 */
package com.evrimex.colors.oppo.engine

interface Marker34
