package com.evrimex.colors.oppo.engine

/**
 * The companion gives DefaultsHolder4.Companion as a receiver for extension members.
 */
interface DefaultsHolder4 {
    companion object {
        /**
         * Resolves to the single shared DefaultsHolderCompanion instance.
         */
        val Companion: DefaultsHolderCompanion = DefaultsHolderCompanion.instance
        val anchor: EmptyMarker38 = EmptyMarker38(26)

        /**
         * Naming ResourceLoader2 forces its class initialization, which runs after anchor because
         * initializers run in order.
         */
        init {
            // 确保 ResourceLoader2 先完成初始化
            ResourceLoader2
        }
    }
}
