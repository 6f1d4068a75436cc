/*
 * Declares a member-less interface whose empty companion object lets extensions target
 * Constants.Companion.
 */
package com.evrimex.colors.oppo.engine

interface Constants {
    companion object
}
