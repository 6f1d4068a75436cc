/*
 * Provides two composable lambdas for the erase warning dialog buttons. Each is built once by
 * composableLambdaInstance and stored in the object, so every use shares one instance. Each lambda
 * calls a public function that delegates to a private body. That body asks the Composer whether to
 * run. If it runs, it resolves a string resource and passes it to du7.anamorphicBinder; otherwise
 * it skips to the end of its group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package renrevik.ui.image.clone.ui

import androidx.compose.runtime.Composer
import com.evrimex.colors.R
import com.evrimex.colors.oppo.engine.b56
import com.evrimex.colors.oppo.engine.du7
import com.evrimex.colors.oppo.engine.pa0
import com.evrimex.colors.oppo.engine.rd0
import com.evrimex.colors.oppo.engine.refractionProcessor
import com.evrimex.colors.oppo.engine.up6
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * 擦除警告对话框中确认与取消按钮内容的可组合 lambda 缓存。
 */
internal object ComposableSingletonsImageCloneScreenKt {

    internal val eraseConfirmLambda: rd0<b56, Composer, Int, Unit> =
        composableLambdaInstance(1301587168, false) { modifier: b56, operator: Composer, flags: Int ->
            eraseConfirm(modifier, operator, flags)
        }

    internal val eraseCancelLambda: rd0<b56, Composer, Int, Unit> =
        composableLambdaInstance(1745784546, false) { modifier: b56, operator: Composer, flags: Int ->
            eraseCancel(modifier, operator, flags)
        }

    fun eraseConfirm(modifier: b56, operator: Composer, flags: Int) {
        eraseConfirmBody(modifier, operator, flags)
    }

    fun eraseCancel(modifier: b56, operator: Composer, flags: Int) {
        eraseCancelBody(modifier, operator, flags)
    }

    private fun eraseConfirmBody(modifier: b56, operator: Composer, flags: Int) {
        // Precedence makes this (flags and 17) != 16. flags 16 gives false, while 17 or 0 give
        // true; mode keeps only the lowest bit.
        val force = flags and 17 != 16
        val mode = flags and 1
        
        val composer = operator as Composer
        
        // When shouldExecute returns false, skipToGroupEnd lets the composer keep its earlier
        // output for this group instead of running the body again.
        if (composer.shouldExecute(force, mode)) {
            val key = refractionProcessor.anamorphic
            
            val s = up6.anamorphicKernel(composer, R.string.image_clone_dialog_erase_confirm)
            
            du7.anamorphicBinder(s, null, 0, 0, null, pa0.attenuateGrid, null, 0, null, null, 0, 0, false, 0, 0,
                    null, composer, 1572864, 0, 262078)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Follows the same flow as the confirm body. Only the string resource, the long argument, the
     * pa0 member and the trailing integer arguments differ.
     */
    private fun eraseCancelBody(modifier: b56, operator: Composer, flags: Int) {
        val force = flags and 17 != 16
        val mode = flags and 1
        
        val composer = operator as Composer
        
        if (composer.shouldExecute(force, mode)) {
            val key = refractionProcessor.anamorphic
            
            val s = up6.anamorphicKernel(composer, R.string.image_clone_dialog_erase_cancel)
            
            // 打包后的颜色值 (ARGB 0xFFFFFFFF 左移 32 位)
            du7.anamorphicBinder(s, null, -4294967296L, 0, null, pa0.attenuateFilter, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 1573248, 0, 262074)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
