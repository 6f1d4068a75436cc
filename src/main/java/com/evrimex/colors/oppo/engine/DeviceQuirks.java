/*
 * Decides whether the current device needs extra cropping by matching Build fields against
 * ExtraCroppingQuirk's model table. Only devices whose manufacturer or brand is Samsung, in any
 * letter case, can qualify.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class DeviceQuirks {
    public static boolean requiresExtraCropping() {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        // A match on either the manufacturer or the brand is enough to go on to the model lookup.
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        LinkedHashMap quirkModels = ExtraCroppingQuirk.anamorphic;
        String model = Build.MODEL;
        model.getClass();
        Locale locale = Locale.ROOT;
        // Model names are upper-cased with Locale.ROOT, so the table lookup does not depend on the
        // device's locale.
        String upperModel = model.toUpperCase(locale);
        upperModel.getClass();
        if (quirkModels.containsKey(upperModel)) {
            String upperModelForLookup = model.toUpperCase(locale);
            upperModelForLookup.getClass();
            // A listed model with no range applies at every SDK level. One with a range applies
            // only when SDK_INT lies inside it, both ends included.
            Range range = (Range) quirkModels.get(upperModelForLookup);
            if (range != null) {
                return range.contains(Integer.valueOf(Build.VERSION.SDK_INT));
            }
            return true;
        }
        return false;
    }
}
