/*
 * Names the two tiers of the clone flow: selection and control.
 */
package renrevik.ui.image.clone.ui

enum class CloneTier {
    TIER_1_SELECTION,
    TIER_2_CONTROL
}
