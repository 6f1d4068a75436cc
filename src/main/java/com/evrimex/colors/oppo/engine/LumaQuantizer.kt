/*
 * Declares a generic interface with no members and one type parameter.
 */
package com.evrimex.colors.oppo.engine

interface lumaQuantizer<E>
