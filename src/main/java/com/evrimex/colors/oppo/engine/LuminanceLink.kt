package com.evrimex.colors.oppo.engine

interface LuminanceLink : EffectParameterSink, refractionScalar
