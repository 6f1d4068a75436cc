/*
 * A CoroutineScope that adds no members of its own.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CoroutineScope

interface PacketScope : CoroutineScope
