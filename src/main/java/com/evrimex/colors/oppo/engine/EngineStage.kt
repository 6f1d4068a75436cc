/*
 * Declares an interface with no members, visible only inside this module.
 */
package com.evrimex.colors.oppo.engine

internal interface EngineStage
