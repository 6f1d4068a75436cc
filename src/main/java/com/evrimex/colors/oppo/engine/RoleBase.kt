package com.evrimex.colors.oppo.engine

/**
 * The bound of [RoleHolder]'s type parameter. No member of it is used.
 */
interface RoleBase
