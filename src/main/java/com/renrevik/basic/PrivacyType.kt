/*
 * Enum passed as the argument of BasicRoutes.Privacy, choosing between its two variants.
 */
package com.renrevik.basic

enum class PrivacyType {
    Privacy, User
}
