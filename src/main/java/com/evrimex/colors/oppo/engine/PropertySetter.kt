/*
 * Stores a value of any type, null included, under an AccessibilityKey.
 */
package com.evrimex.colors.oppo.engine

/**
 * 用于保存属性值的接口
 */
interface PropertySetter {
    fun set(key: AccessibilityKey<*>, value: Any?)
}
