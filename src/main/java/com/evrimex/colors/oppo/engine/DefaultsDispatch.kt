/*
 * Static helpers that cast a DefaultsDispatch to ViewRequest and forward to bindValue or
 * dispatchIndex, filling omitted arguments with null or TypeDispatchFunction.defaultCallback.
 */
package com.evrimex.colors.oppo.engine

interface DefaultsDispatch {
    companion object {
        /**
         * The cast throws ClassCastException if target is not a ViewRequest, and null always goes
         * in bindValue's third position.
         */
        @JvmStatic
        fun bind(
            target: DefaultsDispatch,
            linearIndex: Any?,
            callback: UnaryFunction<Any?, Any?>? = null,
            cell: CallContext,
        ) {
            (target as ViewRequest).bindValue(linearIndex, callback, null, cell)
        }

        @JvmStatic
        fun dispatch(
            target: DefaultsDispatch,
            view: Int,
            detector: Detector? = null,
            dispatched: UnaryFunction<Any?, Any?> = TypeDispatchFunction.defaultCallback,
            tiles: CallContext,
        ) {
            (target as ViewRequest).dispatchIndex(view, detector, dispatched, tiles)
        }
    }
}
