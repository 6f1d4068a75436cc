package com.evrimex.colors.oppo.engine

/**
 * 空的标记接口。
 */
interface MarkerInterface11 {

}
