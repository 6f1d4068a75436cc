/*
 * Returns a copy of an ImageColorsUiState with one mask bitmap replaced. Mode 0 sets
 * selectedColorMask on a ColorRange process type, and any other mode sets luminanceMask on a
 * Luminance one. When the process type is of another kind, the input state is returned unchanged;
 * a null bitmap is stored as is.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

class MaskColorApplier(val bitmap: Bitmap?, val mode: Byte) : UnaryFunction<Any?, Any?>
{
  override fun invoke(input: Any?): Any?
  {
    when (mode)
    {
      0.toByte() ->
      {
          val state = input as ImageColorsUiState
          val colorRangeMask =
              state.colorProcessType.let { it as? ColorProcessType.Mask.ColorRange }
          if (colorRangeMask != null) {
              return state.copy(
                  colorProcessType = colorRangeMask.copy(selectedColorMask = bitmap)
              )
          }
          return state
      }
      else ->
      {
          val state = input as ImageColorsUiState
          val luminanceMask =
              state.colorProcessType.let { it as? ColorProcessType.Mask.Luminance }
          if (luminanceMask != null) {
              return state.copy(
                  colorProcessType = luminanceMask.copy(luminanceMask = bitmap)
              )
          }
          return state
      }
    }
  }
}
