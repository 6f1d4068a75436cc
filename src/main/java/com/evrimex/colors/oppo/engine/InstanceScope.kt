/*
 * Declares instance lookup by key. The default lookup requires the receiver to be an
 * InstanceScopeImpl, reads its binder map, and reports and returns null on a miss.
 */
package com.evrimex.colors.oppo.engine

interface InstanceScope {
    fun provide(key: InstanceKey, output: Supplier2): Any?
    fun lookup(key: InstanceKey): Any? {
        val lookup = (this as InstanceScopeImpl).binder()[key]
        if (lookup != null) {
            return lookup
        } else {
            DbCodecSelector.report(key, "No instance for key ")
            return null
        }
    }
}
