/*
 * Builds preview thumbnails for every filter in every category as a suspend lambda. It scales the
 * source bitmap to 100 pixels wide, loads categories for that bitmap, and renders each filter's
 * LUT onto it one at a time. Iterators, the current category, its filter list and the current
 * filter live in fields, so a resume after applyLut suspends continues at the same position. The
 * result is a new list of categories whose filters carry the rendered bitmaps.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

class ThumbnailSequence(
    val sourceBitmap: Bitmap,
    val appContainer: AppContainer,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    // State kept between suspensions while each filter thumbnail is rendered
    lateinit var smallBitmap: Bitmap
    lateinit var categories: ArrayList<FilterCategory>
    lateinit var categoryIterator: Iterator<FilterCategory>
    lateinit var category: FilterCategory
    lateinit var filters: ArrayList<ImageFilter>
    lateinit var filterIterator: Iterator<ImageFilter>
    lateinit var filter: ImageFilter
    /**
     * Once set, a resume means result holds the bitmap rendered for filter.
     */
    var resumed = false

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return ThumbnailSequence(sourceBitmap, appContainer, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<Any?>) as ThumbnailSequence)
            .invokeSuspend(UnitValue.instance)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = result
        var rendered: Boolean
        if (resumed) {
            ResultChecks.throwOnFailure(result)
            rendered = true
        } else {
            ResultChecks.throwOnFailure(result)
            val smallWidth = 100
            // Height keeps the aspect ratio: a 400x300 source gives 100 / 400 * 300 = 75.
            val smallHeight = (100.0f / sourceBitmap.width * sourceBitmap.height).roundToInt()
            smallBitmap = Bitmap.createScaledBitmap(sourceBitmap, smallWidth, smallHeight, true)
            val found = (appContainer.filterRepository.value as FilterRepository).loadCategories(smallBitmap)
            categories = ArrayList(CollectionUtils.sizeOrDefault(found, 10))
            categoryIterator = found.iterator()
            rendered = false
        }
        while (true) {
            if (rendered) {
                // The rendered bitmap is paired with the current filter's lutId and name before
                // the next filter is taken.
                filters.add(ImageFilter(filter.lutId, filter.name, outcome as Bitmap))
            } else {
                if (!categoryIterator.hasNext()) {
                    return categories
                }
                category = categoryIterator.next()
                filters = ArrayList(CollectionUtils.sizeOrDefault(category.filters, 10))
                filterIterator = category.filters.iterator()
            }
            if (filterIterator.hasNext()) {
                filter = filterIterator.next()
                // Set before applyLut, so a suspended call resumes into the rendered path.
                resumed = true
                outcome = appContainer.lutRenderer.applyLut(smallBitmap, filter.name, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return outcome
                }
                rendered = true
                continue
            }
            // When a category runs out of filters, a copy holding its rendered filters is
            // appended, and the loop moves on to the next category.
            categories.add(FilterCategory(category.name, category.thumbnail, filters))
            rendered = false
        }
    }
}
