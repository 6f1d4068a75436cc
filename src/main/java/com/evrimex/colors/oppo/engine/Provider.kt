package com.evrimex.colors.oppo.engine

interface Provider : NamedValues {
    /**
     * Child extends NamedValues directly, not Provider.
     */
    interface Child : NamedValues
}
