/*
 * The result of hit-testing a press on the circle. NONE means the press hit neither target.
 */
package com.evrimex.colors.oppo.engine

/**
 * What a press on the bloat/pinch circle grabbed: the scale handle on the circle, the centre (to
 * move it), or nothing. The handle is tested before the centre, since it also lies in the
 * centre's hit area.
 */
enum class DragHandle {
    NONE,
    CENTER,
    SCALE_HANDLE
}
