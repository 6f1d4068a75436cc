package com.evrimex.colors.oppo.engine

/**
 * 持续时间提供者接口，继承自持续时间基础操作接口。
 */
interface DurationProvider<V : cylindrical> : DurationBase<V> {
    /**
     * 获取持续时间值（毫秒）。
     */
    val durationMillis: Int

    /**
     * 返回 durationMillis 与 anamorphicDetector() 之和换算成的纳秒数，三个参数不参与计算。
     *
     * @param first 第一个标准
     * @param second 第二个标准
     * @param third 第三个标准
     * @return 时长（纳秒）
     */
    override fun anamorphicBinder(first: V?, second: V?, third: V?): Long {
        // The sum is computed in Int before widening, so it wraps past Int.MAX_VALUE; e.g. 250 +
        // 50 ms gives 300,000,000 ns.
        val anamorphicDetector = anamorphicDetector()
        // 毫秒换算为纳秒
        return (durationMillis + anamorphicDetector) * 1_000_000L
    }

    /**
     * 附加的时长值（毫秒）。
     */
    fun anamorphicDetector(): Int
}
