package com.evrimex.colors.oppo.engine

/**
 * Has no members apart from its companion, whose Companion field holds the shared SharedDefaultsCompanion.
 */
public interface SharedDefaults {
    public companion object Defaults {
        @JvmField
        public val Companion: SharedDefaultsCompanion = SharedDefaultsCompanion.INSTANCE
    }
}
