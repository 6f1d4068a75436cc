/*
 * Bundles many small, unrelated callbacks in one class: the byte passed at construction picks the
 * branch that invoke runs, and each branch casts the single argument to the type it expects. The
 * branches cover Compose layout-node invalidation, Int negation, string assembly, building enter
 * and exit transitions, flag updates and a rotation keyframe setup. Most branches return the
 * shared cg8.anamorphic value.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.ObserverNodeOwnerScope
import androidx.compose.ui.unit.Density

class NodeActionHandler(@JvmField val attenuateCodec: Byte) : bd0 {

    override fun invoke(o: Any?): Any? {
        val attenuateCodec = this.attenuateCodec
        val anamorphic = cg8.anamorphic
        // Codes above 28 and negative bytes take the else branch. Codes 5 and 6 return nothing
        // themselves and fall through to the final return.
        when (attenuateCodec.toInt()) {
            0 -> {
                val receiver = o as yj6
                vj6.anamorphicCell(receiver, "MediaPickerClickableOverlay")
                return anamorphic
            }
            // Codes 1 and 2 both return the negated Int; an argument that is not an Int fails the
            // cast.
            1 -> return -(o as Int)
            2 -> return -(o as Int)
            3 -> {
                val source = o as nm4
                // Passes the literal pieces and two fields of source to xq4.anamorphicHolder in
                // this order.
                return xq4.anamorphicHolder("[", source.anamorphicArray, ", ", ")", source.anamorphicBinder)
            }
            4 -> return convoluteOperator(o as ub6)
            5 -> {
            }
            6 -> {
                val target = o as na4
                val anamorphicBinder = gammaPipeline.anamorphicBinder
                val wrapped = jn0(anamorphicBinder, 24.toByte())
                val anamorphic1 = target.anamorphic
                // Replaces target.anamorphic with a value built from its old value and the wrapped
                // binder, so repeated calls wrap once more each time.
                target.anamorphic = gp2(anamorphic1, wrapped, 7.toByte())
            }
            7 -> {
                jd5.anamorphic(o as sharpenFrame)
                return anamorphic
            }
            8 -> {
                // The argument is unused here. Both transitions come from identical stage
                // arguments and are combined by sharpenPixel.
                val bufferValue = EnterExitTransitions.fadeIn(
                    ld3.anamorphicStage(180, 0, null, 6), 0.0f, 2
                )
                val cellValue = EnterExitTransitions.fadeOut(
                    ld3.anamorphicStage(180, 0, null, 6), 0.0f, 2
                )
                return sharpenPixel(bufferValue, cellValue)
            }
            9 -> return NodeCoordinator.anamorphicChannel(o as NodeCoordinator)
            10 -> return NodeCoordinator.anamorphicCodec(o as NodeCoordinator)
            11 -> return anamorphic
            12 -> return ObserverNodeOwnerScope.anamorphic(o as ObserverNodeOwnerScope)
            13 -> {
                val flags = o as ka4
                flags.anamorphicCollector = false
                flags.anamorphicDetector = false
                flags.anamorphicCell = true
                return anamorphic
            }
            14 -> return anamorphic
            15 -> {
                val codec = o as resampleCodec
                val cellValue = clarityCell.anamorphic_2
                val currentValue = codec.getCurrentValue(chromaCodec.anamorphicArray) as Context
                val currentValue1 = codec.getCurrentValue(resampleFactor.anamorphicBuffer) as Density
                val currentValue2 = codec.getCurrentValue(th4.anamorphic) as sh4?
                return if (currentValue2 != null) {
                    chromaOperator(currentValue, currentValue1, currentValue2.anamorphic_2)
                } else {
                    null
                }
            }
            // Returns true when the scope is no longer valid.
            16 -> return !(o as yh4).isValidOwnerScope
            17 -> {
                val node = o as LayoutNode
                // Each node branch from 17 to 23 acts only when isValidOwnerScope is true; for any
                // other node it returns without requesting anything. Codes 20 and 21 issue
                // identical requests, and so do codes 22 and 23.
                if (node.isValidOwnerScope) {
                    LayoutNode.`requestLookaheadRemeasure$androidx_compose_ui_ui$default`(
                        node, false, false, false, 7, null
                    )
                }
                return anamorphic
            }
            18 -> {
                val node = o as LayoutNode
                if (node.isValidOwnerScope) {
                    LayoutNode.`requestRemeasure$androidx_compose_ui_ui$default`(node, false, false, false, 7, null)
                }
                return anamorphic
            }
            19 -> {
                val node = o as LayoutNode
                if (node.isValidOwnerScope) {
                    node.`invalidateSemantics$androidx_compose_ui_ui`()
                }
                return anamorphic
            }
            20 -> {
                val node = o as LayoutNode
                if (node.isValidOwnerScope) {
                    LayoutNode.`requestRelayout$androidx_compose_ui_ui$default`(node, false, 1, null)
                }
                return anamorphic
            }
            21 -> {
                val node = o as LayoutNode
                if (node.isValidOwnerScope) {
                    LayoutNode.`requestRelayout$androidx_compose_ui_ui$default`(node, false, 1, null)
                }
                return anamorphic
            }
            22 -> {
                val node = o as LayoutNode
                if (node.isValidOwnerScope) {
                    LayoutNode.`requestLookaheadRelayout$androidx_compose_ui_ui$default`(node, false, 1, null)
                }
                return anamorphic
            }
            23 -> {
                val node = o as LayoutNode
                if (node.isValidOwnerScope) {
                    LayoutNode.`requestLookaheadRelayout$androidx_compose_ui_ui$default`(node, false, 1, null)
                }
                return anamorphic
            }
            24 -> return anamorphic
            25 -> return anamorphic
            26 -> return anamorphic
            27 -> return anamorphic
            28 -> return ai.attenuateCodec
            else -> {
                // 6000ms で 90° ずつ回転するキーフレーム
                val config = o as eb2
                config.anamorphic = 6000
                val f = 90.0f
                // Traced from the calls, the angles are 90 at 300 and 1500, 180 at 1800 and 3000,
                // 270 at 3300 and 4500, and 360 at 4800 and 6000. Each angle therefore appears at
                // two times 1200 apart, with 300 between one angle and the next. Only the first
                // entry gets the standardizeBuffer curve.
                config.anamorphic(300, f).anamorphicArray = standardizeBuffer(0.05f, 0.7f, 0.1f, 1.0f)
                config.anamorphic(1500, f)
                val f1 = 180.0f
                config.anamorphic(1800, f1)
                config.anamorphic(3000, f1)
                val f2 = 270.0f
                config.anamorphic(3300, f2)
                config.anamorphic(4500, f2)
                val f3 = 360.0f
                config.anamorphic(4800, f3)
                config.anamorphic(6000, f3)
                return anamorphic
            }
        }
        return anamorphic
    }
}
