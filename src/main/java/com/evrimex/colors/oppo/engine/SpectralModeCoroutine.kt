/*
 * Passes from, to and spec to Pipeline.animateValue, with a setter that wraps state and mode.
 */
package com.evrimex.colors.oppo.engine

private suspend fun spectralModeCoroutine(
    from: Float,
    to: Float,
    spec: CoroutineContext2,
    state: FloatProperty2,
    mode: Byte,
) {
    Pipeline.animateValue(
        from,
        to,
        spec,
        FloatSetterFunction(state, mode),
    )
}
