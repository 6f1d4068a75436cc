/*
 * Serializable object with no fields, used as the home destination's route key.
 */
package com.evrimex.colors.ui.home.navigation

import kotlinx.serialization.Serializable

@Serializable
object HomeRoute
