package com.evrimex.colors.oppo.engine

/**
 * 在 [DataSink] 基础上提供缓冲块访问与字节写入的写出端。
 */
 interface ByteSinkHandler : DataSink {

    /**
     * @return 当前的缓冲块。
     */
    fun buffer(): ByteBlock

    /**
     * 写入字节数组。
     *
     * @param b 源数据。
     */
    fun writeBytes(b: ByteArray, off: Int)

    /**
     * 写入单个字节。
     *
     * @param b 要写入的字节。
     */
    fun writeByte(b: Byte)
}
