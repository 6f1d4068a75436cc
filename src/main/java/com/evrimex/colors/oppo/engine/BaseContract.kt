package com.evrimex.colors.oppo.engine

/**
 * The supertype that [ContractExtension] extends without adding members. No member of it is used.
 */
interface BaseContract
