/*
 * Declares read-only scaffold motion state: a progress value plus RoleHolder and StateOwnerHolder
 * accessors.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.semantics.Role

interface MotionScaffoldState<Role : ScaffoldRole, ScaffoldValue> {
    val motionProgress: Float
    val motionDataProvider: RoleHolder
    val scaffoldStateTransition: StateOwnerHolder
}
