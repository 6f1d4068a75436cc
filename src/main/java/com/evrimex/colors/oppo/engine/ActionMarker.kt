package com.evrimex.colors.oppo.engine

/**
 * 无成员的标记接口。
 */
interface ActionMarker
