package com.evrimex.colors.oppo.engine

import androidx.compose.ui.semantics.Role

/**
 * Declares no members; Role must be a RoleBase subtype.
 */
interface RoleHolder<Role : RoleBase>
