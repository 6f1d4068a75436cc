/*
 * Declares EngineCallback, an interface with no members, so implementing it requires nothing.
 */
package com.evrimex.colors.oppo.engine

interface EngineCallback {
}
