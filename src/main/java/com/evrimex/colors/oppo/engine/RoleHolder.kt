package com.evrimex.colors.oppo.engine

/**
 * Declares no members; Role must be a RoleBase subtype.
 */
interface RoleHolder<Role : RoleBase>
