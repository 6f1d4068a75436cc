/*
 * Sets the chosen style option for one makeup type and stores the new params under index in the
 * makeup's params map. It then passes the resulting Makeup to onChange, with onBefore run first
 * and onAfter last.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType
import renrevik.ui.image.beauty.ui.beauty.model.MakeupParams
import renrevik.ui.image.beauty.ui.beauty.model.MakeupType

class MakeupOptionUpdate(
    val onBefore: Supplier2,
    val makeupType: MakeupType,
    val params: MakeupParams,
    val option: Int,
    val onChange: UnaryFunction<Any?, Any?>,
    val makeup: BeautyProcessType.Makeup,
    val index: Int,
    val onAfter: Supplier2
) : Supplier2 {
    override fun invoke(): Any? {
        onBefore.invoke()

        // Ordinals 0 to 3 set the lipstick, eyebrow, eye makeup or blush style. Any other ordinal
        // returns null after onBefore but before onChange and onAfter run.
        val updated = when (makeupType.ordinal) {
            0 -> params.copy(lipstickStyle = option)
            1 -> params.copy(eyebrowStyle = option)
            2 -> params.copy(eyeMakeupStyle = option)
            3 -> params.copy(blushStyle = option)
            else -> {
                WhenBranches.noMatch()
                return null
            }
        }

        // Replaces the entry for this index and keeps the others.
        val map = makeup.makeupParamsMap + (index to updated)
        onChange.invoke(makeup.copy(makeupParamsMap = map))

        onAfter.invoke()
        return UnitValue.INSTANCE
    }
}
