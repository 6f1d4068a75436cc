/*
 * Builds the adjust panel from an AdjustStateScope: a slider on top and, below it, a horizontally
 * scrolling row with a reset button followed by one item per filter. Every value shown is read
 * from the scope and every user action is passed back to its methods, so the panel keeps no adjust
 * values of its own.
 */
package com.renrevik.imagelocal.editor.widget.bottombar.menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renrevik.imagelocal.editor.state.scope.AdjustStateScope
import com.renrevik.imagelocal.editor.widget.basic.PickStateProcessItem

/**
 * The caller's modifier applies only to the outer column, because each child starts from a fresh
 * Modifier.
 */
@Composable
fun AdjustProcess(
    modifier: Modifier, adjustState: AdjustStateScope
) = Column(
    modifier =modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // 顶部滑动条
    AnimatedVisibility(
        visible = adjustState.adjustIndex != -1
    ) {
        // The slider appears and disappears with an animation, and only while adjustIndex is not
        // -1. Each drag reports the new value to adjustChangeValue, within adjustValueRange.
        Slider(
            value = adjustState.adjustValue, onValueChange = adjustState::adjustChangeValue,
            modifier = Modifier.padding(16.dp),
            valueRange = adjustState.adjustValueRange
        )
    }
    // 调节过程按钮
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(
                state = rememberScrollState(),
                reverseScrolling = false
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The reset item is never drawn as selected, and a click calls adjustReset.
        PickStateProcessItem(
            modifier = Modifier,
            text = "重置", icon = Icons.Filled.RestartAlt, isSelected = false,
            onClick = adjustState::adjustReset
        )
        // Filters appear in list order, and the one whose position equals adjustIndex is
        // highlighted. For example, an adjustIndex of 2 highlights the third filter, and a click
        // passes that position to adjustChangeFilter.
        adjustState.adjustFilterList.forEachIndexed { index, filter ->
            PickStateProcessItem(
                modifier = Modifier,
                text = filter.name, icon = filter.imageVector,
                isSelected = index == adjustState.adjustIndex,
                onClick = { adjustState.adjustChangeFilter(index) }
            )
        }
    }
}
