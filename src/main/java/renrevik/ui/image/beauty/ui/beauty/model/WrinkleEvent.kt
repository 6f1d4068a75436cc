/*
 * Events for wrinkle editing; Path carries a flat float list and a radius.
 */
package renrevik.ui.image.beauty.ui.beauty.model

sealed interface WrinkleEvent {

    data class Path(val points: List<Float>, val radius: Float) : WrinkleEvent
}
