package renrevik.ui.motion.editor.cinemagraph.domain.model

/**
 * Representa uma mídia encontrada localmente no aparelho
 */
data class LocalMediaItem(
    val id: Long,
    val uri: String,
    val displayName: String,
    val durationMs: Long,
    val size: Long,
    val isVideo: Boolean,
    val hasAudio: Boolean = true
) {
    // Mínimo de 6 s; vídeos precisam ter áudio
    val isValid: Boolean get() = durationMs >= 6000 && (!isVideo || hasAudio)
}
