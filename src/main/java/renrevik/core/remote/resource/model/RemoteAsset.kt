/*
 * Models a remote asset as exactly two sealed cases sharing path, md5 and name; Cached adds the
 * local absolute path, so a when over RemoteAsset needs just these branches.
 */
package renrevik.core.remote.resource.model

/**
 * 远程资源元数据模型。
 *
 * 分为两种状态：未下载（Cloud）和已下载（Cached）。
 */
sealed class RemoteAsset {
    abstract val path: String
    abstract val md5: String
    abstract val name: String

    /** 远程资源，尚未下载到本地。 */
    data class Cloud(
        override val path: String,
        override val md5: String,
        override val name: String,
    ) : RemoteAsset()

    /** 本地缓存中已存在的资源。 */
    data class Cached(
        override val path: String,
        override val md5: String,
        override val name: String,
        /** 本地文件的绝对路径。 */
        val absolutePath: String,
    ) : RemoteAsset()
}
