package com.evrimex.colors.oppo.engine;

/**
 * 滤镜效果枚举
 */
public enum FilterEffect {
    /**
     * Four effects; ordinal() follows the declared order, 0 to 3.
     */
    INTENSITY,        // 整体强度
    SKIN_PROTECTION,  // 肤色保护
    GRAIN,            // 颗粒感
    VIGNETTE          // 暗角
}
