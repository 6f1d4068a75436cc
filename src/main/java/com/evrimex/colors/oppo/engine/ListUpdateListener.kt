/*
 * Defines callbacks that report list changes by position and ask whether two positions hold the
 * same item.
 */
package com.evrimex.colors.oppo.engine

/**
 * 列表结果更新监听器接口，用于接收列表变化的通知。
 * 提供了插入、删除、相同区间和条目比较的回调方法。
 */
interface ListUpdateListener {
    fun insert(position: Int)
    fun remove(position: Int, count: Int)
    fun same(position: Int, count: Int)
    fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean
}
