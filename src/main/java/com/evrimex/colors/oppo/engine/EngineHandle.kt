package com.evrimex.colors.oppo.engine

/**
 * The type of EngineUtils.primaryHandle and secondaryHandle, two static slots nothing in the tree
 * reads or writes; no member of it is shown.
 */
open class EngineHandle
