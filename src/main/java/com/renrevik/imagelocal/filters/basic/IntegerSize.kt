package com.renrevik.imagelocal.filters.basic

/**
 * 尺寸，单位为像素
 */
data class IntegerSize(val width: Int, val height: Int)
