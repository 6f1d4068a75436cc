/*
 * Declares an empty interface with no members that any type can implement.
 */
package com.evrimex.colors.oppo.engine

interface AssetSource2
