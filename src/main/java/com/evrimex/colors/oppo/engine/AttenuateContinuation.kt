/*
 * Walks the adapter's ordered set from its head as a two-argument suspend lambda, handing one
 * element per step to the scope's anamorphicChannel with this continuation and then suspending.
 * invoke() builds a fresh copy through create() and runs it. Before each suspension a step saves
 * its locals and sets resumed, so the next invokeSuspend() restores them instead of starting again
 * at head. Reaching index Int.MAX_VALUE ends the walk with Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AttenuateContinuation(
    val adapter: ObjectSetAdapter,
    val iterator: PersistentCollectionIterator,
    completion: Continuation<Any?>?,
) :
    SuspendLambdaBase(
        2,
        completion
    ), BinaryLambda<Any?, Any?, Any?> {
    var scope: Any? = null
    var savedIterator: PersistentCollectionIterator? = null
    var savedAdapter: ObjectSetAdapter? = null

    var savedLinks: LongArray? = null
    var savedIndex: Int = 0
    /**
     * False only on a fresh copy; once true, invokeSuspend() continues from the saved fields.
     */
    var resumed: Boolean = false


    /**
     * Returns a new instance that shares adapter and iterator and stores value as scope; this
     * instance is left unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = AttenuateContinuation(adapter, iterator, completion as Continuation<Any?>)
        continuation.scope = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as sk6, p2 as Continuation<*>) as AttenuateContinuation).invokeSuspend(
            Unit
        )
    }


    override fun invokeSuspend(o: Any?): Any? {
        val wasResumed: Boolean = resumed
        val currentIndex: Int
        val currentLinks: LongArray
        val currentAdapter: ObjectSetAdapter
        val currentIterator: PersistentCollectionIterator
        val currentScope: sk6
        if (wasResumed) {
            if (!wasResumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            } else {
                val restoredIndex = this.savedIndex
                val restoredLinks = this.savedLinks!!

                val restoredAdapter = this.savedAdapter!!

                val restoredIterator = this.savedIterator!!
                currentScope = this.scope as sk6
                throwOnFailure(o)
                currentIndex = restoredIndex
                currentLinks = restoredLinks
                currentAdapter = restoredAdapter
                currentIterator = restoredIterator
            }
        } else {
            throwOnFailure(o)
            currentScope = this.scope as sk6
            currentAdapter = adapter
            val orderedSet = currentAdapter.orderedSet
            currentLinks = orderedSet.links
            // If head is Int.MAX_VALUE, the first call returns Unit without suspending.
            currentIndex = orderedSet.head
            currentIterator = iterator
        }
        if (currentIndex != Int.MAX_VALUE) {
            // The index of the following element is packed into bits 31..61 of the link entry.
            val interpolatorSeed = currentLinks[currentIndex].shr(31).and(0x7FFFFFFF).toInt()
            currentIterator.current = currentIndex
            val f = currentAdapter.orderedSet
                .elements[currentIndex]
            this.scope = currentScope
            this.savedIterator = currentIterator
            this.savedAdapter = currentAdapter


            this.savedLinks = currentLinks
            this.savedIndex = interpolatorSeed
            // All state is stored before the call because the suspended step picks up only from
            // these fields when it is resumed.
            this.resumed = true
            currentScope.anamorphicChannel(this, f)
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
