/*
 * Holds the outcome of a beauty operation: Success carries its data, while each Failure names a
 * reason and fits any result type through Nothing.
 */
package renrevik.ui.image.beauty.ui.beauty.model

/**
 * 美颜处理结果：Success 包装数据，Failure 表示失败原因
 */
sealed interface BeautyResult<out T> {
    data class Success<T>(val data: T) : BeautyResult<T>

    sealed interface Failure : BeautyResult<Nothing> {
        data object FaceNotFound : Failure
        data object SegmentationFailed : Failure
        data object OutOfMemory : Failure
        data class Error(val exception: Throwable) : Failure
    }
}
