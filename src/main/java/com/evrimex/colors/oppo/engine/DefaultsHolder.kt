package com.evrimex.colors.oppo.engine

interface DefaultsHolder {
    companion object {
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
