/*
 * Lists the makeup kinds, each tagged with a title string.
 */
package renrevik.ui.image.beauty.ui.beauty.model

enum class MakeupType(val title: String) {
    Lipstick("口红"),
    Eyebrow("眉毛"),
    EyeMakeup("眼妆"),
    Blush("腮红")
}
