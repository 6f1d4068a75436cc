/*
 * EditorCallback is one callback type that runs several unrelated editor actions. It stores six
 * untyped slots and a variant byte. invoke switches on the variant, casts the slots to the types
 * that branch expects and then acts on its input. Depending on the branch, it shows a popup,
 * applies a body-tool strength, picks a cinemagraph element, registers list items, sets a grain or
 * vignette amount, or creates a video player. Each slot means something different in each variant,
 * so the constructor call must fill the slots the way the chosen branch reads them.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.net.Uri

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.body.reshape.engine.BodyToolMode
import renrevik.ui.image.colors.core.model.state.GrainUiState
import renrevik.ui.image.colors.core.model.state.VignetteUiState
import renrevik.ui.image.colors.core.utils.formatIntParam
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementInstance
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel
import kotlin.jvm.internal.Intrinsics

// Callback shared by several call sites; [variant] selects which behaviour runs.
class EditorCallback : UnaryFunction<Any?, Any?> {

    /**
     * The six slots are untyped and are only cast inside invoke, so a slot filled with the wrong
     * type fails with ClassCastException when the callback runs, not when it is built.
     */
    @JvmField
    val first: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val sixth: Any?

    @JvmField
    val variant: Byte

    /**
     * Fills the slots the way branch 1 reads them. strengthText goes into fourth and
     * onStrengthChange2 into fifth, so this order must stay in step with the casts in that branch.
     */
    constructor(
        viewModel: BodyToolMode?,
        strengthStretch1: UnaryFunction<Any?, Any?>?,
        onStrengthChange1: UnaryFunction<Any?, Any?>?,
        onStrengthChange2: UnaryFunction<Any?, Any?>?,
        strengthText: String?,
        onDraggingChange1: BinaryLambda<Any?, Any?, Any?>?
    ){
        this.first=viewModel
        this.fourth=strengthText
        this.second=strengthStretch1
        this.third=onStrengthChange1
        this.fifth=onStrengthChange2
        this.sixth=onDraggingChange1
        this.variant=1
    }

    /**
     * The parameter order here puts fourth second, unlike the field order, so callers pass the
     * String in the second position.
     */
    constructor(first:Any?, fourth:String?, second:Any?, third:Any?, fifth:Any?, sixth:Any?, variant: Byte)
    {
        this.first=first
        this.fourth=fourth
        this.second=second
        this.third=third
        this.fifth=fifth
        this.sixth=sixth
        this.variant=variant
    }

    /**
     * The general form: the arguments map straight onto the slots in field order, and the caller
     * picks the variant.
     */
    constructor(first:Any?, second:Any?, third:Any?, fourth:Any?, fifth:Any?, sixth:Any?, variant: Byte)
    {
        this.first=first
        this.second=second
        this.third=third
        this.fourth=fourth
        this.fifth=fifth
        this.sixth=sixth
        this.variant=variant
    }

    /**
     * Any variant outside 0 to 5, including a negative byte, falls through to the vignette branch
     * at the end.
     */
    override fun invoke(input: Any?): Any? {
        return when(this.variant.toInt()) {
            0 -> {
                val dp = this.first as PopupLayout
                val event = this.second as Action
                val composition = this.third as h05
                val content = this.fourth as String
                val direction = this.fifth as LayoutDirection
                val density = this.sixth as Density
                // The input is only cast to check its type; its value is not used.
                input as EffectScope?

                dp.show()
                // show runs before updateParameters, and the returned DisposeCallback holds the
                // same popup.
                dp.updateParameters(event, composition, content, direction, density)
                DisposeCallback(dp, 0.toByte())
            }

            1 -> {
                val viewModel = this.first as BodyToolMode
                val strengthStretch1 = this.second as UnaryFunction<Any?, Any?>
                val onStrengthChange1 = this.third as UnaryFunction<Any?, Any?>
                val onStrengthChange2 = this.fifth as UnaryFunction<Any?, Any?>
                val strengthText = this.fourth as String?
                val onDraggingChange1 = this.sixth as BinaryLambda<Any?, Any?, Any?>
                val floatValue = input as Float
                // Scales the slider value down by 100, so 40f becomes a strength of 0.4f.
                val strength = floatValue / 100f
                // Any mode other than the three named ones falls back to the stretch callback.
                when(viewModel) {
                    BodyToolMode.STRETCH ->  strengthStretch1.invoke(strength)  // 更新拉长强度
                    BodyToolMode.SLIM_BOX ->  onStrengthChange1.invoke(strength)  // 更新瘦身强度
                    BodyToolMode.BLOAT_PINCH ->  onStrengthChange2.invoke(strength)
                    else -> strengthStretch1.invoke(strength)
                }
                val percent = Numbers.round(floatValue)
                // Only positive values get an explicit plus sign. For example, a percent of 40
                // gives "X: +40%", 0 gives "X: 0%", and -5 gives "X: -5%".
                val text = strengthText+ (""
                            +
                            (if (percent > 0) ": +" else ": ") +
                            percent +
                            "%"
                        )
                // Always reports dragging as true, together with the formatted label.
                onDraggingChange1.invoke(true,text)
                UnitValue.INSTANCE
            }

            2 -> {
                val editingTextId = this.first as ElementInstance?
                val projectName = this.fourth as String?
                val viewModel = this.second as CinemagraphViewModel
                val state = this.third as CoroutineScope
                val scope = this.fifth as PickerState
                val showToast = this.sixth as ValueSetter
                val element = input as String?
                if (element !=null) {
                    if (editingTextId != null) {
                        // While an element is being edited, a name equal to projectName is added;
                        // any other name replaces the active element.
                        if (Intrinsics.areEqual(projectName, element)) viewModel.addElement(element) else viewModel.replaceActiveElement(element)
                    } else {
                        viewModel.addElement(element)
                    }
                    // The ElementJob is launched only after the view model has been changed, and
                    // it runs in the CoroutineScope taken from the third slot.
                    Launcher.launch(
                        state, null, null,
                        ElementJob(viewModel, element, scope, showToast, null, 4.toByte()),
                        3
                    )
                }
                else
                {
                    Launcher.launch(
                        state, null, null,
                        PickerJob(scope, null, 1.toByte()),
                        3
                    )
                }
                UnitValue.INSTANCE
            }

            3 -> {
                val list = this.first as List<*>
                val label = this.fourth as String?
                val options = this.second as ListOptions
                val onItemAction = this.third as BinaryLambda<Any?, Any?, Any?>
                val taskScope = this.fifth as CoroutineScope
                val handler = this.sixth as ListHandler
                val listScope = input as ListScope
                // Registers one list item per entry of list, with a null key. The content type
                // comes from ListIndexFunction over list, and each item's content is wrapped in a
                // ComposableBlock.
                val size = list.size
                val contentType = ListIndexFunction(list, 15.toByte())
                val itemContent = ItemContent(list, label, options, onItemAction, taskScope, handler, 1.toByte())
                val block = ComposableBlock(2039820996, true, itemContent)
                (listScope as ListContent).addItems(size, null, contentType, block)
                UnitValue.INSTANCE
            }

            4 -> {
                val setDragging = this.first as UnaryFunction<Any?, Any?>
                val onLabelChange = this.second as UnaryFunction<Any?, Any?>
                val onStateChange = this.third as UnaryFunction<Any?, Any?>
                val state = this.fourth as GrainUiState
                val dragging = this.fifth as ValueSetter
                val activeParam = this.sixth as ValueSetter
                val floatValue = input as Float
                val b = true
                // The dragging flag and the active parameter are set before setDragging runs and
                // before the label and state are updated.
                dragging.setValue(b)
                activeParam.setValue(GrainParam.AMOUNT)
                setDragging.invoke(b)
                ValueLabels.update("\u6570\u91cf: ", formatIntParam(floatValue), onLabelChange)
                // Sends a copy of the grain state built from the new slider value; the original
                // state object is not changed.
                onStateChange.invoke(state.copy(floatValue))
                UnitValue.INSTANCE
            }

            5 -> {
                val context = this.first as Context
                val uri = this.second as Uri
                val playerHolder = this.third as ValueSetter
                val primaryState = this.fourth as ValueSetter
                val status = this.fifth as PlayerStatus
                val secondaryState = this.sixth as ValueSetter
                input as EffectScope
                // Builds and configures a new ExoPlayer for the uri each time this branch runs.
                val player = ExoPlayer.Builder(context).build()
                player.anamorphicBuffer(PlayerItems.fromUri(uri))
                player.anamorphicPacket()
                player.anamorphicQuantizer(false)
                player.anamorphicRange(1)
                // The player is stored in the holder before the listener is attached.
                playerHolder.setValue(player)
                val listener = PlayerListener(primaryState, status, secondaryState)
                player.anamorphicFactor.anamorphic(listener)
                // Returns a PlayerDisposer that holds the player, the listener and the holder
                // together.
                PlayerDisposer(player, listener, playerHolder, 2.toByte())
            }

            else -> {
                // Same steps as the grain branch, but for the vignette state and its AMOUNT
                // parameter.
                val setDragging = this.first as UnaryFunction<Any?, Any?>
                val onLabelChange = this.second as UnaryFunction<Any?, Any?>
                val onStateChange = this.third as UnaryFunction<Any?, Any?>
                val state = this.fourth as VignetteUiState
                val dragging = this.fifth as ValueSetter
                val activeParam = this.sixth as ValueSetter
                val floatValue = input as Float
                val b = true
                dragging.setValue(b)
                activeParam.setValue(VignetteParam.AMOUNT)
                setDragging.invoke(b)
                ValueLabels.update("\u6570\u91cf: ", formatIntParam(floatValue), onLabelChange)
                onStateChange.invoke(state.copy(floatValue))
                UnitValue.INSTANCE
            }
        }
    }
}
