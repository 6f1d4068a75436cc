/*
 * Plain holder pairing a shared-transition setting with an alignment value, both set once in the
 * constructor and exposed as final fields.
 */
package androidx.compose.animation;

import com.evrimex.colors.oppo.engine.SharedTransitionSetting;

public final class anamorphicHolder implements SharedTransitionScope.anamorphicBinder {
    public final androidx.compose.ui.anamorphicBinder anamorphicArray;
    public final SharedTransitionSetting anamorphic;

    public anamorphicHolder(SharedTransitionSetting setting, androidx.compose.ui.anamorphicBinder alignment) {
        this.anamorphic = setting;
        this.anamorphicArray = alignment;
    }
}
