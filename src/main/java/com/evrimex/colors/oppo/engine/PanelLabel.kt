/*
 * Turns a panel label into display text during composition. A TextLabel yields its stored text, an
 * IndexedItems yields a string looked up from its resource id and format arguments, and any other
 * implementer throws. Each branch opens and closes its own replace group inside an outer group, so
 * the composer's start and end calls stay paired.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.Composer
import java.util.Arrays

interface PanelLabel {
    fun describe(operator: Composer): String {
        val composer = operator as Composer
        composer.startReplaceGroup(-1580190002)
        val s = refractionProcessor.anamorphic
        val stringResource: String
        if (this is TextLabel) {
            composer.startReplaceGroup(1855833619)
            composer.endReplaceGroup()
            stringResource = text
        } else if (this is IndexedItems) {
            composer.startReplaceGroup(1855835658)
            // formatArgs is copied before the lookup, so the lookup gets an array of its own.
            stringResource = up6.anamorphicIndex(
                resId,
                Arrays.copyOf(formatArgs, formatArgs.size),
                composer
            )
            composer.endReplaceGroup()
        } else {
            throw ResourceUtils.unexpectedBranch(
                composer,
                1855832289,
                false
            )
        }
        composer.endReplaceGroup()
        return stringResource
    }
}
