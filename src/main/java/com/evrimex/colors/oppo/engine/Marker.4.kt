package com.evrimex.colors.oppo.engine

/**
 * Has no members. Implementing it only tags a type.
 */
interface Marker
