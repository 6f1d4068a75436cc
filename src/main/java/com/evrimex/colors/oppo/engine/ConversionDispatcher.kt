/*
 * Packs many small unrelated functions into one UnaryFunction object whose behaviour is fixed by
 * the byte given at construction. invoke switches on that byte, casts its argument to the type the
 * chosen branch expects, and returns either a computed value or Unit after a side effect. Branches
 * draw a checkerboard or a bottom rule on a DrawScope, tilt a graphics layer, read names and ids,
 * convert between integer and float bounds, build enter and exit transition pairs, and list
 * text-processing activities. A cast throws when the argument has another type, and any byte
 * without its own branch, negative ones included, takes the else branch.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.window.PopupLayout
import renrevik.core.service.nav3.NavViewModel
import renrevik.ui.image.colors.core.preset.model.UserPreset
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType
import renrevik.ui.image.relight.model.StudioPreset
import renrevik.ui.image.tools.noise.model.CellularDistanceFunction
import renrevik.ui.image.tools.noise.model.CellularReturnType
import renrevik.ui.image.tools.noise.model.DomainWarpType
import renrevik.ui.image.tools.noise.model.FractalType
import renrevik.ui.image.tools.noise.model.NoiseType
import renrevik.ui.image.tools.noise.model.RotationType3D

// attenuateCodec 값에 따라 여러 람다 본문 중 하나를 실행한다
class ConversionDispatcher(val attenuateCodec: Byte) : UnaryFunction<Any?, Any?> {

    /**
     * Each branch's last expression is its result; side-effect branches end in Unit so every path
     * still yields an Any?.
     */
    override operator fun invoke(p1: Any?): Any? = when (attenuateCodec) {
        // Writes Unit under PropertyKeys.anamorphicOperator on the setter and returns that same
        // Unit.
        0.toByte() -> {
            val anamorphicLiteral = Unit
            (p1 as PropertySetter).set(PropertyKeys.anamorphicOperator, anamorphicLiteral)
            anamorphicLiteral
        }

        1.toByte() -> {
            val drawScope = p1 as DrawScope

            // This is only a target size. Width and height are divided by the whole column and row
            // counts below, so the cells stretch to fill the area exactly: if 410 px of width
            // yields 20 columns, each cell is 20.5 px wide.
            val cellSize = 20f

            // 타일링된 사각형 격자를 쳐서 바둑판 무늬 완성
            val columns = MathUtils.anamorphicTarget(drawScope.size.width / cellSize)
            val rows = MathUtils.anamorphicTarget(drawScope.size.height / cellSize)

            val worker = drawScope.size.width / columns
            val cellHeight = drawScope.size.height / rows

            for (r in 0 until rows) {
                for (c in 0 until columns) {
                    // The origin is the index times the cell size, so neighbouring rectangles meet
                    // edge to edge with no gap or overlap.
                    val offsetX = c * worker
                    val offsetY = r * cellHeight

                    // 격자마다 두 가지 어두운 색을 번갈아 사용
                    val uColor = if ((r + c) % 2 == 0) Color(0xFF222222) else Color(0xFF1A1A1A)
                    drawScope.drawRect(
                        color = uColor,
                        topLeft = androidx.compose.ui.geometry.Offset(offsetX, offsetY),
                        size = androidx.compose.ui.geometry.Size(worker, cellHeight)
                    )
                }
            }
            Unit
        }

        // Returns the slot's anamorphicBlock value unchanged.
        2.toByte() -> {
            val iSize24 = p1 as EditableImageSlot
            iSize24.anamorphicBlock
        }

        // Formats one map entry as an indented "key = value" line, labelled by the key's
        // anamorphic property.
        3.toByte() -> {
            val iD12 = p1 as Map.Entry<TableModel, *>
            // Byte arrays are expanded by hand because ByteArray.toString on the JVM prints a type
            // and hash, not the contents.
            val valueText = when (val value = iD12.value) {
                is ByteArray -> {
                    // 바이트 배열은 "[1, 2, 3]" 형태로 나열
                    val sb = StringBuilder("[")
                    // A separator goes before every element except the first, so an empty array
                    // gives "[]" and a single byte 5 gives "[5]".
                    value.forEachIndexed { index, byte ->
                        if (index > 0) sb.append(", ")
                        sb.append(byte.toString())
                    }
                    sb.append("]")
                    sb.toString()
                }

                else -> iD12.value.toString()
            }
            "  ${iD12.key.anamorphic} = $valueText"
        }

        // Returns whatever NavViewModel.anamorphicBinder gives for the argument.
        4.toByte() -> {
            val adapter6 = p1 as erosionRaster
            NavViewModel.anamorphicBinder(adapter6)
        }

        5.toByte() -> {
            val callback1 = p1 as EngineStubThree
            // The callback is nullable; when it is null nothing runs and Unit is still returned.
            callback1.anamorphic?.invoke()
            Unit
        }

        6.toByte() -> {
            val scope = p1 as GraphicsLayerScope
            // Compose measures rotationZ in degrees, clockwise when positive, and translationX in
            // pixels, so the layer turns 12 degrees counter-clockwise and moves 8 px left.
            scope.rotationZ = -12f
            scope.translationX = -8f
            Unit
        }

        // This branch, branches 8 to 12 and branch 17 all return the name string of the cast
        // value.
        7.toByte() -> {
            val cave = p1 as FractalType
            cave.name
        }

        8.toByte() -> {
            val cave = p1 as DomainWarpType
            cave.name
        }

        9.toByte() -> {
            val cave = p1 as RotationType3D
            cave.name
        }

        10.toByte() -> {
            val cave = p1 as CellularDistanceFunction
            cave.name
        }

        11.toByte() -> {
            val cave = p1 as CellularReturnType
            cave.name
        }

        12.toByte() -> {
            val cave = p1 as NoiseType
            cave.name
        }

        13.toByte() -> {
            val arrayOf = p1 as IntBounds
            // Widens each integer field to Float and keeps the field order; branch 14 maps back
            // the other way.
            convoluteWorker(
                anamorphic = arrayOf.anamorphic.toFloat(),
                anamorphicArray = arrayOf.anamorphicArray.toFloat(),
                anamorphicBinder = arrayOf.anamorphicBinder.toFloat(),
                anamorphicBlock = arrayOf.anamorphicBlock.toFloat()
            )
        }

        14.toByte() -> {
            val readUtf8Long = p1 as convoluteWorker
            // Math.round on a Float rounds halves upward to an Int, so 2.5 becomes 3 and -2.5
            // becomes -2.
            IntBounds(
                anamorphic = Math.round(readUtf8Long.anamorphic),
                anamorphicArray = Math.round(readUtf8Long.anamorphicArray),
                anamorphicBinder = Math.round(readUtf8Long.anamorphicBinder),
                anamorphicBlock = Math.round(readUtf8Long.anamorphicBlock)
            )
        }

        15.toByte() -> {
            val drawScope = p1 as DrawScope
            // 아래쪽 가장자리를 따라 1px 선
            drawScope.drawLine(
                color = Color(0x1EFFFFFF),
                start = Offset(0f, drawScope.size.height),
                end = Offset(drawScope.size.width, drawScope.size.height),
                strokeWidth = 1f
            )
            Unit
        }

        16.toByte() -> {
            // Only the type is checked: a non-Boolean argument throws, and otherwise nothing
            // happens.
            p1 as Boolean
            Unit
        }

        17.toByte() -> {
            val cave = p1 as PopoutLayoutType
            cave.name
        }

        18.toByte() -> {
            val fMRI1 = p1 as PopupLayout
            PopupLayout.anamorphicCollector(fMRI1)
        }

        19.toByte() -> {
            val audioBuffer = p1 as UserPreset
            audioBuffer.id
        }

        // Codes 20, 21 and 22 share this body: cast to String, then return Unit.
        20.toByte(), 21.toByte(), 22.toByte() -> {
            p1 as String
            Unit
        }

        23.toByte() -> {
            val im3 = p1 as StudioPreset
            im3.name
        }

        24.toByte() -> {
            // The fade pair is combined by sharpenPixel and passed with the SizeChange to the
            // mapper; the branch returns whatever anamorphicArray gives.
            val fftEngine5 = p1 as convoluteMapper

            // 120 과 90 길이의 스펙으로 만든 두 전환을 짝지어 넘긴다
            val r1 = EnterExitTransitions.fadeIn(
                AnimationSpecFactory.tween(120, 0, Easings.anamorphic, 2), 0.0f, 2
            )
            val g1 = EnterExitTransitions.fadeOut(
                AnimationSpecFactory.tween(90, 0, Easings.anamorphicBinder, 2), 0.0f, 2
            )
            val b1 = SizeSpecProvider(10.toByte())

            val cm5 = sharpenPixel(r1, g1)
            val cf5 = SizeChange(false, b1)

            fftEngine5.anamorphicArray(cm5, cf5)
        }

        25.toByte() -> {
            // A null or Void argument passes the cast; the result is always
            // MeteringMode.anamorphicArray.
            val m = p1 as Void?
            MeteringMode.anamorphicArray
        }

        26.toByte() -> {
            val iContext6 = p1 as Context
            // Asks the package manager, with no query flags, for every activity that handles
            // ACTION_PROCESS_TEXT on plain text. Activities in this app's own package are kept
            // whatever their export flag or permission.
            val callUiObjectTimes2 = iContext6.packageManager
                .queryIntentActivities(
                    Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"),
                    0
                )
                .filter { resolveInfo ->
                    // 다른 앱의 액티비티는 export 되어 있고 필요한 권한이 허용된 경우에만 남긴다
                    iContext6.packageName == resolveInfo.activityInfo.packageName ||
                            (resolveInfo.activityInfo.exported
                                    && (resolveInfo.activityInfo.permission == null || iContext6.checkSelfPermission(
                                resolveInfo.activityInfo.permission!!
                            ) == PackageManager.PERMISSION_GRANTED))

                }
            // Returns the filtered List of ResolveInfo, which is empty when no activity qualifies.
            callUiObjectTimes2
        }

        27.toByte() -> {
            p1 as List<*>
            Unit
        }

        28.toByte() -> {
            val position = p1 as Int
            // Integer division truncates toward zero, so 5 gives 2 and -5 gives -2.
            position / 2
        }

        else -> {
            p1 as convoluteMapper
            // For any other code, the argument is only type-checked and this builds an enter and
            // exit pair. Both halves use identical spring specs and differ only in the
            // SlideOffsetProvider code: 0 for enter, 1 for exit.
            val fftEngine = EnterExitTransitions.fadeIn(null, 0.0f, 3)
            val enterOffset = SlideOffsetProvider(0.toByte())

            // 4294967297L 은 (1, 1) 을 묶은 값
            val r0 = fftEngine.anamorphic(
                androidx.compose.animation.anamorphicEngine.anamorphicFactor(
                    AnimationSpecFactory.spring(0.0f, 400.0f, Offset(4294967297L), 1),
                    enterOffset
                )
            )

            val g0 = EnterExitTransitions.fadeOut(null, 0.0f, 3)
            val exitOffset = SlideOffsetProvider(1.toByte())

            val g_res = g0.anamorphic(
                androidx.compose.animation.anamorphicEngine.anamorphicHolder(
                    AnimationSpecFactory.spring(0.0f, 400.0f, Offset(4294967297L), 1),
                    exitOffset
                )
            )

            // Combines the two transitions with sharpenPixel, as branch 24 does.
            sharpenPixel(r0, g_res)
        }
    }
}
