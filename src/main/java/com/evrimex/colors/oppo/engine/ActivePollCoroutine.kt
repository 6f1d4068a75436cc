/*
 * Polls the source in rounds until a round reports false. Each round starts from defaultInterval
 * and switches to inactiveInterval only in ACTIVE mode, once the job is no longer active. It then
 * hands the source and that interval to one of two resolvers.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

class ActivePollCoroutine(
    private val pollMode: PollMode,
    private val job: Job,
    private val defaultInterval: Int,
    private val inactiveInterval: Int,
    private val pollSource: PollSource,
) : Any() {

    suspend operator fun invoke() {
        do {
            // 默认间隔
            var interval: Int = defaultInterval

            // 比较类型
            when (pollMode) {
                PollMode.ACTIVE -> {
                    // 任务不再活跃时改用另一个间隔
                    if (!job.isActive()) {
                        interval = inactiveInterval
                    }
                }

                else -> {
                }
            }

            // 返回 true 时继续下一轮
            val resumed: Boolean = if (interval == Int.MAX_VALUE) {
                ContextResolver.resolve(
                    PollCallback(pollSource, interval),
                )
            } else {
                val longIndexedInvoker: LongIndexedInvoker = LongIndexedInvoker(
                    pollSource,
                    interval,
                )
                ResolverFactory.create(coroutineContext).invoke(longIndexedInvoker)
            }
        } while (resumed)
    }
}
