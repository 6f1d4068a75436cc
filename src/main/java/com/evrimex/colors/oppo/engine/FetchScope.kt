/*
 * A CoroutineScope that adds no members, so implementations supply coroutineContext.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CoroutineScope

interface FetchScope : CoroutineScope
