/*
 * Declares an empty interface with no members, usable only as a type marker.
 */
package com.evrimex.colors.oppo.engine

interface erosionModifier
