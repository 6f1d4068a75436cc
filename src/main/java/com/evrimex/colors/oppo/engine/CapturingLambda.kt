/*
 * Packs four different one-argument callbacks into one class. Each constructor stores its captured
 * values in shared untyped fields and fixes variant, and invoke casts those fields back to the
 * types that variant expects. Variant 0 applies a float intensity to one makeup type and reports
 * the changed Makeup. Variant 1 launches an UpdateJob in a coroutine scope, variant 2 registers
 * list items with composable content, and variant 3 hands placement to a layout helper. All fields
 * are vals, so a lambda's variant and captured values stay fixed after construction.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.material3.`WideNavigationRailKt$WideNavigationRailLayout$1$2`
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.Placeable
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType
import renrevik.ui.image.beauty.ui.beauty.model.MakeupParams
import renrevik.ui.image.beauty.ui.beauty.model.MakeupType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One-argument lambda whose captured values and behaviour are selected by [variant]. */
class CapturingLambda : UnaryFunction<Any?, Any?> {
    /**
     * Set by whichever constructor ran: 0 for makeup intensity, 1 for the coroutine launch, 2 for
     * list items, 3 for placement. Any value other than 0, 1 or 2 takes the placement branch.
     */
    val variant: Byte
    /**
     * The source through payload fields hold different types per variant, so each branch of invoke
     * must cast them in the same roles its constructor filled.
     */
    val source: Any?
    val kind: Any?
    val state: Any?
    val handler: Any?
    val index: Int
    val payload: Any?

    constructor(source: CoroutineScope, kind: ObservableValue, state: ObservableValue, index: Int, handler: ListScroller, payload: List<*>) {
        this.variant = 1
        this.source = source
        this.kind = kind
        this.state = state
        this.index = index
        this.handler = handler
        this.payload = payload
    }

    /**
     * Returns UnitValue.INSTANCE for variants 0 to 2. Variant 0 returns null for a makeup type it
     * has no intensity field for, and variant 3 returns the layout helper's result. Casts are
     * unchecked, so an argument of the wrong type throws ClassCastException.
     */
    override operator fun invoke(t: Any?): Any? {
        val unit = UnitValue.INSTANCE

        return when (variant.toInt()) {
            0 -> {
                val before = source as Supplier2
                val type = kind as MakeupType
                val params = state as MakeupParams
                val onChange = handler as UnaryFunction<Any?, Any?>
                val makeup = payload as BeautyProcessType.Makeup
                val value = t as Float
                // before runs first, even when the type is then unmatched and null is returned.
                before.invoke()

                val updated = when (type) {
                    MakeupType.Lipstick -> params.copy(lipstickIntensity = value)
                    MakeupType.Eyebrow -> params.copy(eyebrowIntensity = value)
                    MakeupType.EyeMakeup -> params.copy(eyeMakeupIntensity = value)
                    MakeupType.Blush -> params.copy(blushIntensity = value)
                    else -> {
                        WhenBranches.noMatch()
                        return null
                    }
                }

                // Replaces the entry for this index and keeps the others.
                val map = makeup.makeupParamsMap + (index to updated)
                // onChange gets a copy carrying the new map. For example, {0: a, 1: b} with index
                // 1 becomes {0: a, 1: updated}, and a missing index is added as a new entry.
                onChange.invoke(makeup.copy(makeupParamsMap = map))
                unit
            }

            1 -> {
                val scope = source as CoroutineScope
                val first = kind as ObservableValue
                val second = state as ObservableValue
                val scroller = handler as ListScroller
                val items = payload as List<*>
                t as String
                // launch returns at once and the job runs later in scope, so invoke does not wait
                // for it.
                scope.launch(block = UpdateJob(first, second, index, scroller, items, null) as suspend CoroutineScope.() -> Unit)
                unit
            }

            2 -> {
                val items = source as List<*>
                val selection = kind as ItemSelection
                val onSelect = handler as UnaryFunction<Any?, Any?>
                val scope = state as CoroutineScope
                val position = payload as ListPosition
                val itemsScope = t as LazyItemsScope
                val size = items.size
                // The item count, content type and item content are all derived from the same
                // captured list, so they describe the same items.
                val contentType = ListLambda(items, 16)
                val content = CatItemContent(items, index, selection, onSelect, scope, position)
                val itemContent = ComposableLambda(2039820996, true, content)
                (itemsScope as NonlinearPointHolder).items(size, null, contentType, itemContent)
                unit
            }

            else -> {
                val measureHost = source as MeasureHost
                val entries = kind as List<*>
                val entry = state as PlaceableEntry
                val placementData = handler as PlacementData
                val layoutSpec = payload as LayoutSpec
                val placementScope = t as Placeable.PlacementScope
                // Forwards all captured values plus index unchanged; the helper's return value
                // becomes the result of invoke.
                `WideNavigationRailKt$WideNavigationRailLayout$1$2`.anamorphic(
                    measureHost, entries, entry, placementData,
                    index, layoutSpec, placementScope
                )
            }
        }
    }

    /**
     * Variant 0 constructor: source runs before each update, handler receives the updated Makeup,
     * and index keys the entry in its params map.
     */
    constructor(source: Supplier2, kind: MakeupType, state: MakeupParams, handler: UnaryFunction<Any?, Any?>, payload: BeautyProcessType.Makeup, index: Int) {
        this.variant = 0
        this.source = source
        this.kind = kind
        this.state = state
        this.handler = handler
        this.payload = payload
        this.index = index
    }

    /**
     * Variant 3 constructor: kind accepts an ArrayList, but invoke reads it only as a List.
     */
    constructor(source: MeasureHost, kind: ArrayList<*>, state: PlaceableEntry, handler: PlacementData, index: Int, payload: LayoutSpec) {
        this.variant = 3
        this.source = source
        this.kind = kind
        this.state = state
        this.handler = handler
        this.index = index
        this.payload = payload
    }

    /**
     * Variant 2 constructor: the list, index, selection, callback, scope and position are captured
     * for building each item's content.
     */
    constructor(source: List<*>, index: Int, kind: ItemSelection, handler: UnaryFunction<Any?, Any?>, state: CoroutineScope, payload: ListPosition) {
        this.variant = 2
        this.source = source
        this.index = index
        this.kind = kind
        this.handler = handler
        this.state = state
        this.payload = payload
    }
}
