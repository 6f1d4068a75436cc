/*
 * Registers the screen for LutColoringRoute: a single picker whose chosen image URI goes to
 * extractLut, and back runs on both picker action and apply.
 */
package renrevik.ui.image.colors.lut.navigation

import com.evrimex.colors.oppo.engine.EntryRegistry
import com.evrimex.colors.oppo.engine.SinglePickerScreen
import com.evrimex.colors.oppo.engine.extractLut
import renrevik.ui.image.colors.lut.navigation.ImageLutEntries.LutColoringRoute

fun EntryRegistry.imageLutEntryProvider(
    back: () -> Unit
) {
    // The route's autoExtract flag passes straight into extractLut.
    entry<LutColoringRoute> { route ->
        SinglePickerScreen(
            onPickAction = back
        ) { uri ->
            extractLut(
                imageUri = uri,
                onApply = back,
                autoExtract = route.autoExtract
            )
        }
    }
}
