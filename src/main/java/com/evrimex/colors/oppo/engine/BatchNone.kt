package com.evrimex.colors.oppo.engine

/** No batch running: the batch screen renders nothing. EglReleaser starts from it (as BatchIdle). */
object BatchNone : BatchState
