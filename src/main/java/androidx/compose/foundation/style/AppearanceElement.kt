/*
 * Wraps an appearance block in a modifier element whose node is created once and then has its
 * block replaced on each update. Equality compares the block by reference, so a new lambda
 * instance counts as a changed element.
 */
package androidx.compose.foundation.style

import androidx.compose.ui.node.ModifierNodeElement
import com.evrimex.colors.oppo.engine.AppearanceScope
import com.evrimex.colors.oppo.engine.NamedValueHolder
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.UnitValue

/**
 * A modifier element that modifies the appearance of the component.
 */
class AppearanceElement(
    val block: UnaryFunction<AppearanceScope, UnitValue>
) : ModifierNodeElement<AppearanceNode>() {
    override fun create(): AppearanceNode = AppearanceNode(block)

    override fun update(node: AppearanceNode) {
        node.block = block
    }

    override fun equals(other: Any?): Boolean {
        // Reference identity, not structural equality, decides whether the node gets updated.
        return other is AppearanceElement && other.block === block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }

    override fun NamedValueHolder.inspectableProperties() {
        name = "appearance"
        properties.add(block, "block")
    }
}
