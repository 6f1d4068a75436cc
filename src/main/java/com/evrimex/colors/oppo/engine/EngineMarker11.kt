/*
 * Declares EngineMarker11, an interface with no members.
 */
package com.evrimex.colors.oppo.engine

interface EngineMarker11
