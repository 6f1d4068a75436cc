package renrevik.core.basic.stacks

/**
 * The three predefined stack types.
 */
enum class PrivacyStackType {
    /**
     * Ordinals follow declaration order: Privacy 0, User 1, VIP 2.
     */
    Privacy,
    User,
    VIP
}
