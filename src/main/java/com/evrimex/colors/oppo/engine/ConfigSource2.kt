package com.evrimex.colors.oppo.engine

/**
 * The config that [HookRange.attach] receives. HookRange uses no member of it (ExceptionFlowStep reads a context of it, whose type is not in the tree).
 */
interface ConfigSource2
