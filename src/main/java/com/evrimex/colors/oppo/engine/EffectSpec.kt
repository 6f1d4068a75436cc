package com.evrimex.colors.oppo.engine

/**
 * Marker interface extending [CallSpec].
 */
interface EffectSpec : CallSpec
