/*
 * Offers a single yes-or-no query, active(), for implementers to answer.
 */
package com.evrimex.colors.oppo.engine

interface FlagSource {
    fun active(): Boolean
}
