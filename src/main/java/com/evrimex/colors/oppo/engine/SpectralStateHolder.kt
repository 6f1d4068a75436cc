package com.evrimex.colors.oppo.engine

interface SpectralStateHolder<S> : ExecutionContext.Element
