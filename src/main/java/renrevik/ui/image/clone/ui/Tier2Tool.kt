/*
 * Lists the six tier-2 tools; the clone state starts with none selected.
 */
package renrevik.ui.image.clone.ui

enum class Tier2Tool { CONTINUE, OPACITY, HARDNESS, FLIP, ERASE, DELETE }
