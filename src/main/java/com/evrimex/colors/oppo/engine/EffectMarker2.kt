package com.evrimex.colors.oppo.engine

// Interface marcadora, sem membros
interface EffectMarker2
