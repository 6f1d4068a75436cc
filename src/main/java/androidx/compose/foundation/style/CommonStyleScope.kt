package androidx.compose.foundation.style

import com.evrimex.colors.oppo.engine.AnimatableValue
import com.evrimex.colors.oppo.engine.BaseMarker
import com.evrimex.colors.oppo.engine.BaseRequest
import com.evrimex.colors.oppo.engine.BinaryLambda
import com.evrimex.colors.oppo.engine.CurrentValueKey
import com.evrimex.colors.oppo.engine.NestedStyleState
import com.evrimex.colors.oppo.engine.PlaceholderBase
import com.evrimex.colors.oppo.engine.StyleStateKey
import com.evrimex.colors.oppo.engine.Supplier2

/**
 * Scope for styling.
 */
interface CommonStyleScope : CustomStyleScope {
    /**
     * Returns the state of the component.
     */
    val state: BaseMarker

    /**
     * Animates the value of the animatable to the target value.
     */
    fun animate(
        animatable: AnimatableValue,
        target: AnimatableValue,
        scope: Supplier2
    )

    /**
     * Apply the nested style to the current style scope.
     */
    fun applyNestedStyle(scope: PlaceholderBase)

    /**
     * Provide the nested style and its matching state to the current style scope.
     */
    fun provideNestedStyle(scope: PlaceholderBase, transform: NestedStyleState)

    /**
     * Declared here without a body, so every implementation of this scope must supply it, even if
     * CustomStyleScope has a default.
     */
    override fun provide(
        key: BaseRequest,
        value: Any?
    )

    /**
     * Also abstract here, and its result may be null, so callers must handle null.
     */
    override fun getCurrentValue(
        key: CurrentValueKey
    ): Any?

    override val fontScale: Float

    /**
     * Add a style layer to the style scope.
     */
    fun styleLayer(scope: Supplier2)

    /**
     * Add a state to the style scope.
     */
    fun state(state: StyleStateKey, scope: Supplier2, transform: BinaryLambda)
}
