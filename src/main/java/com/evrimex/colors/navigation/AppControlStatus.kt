/*
 * Holds payment, VIP and trial flags; by default only payment is on.
 */
package com.evrimex.colors.navigation

data class AppControlStatus(
    val payment: Boolean = true,
    val vip: Boolean = false,
    val trial: Boolean = false
)
