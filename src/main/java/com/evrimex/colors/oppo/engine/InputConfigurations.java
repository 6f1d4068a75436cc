/*
 * Builds a camera2 InputConfiguration from a list of size-and-format entries, and checks two
 * ClassLoaderRef values for a match that must hold both ways. One entry gives a plain
 * InputConfiguration. Several entries are each turned into a helper entry tagged with the camera
 * id, and these are passed to InputConfigHelper.createReprocessable.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class InputConfigurations {

    /**
     * Each getClass call throws NullPointerException when its argument is null, before any
     * matching runs.
     */
    public static final boolean equivalent(ClassLoaderRef a, ClassLoaderRef b) {
        a.getClass();
        b.getClass();
        // The match has to hold in both directions
        return LocaleStatus.matches(a, b)
                && LocaleStatus.matches(b, a);
    }

    public static final InputConfiguration createInputConfiguration(String cameraAccessId, List<InputConfigData> inputConfigs) {
        inputConfigs.getClass();
        cameraAccessId.getClass();
        if (inputConfigs.isEmpty()) {
            // If failWith returns, the caller receives null.
            Assertions.failWith("Call to create InputConfiguration but list of InputConfigData is empty.");
            return null;
        }

        if (inputConfigs.size() == 1) {
            InputConfigData single = (InputConfigData) CollectionsKt.first(inputConfigs);
            return new InputConfiguration(single.width, single.height, single.format);
        }

        List<InputConfigData> inputConfigsList = inputConfigs;
        ArrayList outputConfigs = new ArrayList<>(Collections2.maxSize(inputConfigsList, 10));
        for (InputConfigData c : inputConfigsList) {
            InputConfigHelper.init();
            outputConfigs.add(InputConfigHelper.createEntry(c.width, c.height, cameraAccessId));
        }

        // Only the first entry's format is read; later entries contribute just their width and
        // height.
        return InputConfigHelper.createReprocessable(((InputConfigData) CollectionsKt.first(inputConfigs)).format, outputConfigs);

    }


}
