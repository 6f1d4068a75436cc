/*
 * Loads a session stream by building a TrackerBlock while holding the shared mutex. The build runs
 * on EmptyContext2's dispatcher inside the lock, so concurrent loads run one at a time.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SessionTracker(
    val session: DocumentSession,
    val options: RequestOptions,
    val mutex: Mutex,
    val config: Config,
) : SessionSource {

    companion object

    override suspend fun load(): SessionStream {
        return mutex.withLock {
            withContext(EmptyContext2.dispatcher) {
                TrackerBlock(this@SessionTracker, config)
            }
        }
    }
}
