/*
 * Applies a captured string to the object it is invoked with, in a way chosen by variant. It may
 * write the string as a property through PropertyWriters or a PropertySetter key, compare it with
 * an item's id, or copy it into an ImageColorsUiState. It may also build a view model from a
 * factory's component graph, with the string as an argument. Property writes return Unit,
 * comparisons return the Comparisons.equalValues result, and the rest return the new state or view
 * model. Each branch casts target to a fixed type, so a mismatched target throws
 * ClassCastException.
 */
package com.evrimex.colors.oppo.engine

import android.app.Application
import android.net.Uri

import com.evrimex.colors.Hilt_MainApplication

import renrevik.ui.image.colors.core.model.lut.LutItem
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.frame.frame.ImageFrameViewModel
import renrevik.ui.motion.editor.template.crop.MotionCropViewModel
import renrevik.ui.motion.editor.template.editor.MotionEditorViewModel

class ConfigApplier(
    @JvmField val value: String,
    // Selects which of the merged lambda bodies this instance runs.
    @JvmField val variant: Byte
) : UnaryFunction<Any?, Any?> {

    override operator fun invoke(target: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (variant.toInt()) {
            // Writes kind 1 before the description. Any variant not listed below, including values
            // above 13, takes the identical else branch.
            0 -> {
                val receiver = target as PropertySetter
                PropertyWriters.putKind(receiver, 1)
                PropertyWriters.putDescription(receiver, value)
                unit
            }

            // Variants 1, 11 and 12 share this branch and only write the tag.
            11,
            12,
            1 -> {
                PropertyWriters.putTag(target as PropertySetter, value)
                unit
            }

            13 -> {
                val receiver = target as PropertySetter
                // Writes value directly under PropertyKeys.textKey instead of going through
                // PropertyWriters.
                receiver.set(PropertyKeys.textKey, value)
                unit
            }

            2 -> {
                val receiver = target as PropertySetter
                PropertyWriters.putDescription(receiver, value)
                // Besides the description, this variant sets the numeric key to 0f.
                receiver.set(PropertyKeys.numericKey, 0f)
                unit
            }

            // Variants 3 and 4 perform the same tag write as 1, 11 and 12.
            3,
            4 -> {
                PropertyWriters.putTag(target as PropertySetter, value)
                unit
            }

            5 -> {
                val factory = target as ImageFrameViewModel.Factory
                // The factory must be an ImageFrameFactoryImpl. Its singleton component supplies
                // the application and the ImageFrameSource, and value becomes the last constructor
                // argument.
                val appComponent = (factory as ImageFrameFactoryImpl).component.singletonComponent
                val app: Hilt_MainApplication = appComponent.contextModule.application
                val frameSource = appComponent.imageFrameSourceProvider.get() as ImageFrameSource
                ImageFrameViewModel(
                    app,
                    frameSource,
                    value
                )
            }

            6 -> {
                val lutItem = target as LutItem
                // Returns the comparison of the LUT item's id with value rather than Unit.
                Comparisons.equalValues(lutItem.id, value)
            }

            7 -> {
                val state = target as ImageColorsUiState
                // Switches the active category to LutCategory.INSTANCE and records value as the
                // selected LUT. The other state fields keep their values in the copy.
                state.copy(
                    activeCategory = LutCategory.INSTANCE,
                    selectedLut = value
                )
            }

            8 -> {
                val factory = target as MotionCropViewModel.Factory
                // value is read as a URI string. Uri.parse does not validate it, so a malformed
                // string still produces a Uri.
                val uri = Uri.parse(value)
                val app: Hilt_MainApplication =
                    (factory as MotionCropFactoryImpl).component.singletonComponent.contextModule.application
                MotionCropViewModel(
                    app,
                    uri
                )
            }

            9 -> {
                val factory = target as MotionEditorViewModel.Factory
                val component = (factory as MotionEditorFactoryImpl).component
                val appComponent = component.singletonComponent
                // Two application references are used: the converted Application goes to the view
                // model, and the retained component's Hilt application goes to MotionEditorHelper.
                val application: Application = CommonUtils.toApplication(appComponent.contextModule.application)
                val app: Hilt_MainApplication =
                    component.retainedComponent.singletonComponent.contextModule.application
                val helper = MotionEditorHelper(app)
                val repository = appComponent.pagAssetRepositoryProvider.get() as PagAssetRepository
                MotionEditorViewModel(
                    application,
                    helper,
                    repository,
                    value
                )
            }

            10 -> {
                val item = target as IdentifiedItem
                // Same id comparison as variant 6, for IdentifiedItem targets.
                Comparisons.equalValues(item.id, value)
            }

            else -> {
                val receiver = target as PropertySetter
                PropertyWriters.putKind(receiver, 1)
                PropertyWriters.putDescription(receiver, value)
                unit
            }
        }
    }
}
