package com.evrimex.colors.oppo.engine

/**
 * Supertype of [DrawableView]; the merged MultiRoleHolder implements it too. No member of it is used.
 */
interface ViewComponent
