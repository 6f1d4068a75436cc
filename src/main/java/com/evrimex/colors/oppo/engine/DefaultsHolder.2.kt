package com.evrimex.colors.oppo.engine

interface DefaultsHolder {
    companion object {
        /**
         * Resolves to the single shared DefaultsHolderCompanion instance.
         */
        val Companion: DefaultsHolderCompanion = DefaultsHolderCompanion.instance
    }
}
