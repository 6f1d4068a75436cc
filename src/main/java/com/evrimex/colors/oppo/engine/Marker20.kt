/*
 * Declares Marker20, an empty interface with no members or methods.
 */
package com.evrimex.colors.oppo.engine

interface Marker20
