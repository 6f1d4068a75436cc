/*
 * Creates a BlurNode from a block. On update it hands the new block to the existing node and
 * forces the layer block to rerun.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.node.ModifierNodeElement

import com.evrimex.colors.oppo.engine.NamedValueHolder

internal class ProgressiveBlurElement(
    val block: BlurScope.() -> Unit,
) : ModifierNodeElement<BlurNode>() {

    override fun create(): BlurNode = BlurNode(block)

    override fun update(node: BlurNode) {
        node.block = block
        node.invalidateBlock()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressiveBlurElement) return false

        // Equality is by lambda identity, so a new lambda instance makes elements unequal and
        // leads to update.
        return block === other.block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }

    override fun NamedValueHolder.inspectableProperties() {
        name = "blur"
        properties.set(block, "block")
    }
}
