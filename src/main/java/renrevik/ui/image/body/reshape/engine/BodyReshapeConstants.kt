/*
 * Holds fixed sizes for the body reshape mesh, plus limits for undo history, scale and the brush.
 */
package renrevik.ui.image.body.reshape.engine

object BodyReshapeConstants {
    // Сетка
    const val GRID_SIZE = 160
    /**
     * 25600 vertices at 28 bytes each need 716800 bytes of vertex data.
     */
    const val VERTEX_COUNT = GRID_SIZE * GRID_SIZE       // 25600

    // Stride вершины
    const val VERTEX_SIZE_BYTES = 28
    /**
     * A row of 160 points spans 159 cells, hence GRID_SIZE - 1 per axis.
     */
    const val QUAD_COUNT = (GRID_SIZE - 1) * (GRID_SIZE - 1) // 25281
    const val TRIANGLE_COUNT = QUAD_COUNT * 2            // 50562
    /**
     * Each quad splits into two triangles of three indices: 25281 × 2 × 3.
     */
    const val INDEX_COUNT = TRIANGLE_COUNT * 3           // 151686

    // История
    const val MAX_HISTORY_STEPS = 20

    // Параметры модели масштаба
    const val DEFAULT_SCALE = 1f
    /**
     * Every default lies inside its range: scale 1 within 0.2–10, radius 100 within 30–300,
     * intensity 0.5 within 0.1–1.
     */
    const val MIN_SCALE = 0.2f
    const val MAX_SCALE = 10f

    // Параметры кисти
    const val DEFAULT_BRUSH_RADIUS = 100f
    const val MIN_BRUSH_RADIUS = 30f
    const val MAX_BRUSH_RADIUS = 300f
    const val DEFAULT_BRUSH_INTENSITY = 0.5f
    const val MIN_BRUSH_INTENSITY = 0.1f
    const val MAX_BRUSH_INTENSITY = 1.0f
}
