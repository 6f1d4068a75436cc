package com.evrimex.colors.oppo.engine

/**
 * One of the supertypes of [TypeConstructorWrapper]. No member of it is used.
 */
interface TypeConstructorIntegrationMarker
