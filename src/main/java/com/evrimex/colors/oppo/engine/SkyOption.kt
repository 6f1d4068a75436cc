package com.evrimex.colors.oppo.engine

/**
 * 天空盒选项接口
 */
interface SkyOption {
    /** 天空盒ID */
    val id: String
    /** 天空盒名称 */
    val name: String
    /** 天空盒类型 */
    val type: String
    /** 文件名 */
    val fileName: String
    /** 显示源 */
    val cover: CoverSource
    /**
     * Free-form text; this interface requires no format or non-empty value.
     */
    val category: String
}
