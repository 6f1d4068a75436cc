/*
 * Marker interface that declares no members of its own.
 */
package com.evrimex.colors.oppo.engine

interface Flag
