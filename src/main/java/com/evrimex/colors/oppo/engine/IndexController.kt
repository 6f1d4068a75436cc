package com.evrimex.colors.oppo.engine

/**
 * The controller that [PipelineSuspendStep] moves to its index (through moveToIndex). No member of it is used.
 */
interface IndexController
