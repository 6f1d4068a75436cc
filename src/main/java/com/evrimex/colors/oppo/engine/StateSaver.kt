/*
 * A single-method contract that returns saved state as a Bundle, which may be null.
 */
package com.evrimex.colors.oppo.engine

import android.os.Bundle

interface StateSaver {
    fun saveState(): Bundle?
}
