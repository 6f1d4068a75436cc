package com.evrimex.colors.oppo.engine

/**
 * Declares no members beyond those of spectralFactor.anamorphic.
 */
interface sobelFactor : spectralFactor.anamorphic
