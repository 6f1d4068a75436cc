package com.evrimex.colors.oppo.engine

interface TransformStep {
    /**
     * The result is an untyped Any?, so callers must cast it.
     */
    fun transform(state: AssignableContinuation, configurator: AttenuationConfigurator): Any?
}
