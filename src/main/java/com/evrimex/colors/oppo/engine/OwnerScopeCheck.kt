/*
 * Exposes one read-only flag, isValidOwnerScope, for implementers to report.
 */
package com.evrimex.colors.oppo.engine

interface OwnerScopeCheck {
    val isValidOwnerScope: Boolean
}
