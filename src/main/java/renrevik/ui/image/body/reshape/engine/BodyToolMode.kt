/*
 * Lists the brush modes with stable integer ids and maps an id back to its mode.
 */
package renrevik.ui.image.body.reshape.engine

/**
 * Режим интерактивного инструмента кисти.
 */
enum class BodyToolMode(val id: Int) {
    STRETCH(0),
    SLIM_BOX(1),
    PUSH_WARP(2),
    BLOAT_PINCH(3),
    PROTECT(4),
    RESTORE(5);

    companion object {
        /**
         * Unknown ids such as 7 or -1 fall back to STRETCH instead of throwing.
         */
        fun fromId(id: Int): BodyToolMode = entries.firstOrNull { it.id == id } ?: STRETCH
    }
}
