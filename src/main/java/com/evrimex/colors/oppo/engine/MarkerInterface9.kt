package com.evrimex.colors.oppo.engine

/**
 * 标记接口。
 */
interface MarkerInterface9
