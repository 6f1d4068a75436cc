/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package com.evrimex.colors.oppo.engine

interface MarkerTwo {

}
