/*
 * Implements one two-argument function object whose `kind` byte chooses among twenty-nine
 * unrelated operations (kinds 0 to 28), so many call sites can share one class instead of each
 * needing its own. `invoke` takes two untyped arguments and a single `when` on `kind` routes them
 * to a branch. Each branch casts the arguments to the types it expects and returns either a
 * computed value or `UnitValue.VALUE`. The branches cover layout-node setters, context-set
 * merging, adjustment-parameter copies, saved-state collection and navigation-entry registration.
 * Instances hold no state besides `kind`, so calls may come in any order, and any kind outside 0
 * to 28 returns the second argument unchanged.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Matrix
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.RenderNodeLayer
import renrevik.core.service.nav3.NavViewModel
import renrevik.ui.image.colors.core.model.state.CalibrationUiState
import renrevik.ui.image.colors.core.model.state.ColorGradingUiState
import renrevik.ui.image.colors.core.model.state.FilmOpticsUiState
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams
import renrevik.ui.image.colors.core.model.state.PointColorUiState
import renrevik.ui.image.colors.lut.navigation.ImageLutEntryProviderKt
import renrevik.ui.image.photocolors.ImagePhotoColorsEntryProviderKt
import java.util.concurrent.CancellationException
import androidx.compose.runtime.internal.composableLambdaInstance
import com.evrimex.colors.oppo.engine.ActionDispatcher as NavCallReference
import com.evrimex.colors.oppo.engine.ReceiverBinder as NavArgCallReference

/** Two-argument lambda shared by many call sites; [kind] selects what it does. */
class SharedBinaryLambda(
    @JvmField val kind: Byte,
) : BinaryLambda<Any?, Any?, Any?> {
    /**
     * Secondary constructor that drops `extra` and keeps only `kind`, so two instances with the
     * same `kind` behave the same whatever `extra` they were built with.
     */
    constructor(extra: Int, kind: Byte) : this(kind)

    /**
     * Each branch casts `placementScope` and `measurables` to the types it needs, so passing the
     * wrong kind of argument for a given `kind` throws ClassCastException. Branches that only do
     * work return `UnitValue.VALUE`, never null.
     */
    override fun invoke(
        placementScope: Any?,
        measurables: Any?,
    ): Any? =
        when (kind) {
            // Kinds 0 to 3 form one family: the first argument is the node handle, and the second
            // is the value passed to one of its four setters (modifier, composition-local map,
            // measure policy, composite key hash).
            0.toByte() -> {
                val uiNode = placementScope as UiNodeHandle
                val modifier = measurables as Modifier
                uiNode.setModifier(modifier)
                UnitValue.VALUE
            }

            1.toByte() -> {
                val uiNode = placementScope as UiNodeHandle
                val compositionLocalMap = measurables as CompositionLocalMap
                uiNode.setCompositionLocalMap(compositionLocalMap)
                UnitValue.VALUE
            }

            2.toByte() -> {
                val uiNode = placementScope as UiNodeHandle
                val measurePolicy = measurables as MeasurePolicy
                uiNode.setMeasurePolicy(measurePolicy)
                UnitValue.VALUE
            }

            3.toByte() -> {
                val uiNode = placementScope as UiNodeHandle
                // The cast unboxes to a non-null Int, so a null second argument throws here
                // instead of reaching the setter.
                val compositeKeyHash = measurables as Int
                uiNode.setCompositeKeyHash(compositeKeyHash)
                UnitValue.VALUE
            }

            4.toByte() -> {
                // Adds the element to the context, keeping the interceptor outermost.
                val context = placementScope as ContextSet
                val element = measurables as ContextSet.Entry
                var result: ContextSet = element
                // Any entry already stored under the new element's key is removed first, so adding
                // an element with a duplicate key replaces the old one rather than keeping both.
                val remaining = context.minusKey(element.key)
                val empty = EmptyContextSet.VALUE
                // If nothing else is left, the result is the element by itself. For example,
                // adding an entry to a set that held only an older entry with the same key gives
                // just the new entry.
                if (remaining !== empty) {
                    val interceptorKey = InterceptorKey.VALUE
                    val interceptor = remaining.get(interceptorKey) as ContextInterceptor?
                    result =
                        if (interceptor == null) {
                            // No interceptor is present, so the element is simply paired with
                            // everything that remains.
                            CombinedContextSet(element, remaining)
                        } else {
                            // The interceptor is taken out of the rest so it can be put back as
                            // the first constructor argument. If it was the only other entry, the
                            // result pairs just the interceptor and the element.
                            val rest = remaining.minusKey(interceptorKey)
                            if (rest === empty) {
                                CombinedContextSet(interceptor, result)
                            } else {
                                CombinedContextSet(interceptor, CombinedContextSet(element, rest))
                            }
                        }
                }
                result
            }

            // Ignores the second argument and returns the first one unboxed as a Boolean. A null
            // or non-Boolean first argument throws.
            5.toByte() -> placementScope as Boolean

            // Kinds 6 and 7 take the same path: they delegate to the set's own `plus`, unlike kind
            // 4, which merges by hand.
            6.toByte() -> (placementScope as ContextSet).plus(measurables as ContextSet.Entry)

            7.toByte() -> (placementScope as ContextSet).plus(measurables as ContextSet.Entry)

            // Fails the pending update's completion. It uses the given throwable when there is
            // one; when the second argument is null, it uses a new CancellationException that
            // names the cancelled scope.
            8.toByte() -> {
                val update = placementScope as PendingUpdate
                val ex = measurables as Throwable?
                update.completion.fail(
                    ex ?: CancellationException("DataStore scope was cancelled before updateData could complete"),
                )
                UnitValue.VALUE
            }

            // Only the second argument is used. It returns a three-element list: the two reads of
            // the position pair, in first-then-second order, followed by the current value.
            9.toByte() -> {
                val state = measurables as PositionState
                listOf(state.position.first.read(), state.position.second.read(), state.currentValue(), )
            }

            // Hands both arguments unchanged to `PairOps.combine` and returns its result; the
            // branch adds nothing of its own.
            10.toByte() -> {
                PairOps.combine(
                    placementScope,
                    measurables,
                )
            }

            // Kinds 11 to 14 each return a `copy` of the params with exactly one section replaced:
            // colour grading, calibration, film optics or point colour, in that order. Callers
            // pick the kind that matches the section they edited.
            11.toByte() ->
                (placementScope as GlobalAdjustParams).copy(
                    colorGrading = measurables as ColorGradingUiState,
                )

            12.toByte() ->
                (placementScope as GlobalAdjustParams).copy(
                    calibration = measurables as CalibrationUiState,
                )

            13.toByte() ->
                (placementScope as GlobalAdjustParams).copy(
                    filmOptics = measurables as FilmOpticsUiState,
                )

            14.toByte() ->
                (placementScope as GlobalAdjustParams).copy(
                    pointColor = measurables as PointColorUiState,
                )

            // Ignores both arguments and wraps the result of packing the constant 1.
            15.toByte() -> {
                PackedValue(
                    ValuePacking.pack(1),
                )
            }

            // Kinds 16 and 17 read the two values of their holders in the same order and return
            // them as a two-element list. The only difference is the holder type they cast to.
            16.toByte() -> {
                val state = measurables as IntPairState
                listOf(state.values.first.read(), state.values.second.read())
            }

            17.toByte() -> {
                val holder = measurables as IntPairHolder
                listOf(holder.values.first.read(), holder.values.second.read())
            }

            // Returns the registry's full saved map, or null when `saveAll` produced no entries,
            // so callers never get an empty map.
            18.toByte() -> {
                val map = (measurables as SaveRegistry).saveAll()
                if (map.isEmpty()) null else map
            }

            // Both halves of the pair must be IntArray; if either is something else, the cast
            // throws instead of skipping it.
            19.toByte() -> {
                val pair = (measurables as IntArraysState).pair
                listOf(pair.first as IntArray, pair.second as IntArray)
            }

            // Kinds 20, 23 and 24 take a Composer as the first argument and render one fixed piece
            // of content with it. Kind 20 passes 7 to `ChangedFlags.update`; kinds 23 and 24 pass
            // 1.
            20.toByte() -> {
                val composer = placementScope as Composer
                MainContent.render(composer, ChangedFlags.update(7))
                UnitValue.VALUE
            }

            // Always returns false, whatever arguments are given.
            21.toByte() -> false
            22.toByte() -> {
                // Registers every navigation destination on the registry (first argument), wiring
                // each screen to callbacks bound to the view model (second argument). Each
                // callback reference wraps `back` or `toStack` on that same view model and differs
                // only in its final number. A callback value is built once and shared by all the
                // routes of its group, so changing one group's callback affects all of them.
                val entryProviderDsl = placementScope as EntryRegistry
                val entryProviderScope = measurables as NavViewModel
                val colorOriginal = NavCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 22)
                // This `toStack` binder is shared: it is wrapped into the home content below and
                // also paired with `colorOriginal` for the stacks route.
                val binder =
                    NavArgCallReference(
                        1,
                        entryProviderScope,
                        NavViewModel::class.java,
                        "toStack",
                        "toStack(Lomnius/core/basic/stacks/BasicStacks;)V",
                        0,
                        7,
                    )
                // The home content is built first and then wrapped again inside the home entry's
                // lambda, so the binder sits two lambda levels deep for that route.
                val homeContent = composableLambdaInstance(790502502, true, ScreenEntryLambda(binder, 0))
                // The home and stacks routes go through the static `addArrayEntry` with no
                // metadata. Every later route goes through `addEntry`, which takes the route's
                // class, a spec and an argument lambda.
                EntryRegistry.addArrayEntry(
                    entryProviderDsl,
                    HomeRoute,
                    NoEntryMetadata.VALUE,
                    composableLambdaInstance(1237543022, true, ScreenEntryLambda(homeContent, 21)),
                )
                EntryRegistry.addArrayEntry(
                    entryProviderDsl,
                    StacksRoute,
                    NoEntryMetadata.VALUE,
                    composableLambdaInstance(465772898, true, PairedScreenLambda(colorOriginal, binder, 2)),
                )
                // `callCarrier` serves both gallery routes, which differ only in the screen
                // lambda's final index (0 and 1).
                val callCarrier = NavCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 29)
                val classRefs = ClassRefs.FACTORY
                entryProviderDsl.addEntry(
                    classRefs.classOf(GalleryRoute::class.java),
                    RouteSpecs.GALLERY,
                    EntryArgsLambda(22),
                    composableLambdaInstance(-1094846926, true, GalleryScreenLambda(callCarrier, 0)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(GalleryDetailRoute::class.java),
                    RouteSpecs.GALLERY_DETAIL,
                    EntryArgsLambda(23),
                    composableLambdaInstance(951634296, true, GalleryScreenLambda(callCarrier, 1)),
                )
                // The five tool routes share `callCarrier1`. Their screen lambdas take indices 0
                // to 4 in registration order, while the argument-lambda numbers do not follow that
                // order (26 to 29, then 25).
                val callCarrier1 = ColorsCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 0)
                entryProviderDsl.addEntry(
                    classRefs.classOf(ToolRoute::class.java),
                    RouteSpecs.TOOL,
                    EntryArgsLambda(26),
                    composableLambdaInstance(1109343056, true, ToolScreenLambda(callCarrier1, 0)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(ToolOptionsRoute::class.java),
                    RouteSpecs.TOOL_OPTIONS,
                    EntryArgsLambda(27),
                    composableLambdaInstance(1151929521, true, ToolScreenLambda(callCarrier1, 1)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(ToolPresetsRoute::class.java),
                    RouteSpecs.TOOL_PRESETS,
                    EntryArgsLambda(28),
                    composableLambdaInstance(1657877970, true, ToolScreenLambda(callCarrier1, 2)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(ToolPreviewRoute::class.java),
                    RouteSpecs.TOOL_PREVIEW,
                    EntryArgsLambda(29),
                    composableLambdaInstance(1383572796, true, ToolScreenLambda(callCarrier1, 3)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(ToolSettingsRoute::class.java),
                    RouteSpecs.TOOL_SETTINGS,
                    EntryArgsLambda(25),
                    composableLambdaInstance(-1276698407, true, ToolScreenLambda(callCarrier1, 4)),
                )
                // `layerBack` serves all four layer routes. The first two also get `layerAction`,
                // while the list and settings routes use a screen lambda that takes only the back
                // callback.
                val layerBack = ColorsCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 1)
                val layerAction = ColorsNavAction(entryProviderScope, 0)
                entryProviderDsl.addEntry(
                    classRefs.classOf(LayerRoute::class.java),
                    ColorRouteSpecs.LAYER,
                    ColorEntryArgsLambda(1),
                    composableLambdaInstance(-1977212489, true, LayerScreenLambda(layerBack, layerAction, 0)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(LayerDetailRoute::class.java),
                    ColorRouteSpecs.LAYER_DETAIL,
                    ColorEntryArgsLambda(2),
                    composableLambdaInstance(880518871, true, LayerScreenLambda(layerBack, layerAction, 1)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(LayerListRoute::class.java),
                    ColorRouteSpecs.LAYER_LIST,
                    ColorEntryArgsLambda(3),
                    composableLambdaInstance(1707641457, true, LayerBackScreenLambda(layerBack, 0)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(LayerSettingsRoute::class.java),
                    ColorRouteSpecs.LAYER_SETTINGS,
                    ColorEntryArgsLambda(4),
                    composableLambdaInstance(-382459774, true, LayerBackScreenLambda(layerBack, 1)),
                )
                val historyBack = ColorsCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 2)
                entryProviderDsl.addEntry(
                    classRefs.classOf(HistoryRoute::class.java),
                    RouteSpecs.HISTORY,
                    ColorEntryArgsLambda(0),
                    composableLambdaInstance(1478698600, true, ScreenEntryLambda(historyBack, 8)),
                )
                val compareBack = ColorsCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 3)
                entryProviderDsl.addEntry(
                    classRefs.classOf(CompareRoute::class.java),
                    ColorRouteSpecs.COMPARE,
                    ColorEntryArgsLambda(6),
                    composableLambdaInstance(-981492285, true, ScreenEntryLambda(compareBack, 10)),
                )
                // Registration for this group is handed to a separate provider, which gets the
                // same registry and its own `back` reference.
                ImagePhotoColorsEntryProviderKt.imagePhotoColorsEntryProvider(
                    entryProviderDsl,
                    ColorsCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 4),
                )
                // Each standalone route from here on gets its own freshly built `back` reference,
                // unlike the grouped routes that share one.
                val presetBack = NavCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 13)
                entryProviderDsl.addEntry(
                    classRefs.classOf(PresetRoute::class.java),
                    RouteSpecs.PRESET,
                    EntryArgsLambda(19),
                    composableLambdaInstance(-1931080125, true, ScreenEntryLambda(presetBack, 4)),
                )
                // `maskBack` is shared by all seven mask routes, whose screen indices run 0 to 6
                // in the order they are registered.
                val maskBack = NavCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 14)
                entryProviderDsl.addEntry(
                    classRefs.classOf(MaskRoute::class.java),
                    RouteSpecs.MASK,
                    EntryArgsLambda(15),
                    composableLambdaInstance(1952589569, true, MaskScreenLambda(maskBack, 0)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(MaskBrushRoute::class.java),
                    RouteSpecs.MASK_BRUSH,
                    EntryArgsLambda(16),
                    composableLambdaInstance(1439367666, true, MaskScreenLambda(maskBack, 1)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(MaskGradientRoute::class.java),
                    RouteSpecs.MASK_GRADIENT,
                    EntryArgsLambda(17),
                    composableLambdaInstance(1204808540, true, MaskScreenLambda(maskBack, 2)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(MaskRangeRoute::class.java),
                    RouteSpecs.MASK_RANGE,
                    EntryArgsLambda(18),
                    composableLambdaInstance(-1259197809, true, MaskScreenLambda(maskBack, 3)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(MaskListRoute::class.java),
                    RouteSpecs.MASK_LIST,
                    EntryArgsLambda(12),
                    composableLambdaInstance(-803035245, true, MaskScreenLambda(maskBack, 4)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(MaskEditRoute::class.java),
                    RouteSpecs.MASK_EDIT,
                    EntryArgsLambda(13),
                    composableLambdaInstance(-2044409933, true, MaskScreenLambda(maskBack, 5)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(MaskPreviewRoute::class.java),
                    RouteSpecs.MASK_PREVIEW,
                    EntryArgsLambda(14),
                    composableLambdaInstance(219813564, true, MaskScreenLambda(maskBack, 6)),
                )
                // `panelBack` is shared by all fourteen panel routes. Their screen indices are not
                // in registration order: list, detail, edit, preview and settings take 9 to 13,
                // and the routes after them take 1 to 8.
                val panelBack = NavCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 15)
                entryProviderDsl.addEntry(
                    classRefs.classOf(PanelRoute::class.java),
                    ColorRouteSpecs.PANEL,
                    ColorEntryArgsLambda(17),
                    composableLambdaInstance(758943149, true, PanelScreenLambda(panelBack, 0)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(PanelListRoute::class.java),
                    ColorRouteSpecs.PANEL_LIST,
                    ColorEntryArgsLambda(18),
                    composableLambdaInstance(-622722122, true, PanelScreenLambda(panelBack, 9)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(PanelDetailRoute::class.java),
                    ColorRouteSpecs.PANEL_DETAIL,
                    ColorEntryArgsLambda(19),
                    composableLambdaInstance(2082041032, true, PanelScreenLambda(panelBack, 10)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(PanelEditRoute::class.java),
                    ColorRouteSpecs.PANEL_EDIT,
                    ColorEntryArgsLambda(20),
                    composableLambdaInstance(1953141088, true, PanelScreenLambda(panelBack, 11)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(PanelPreviewRoute::class.java),
                    ColorRouteSpecs.PANEL_PREVIEW,
                    ColorEntryArgsLambda(7),
                    composableLambdaInstance(-1197213249, true, PanelScreenLambda(panelBack, 12)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(PanelSettingsRoute::class.java),
                    ColorRouteSpecs.PANEL_SETTINGS,
                    ColorEntryArgsLambda(8),
                    composableLambdaInstance(1579909301, true, PanelScreenLambda(panelBack, 13)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(PanelPickerRoute::class.java),
                    ColorRouteSpecs.PANEL_PICKER,
                    ColorEntryArgsLambda(9),
                    composableLambdaInstance(-1767343904, true, PanelScreenLambda(panelBack, 1)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(PanelInfoRoute::class.java),
                    ColorRouteSpecs.PANEL_INFO,
                    ColorEntryArgsLambda(10),
                    composableLambdaInstance(-1768481722, true, PanelScreenLambda(panelBack, 2)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(PanelOptionsRoute::class.java),
                    ColorRouteSpecs.PANEL_OPTIONS,
                    ColorEntryArgsLambda(11),
                    composableLambdaInstance(-801709169, true, PanelScreenLambda(panelBack, 3)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(PanelResultRoute::class.java),
                    ColorRouteSpecs.PANEL_RESULT,
                    ColorEntryArgsLambda(12),
                    composableLambdaInstance(-2059090586, true, PanelScreenLambda(panelBack, 4)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(PanelHelpRoute::class.java),
                    ColorRouteSpecs.PANEL_HELP,
                    ColorEntryArgsLambda(13),
                    composableLambdaInstance(1046066307, true, PanelScreenLambda(panelBack, 5)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(PanelShareRoute::class.java),
                    ColorRouteSpecs.PANEL_SHARE,
                    ColorEntryArgsLambda(14),
                    composableLambdaInstance(-876740495, true, PanelScreenLambda(panelBack, 6)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(PanelImportRoute::class.java),
                    ColorRouteSpecs.PANEL_IMPORT,
                    ColorEntryArgsLambda(15),
                    composableLambdaInstance(-1057714400, true, PanelScreenLambda(panelBack, 7)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(PanelExportRoute::class.java),
                    ColorRouteSpecs.PANEL_EXPORT,
                    ColorEntryArgsLambda(16),
                    composableLambdaInstance(1526189053, true, PanelScreenLambda(panelBack, 8)),
                )
                // The library route gets both the `toStack` binder and `libraryBack`, passed to
                // `PairedScreenLambda` in the opposite order from the stacks route. The detail and
                // edit routes get only `libraryBack`.
                val libraryBack = NavCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 16)
                val libraryToStack =
                    NavArgCallReference(
                        1,
                        entryProviderScope,
                        NavViewModel::class.java,
                        "toStack",
                        "toStack(Lomnius/core/basic/stacks/BasicStacks;)V",
                        0,
                        6,
                    )
                entryProviderDsl.addEntry(
                    classRefs.classOf(LibraryRoute::class.java),
                    ColorRouteSpecs.LIBRARY,
                    ColorEntryArgsLambda(23),
                    composableLambdaInstance(333199051, true, PairedScreenLambda(libraryToStack, libraryBack, 5)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(LibraryDetailRoute::class.java),
                    ColorRouteSpecs.LIBRARY_DETAIL,
                    ColorEntryArgsLambda(24),
                    composableLambdaInstance(1130410675, true, LibraryScreenLambda(libraryBack, 0)),
                )
                entryProviderDsl.addEntry(
                    classRefs.classOf(LibraryEditRoute::class.java),
                    ColorRouteSpecs.LIBRARY_EDIT,
                    ColorEntryArgsLambda(25),
                    composableLambdaInstance(-258424530, true, LibraryScreenLambda(libraryBack, 1)),
                )
                val toolbarBack = NavCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 17)
                entryProviderDsl.addEntry(
                    classRefs.classOf(ToolbarRoute::class.java),
                    RouteSpecs.TOOLBAR,
                    SharedEntryArgsLambda(18),
                    composableLambdaInstance(26884089, true, ScreenEntryLambda(toolbarBack, 3)),
                )
                val sidebarBack = NavCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 18)
                entryProviderDsl.addEntry(
                    classRefs.classOf(SidebarRoute::class.java),
                    RouteSpecs.SIDEBAR,
                    EntryArgsLambda(24),
                    composableLambdaInstance(-1919707660, true, SidebarScreenLambda(sidebarBack, 0)),
                )
                // Like the photo-colours provider above, the LUT destinations are registered by an
                // outside provider that receives its own `back` reference.
                ImageLutEntryProviderKt.imageLutEntryProvider(
                    entryProviderDsl,
                    NavCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 19),
                )
                val overlayBack = NavCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 20)
                entryProviderDsl.addEntry(
                    classRefs.classOf(OverlayRoute::class.java),
                    ColorRouteSpecs.OVERLAY,
                    ColorEntryArgsLambda(5),
                    composableLambdaInstance(1713950504, true, ScreenEntryLambda(overlayBack, 9)),
                )
                val dialogBack = NavCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 21)
                entryProviderDsl.addEntry(
                    classRefs.classOf(DialogRoute::class.java),
                    SharedEntryArgsLambda.DIALOG,
                    ExtraEntryArgsLambda(6),
                    composableLambdaInstance(-989247955, true, ScreenEntryLambda(dialogBack, 22)),
                )
                val sheetBack = NavCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 23)
                entryProviderDsl.addEntry(
                    classRefs.classOf(SheetRoute::class.java),
                    ColorRouteSpecs.SHEET,
                    ColorEntryArgsLambda(26),
                    composableLambdaInstance(937483787, true, ScreenEntryLambda(sheetBack, 17)),
                )
                val popupBack = NavCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 24)
                entryProviderDsl.addEntry(
                    classRefs.classOf(PopupRoute::class.java),
                    RouteSpecs.POPUP,
                    EntryArgsLambda(21),
                    composableLambdaInstance(-60048794, true, ScreenEntryLambda(popupBack, 6)),
                )
                val wizardBack = NavCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 25)
                entryProviderDsl.addEntry(
                    classRefs.classOf(WizardRoute::class.java),
                    ColorRouteSpecs.WIZARD,
                    ColorEntryArgsLambda(22),
                    composableLambdaInstance(-440537587, true, ScreenEntryLambda(wizardBack, 12)),
                )
                val summaryBack = NavCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 26)
                entryProviderDsl.addEntry(
                    classRefs.classOf(SummaryRoute::class.java),
                    ColorRouteSpecs.SUMMARY,
                    ColorEntryArgsLambda(21),
                    composableLambdaInstance(773533957, true, ScreenEntryLambda(summaryBack, 11)),
                )
                val dashboardBack = NavCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 27)
                entryProviderDsl.addEntry(
                    classRefs.classOf(DashboardRoute::class.java),
                    RouteSpecs.DASHBOARD,
                    SharedEntryArgsLambda(17),
                    composableLambdaInstance(1324602361, true, ScreenEntryLambda(dashboardBack, 1)),
                )
                val workspaceBack = NavCallReference(0, entryProviderScope, NavViewModel::class.java, "back", "back()V", 0, 28)
                entryProviderDsl.addEntry(
                    classRefs.classOf(WorkspaceRoute::class.java),
                    RouteSpecs.WORKSPACE,
                    EntryArgsLambda(20),
                    composableLambdaInstance(2121119768, true, ScreenEntryLambda(workspaceBack, 5)),
                )
                // Registration runs only for its side effects on the registry; the branch returns
                // `UnitValue.VALUE` after the last `addEntry`.
                UnitValue.VALUE
            }

            23.toByte() -> {
                val composer = placementScope as Composer
                HeaderContent.render(composer, ChangedFlags.update(1))
                UnitValue.VALUE
            }

            24.toByte() -> {
                val composer = placementScope as Composer
                FooterContent.render(composer, ChangedFlags.update(1))
                UnitValue.VALUE
            }

            // Saves a state holder for later restoration. Only the `SnapshotValue` implementation
            // is supported; any other `StateValue` is reported through `Checks.fail`.
            25.toByte() -> {
                val state = measurables as StateValue
                if (state is SnapshotValue) {
                    // The value is saved with the automatic saver's save function, which gets the
                    // first argument as its scope. A null result means the value could not be
                    // saved, and the branch then returns null instead of wrapping it.
                    val saved = (SaverDefaults.AUTO.saveFunction as BinaryLambda<Any?, Any?, Any?>).invoke(placementScope, state.value)
                    if (saved != null) {
                        // The saved value is stored together with the state's own policy, so both
                        // are kept for the holder to be rebuilt later.
                        SavedValue(saved, state.policy())
                    } else {
                        null
                    }
                } else {
                    Checks.fail("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                    // This null is returned only if `Checks.fail` comes back without throwing.
                    null
                }
            }

            // Forwards a render-node handle and an android.graphics.Matrix to
            // `RenderNodeLayer.anamorphic` and returns whatever it produces.
            26.toByte() ->
                RenderNodeLayer.anamorphic(
                    placementScope as RenderNodeHandle,
                    measurables as Matrix,
                )

            27.toByte() -> {
                // The first argument must be a non-null Int. Adding one follows Int overflow
                // rules, so Int.MAX_VALUE wraps to Int.MIN_VALUE.
                val placementScope = placementScope as Int
                placementScope + 1
            }

            28.toByte() -> {
                // Collects the saved state of every child registry into `savedStates`, keyed as in
                // `registries`, and then drops children whose saved map came back empty.
                val holder = measurables as SaveableHolder
                val registries = holder.registries
                val savedStates = holder.savedStates
                val keys = registries.keys
                val values = registries.values
                val metadata = registries.metadata
                // `lastGroup` is the index of the last group scanned. If `metadata` has fewer than
                // two words, it is negative and the scan is skipped, leaving `savedStates` to
                // whatever pruning follows.
                val lastGroup = metadata.size - 2
                // Walks the map eight slots at a time; a metadata byte below 0x80 marks a filled slot.
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // A group is skipped only when every byte has its top bit set and its
                        // lowest bit clear. Any other byte means the group must be scanned slot by
                        // slot.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every group before the last and 7 for the last. For
                            // example, with `lastGroup` = 2 and `group` = 0, the difference is -2,
                            // its inverse is 1, and shifting right by 31 gives 0, so 8 slots. At
                            // `group` = 2 the inverse of 0 is -1, which shifts to 1, so 7 slots.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    // Each 64-bit word covers eight slots, so slot `slot` of group
                                    // `group` is entry `group * 8 + slot` in the key and value
                                    // arrays.
                                    val index = (group shl 3) + slot
                                    // Any existing entry in `savedStates` under the same key is
                                    // overwritten with the child's current saved map.
                                    savedStates.put(keys[index], (values[index] as ChildRegistry).saveAll())
                                }
                                // Shifting by one byte brings the next slot's metadata into the
                                // low byte, so the check above always looks at the current slot.
                                word = word shr 8
                            }
                            // A short slot count only happens on the last group, so the loop ends
                            // there, even though the same test follows below.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // Pruning covers every entry in `savedStates`, including any that were there
                // before this call, and each value must be a Map or the cast throws.
                val iterator = savedStates.values.iterator()
                while (iterator.hasNext()) {
                    if ((iterator.next() as Map<*, *>).isEmpty()) {
                        iterator.remove()
                    }
                }
                // Like kind 18, an empty result becomes null, so callers never get an empty map.
                if (savedStates.isEmpty()) null else savedStates
            }

            else -> measurables
        }
}
