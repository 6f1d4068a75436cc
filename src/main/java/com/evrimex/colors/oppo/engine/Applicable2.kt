/*
 * Declares one hook that applies settings to a FocusProperties instance.
 */
package com.evrimex.colors.oppo.engine

interface Applicable2 {
    fun apply(props: FocusProperties)
}
