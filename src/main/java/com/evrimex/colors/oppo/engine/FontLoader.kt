/*
 * Declares blocking and suspending ways to load a Font, plus a cache key.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.text.font.Font

/**
 * 字体加载器：以阻塞或挂起方式加载 [Font]，并提供缓存键。
 */
interface FontLoader {
    suspend fun awaitLoad(font: Font): Any?
    val cacheKey: Any?
    fun loadBlocking(font: Font): Any?
}
