/*
 * Declares a two-way offset mapping between original and transformed text, marked @StableType and
 * with an empty companion object.
 */
package com.evrimex.colors.oppo.engine

@StableType
interface KeyboardController {
    /**
     * 把变换后文本中的偏移映射回原始文本中的偏移。
     */
    fun transformedToOriginal(transformedOffset: Int): Int

    /**
     * 把原始文本中的偏移映射到变换后文本中的偏移。
     */
    fun originalToTransformed(originalOffset: Int): Int

    companion object
}
