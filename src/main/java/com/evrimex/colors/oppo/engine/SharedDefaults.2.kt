package com.evrimex.colors.oppo.engine

public interface SharedDefaults {
    public companion object Defaults {
        @JvmField
        public val Companion: SharedDefaultsCompanion = SharedDefaultsCompanion.INSTANCE
    }
}
