package com.evrimex.colors.oppo.engine

//可克隆的基类接口
interface CallHandle : Cloneable {
}
