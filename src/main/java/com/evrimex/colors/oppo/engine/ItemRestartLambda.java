/*
 * Holds the arguments of one item call and replays them when the runtime restarts that item.
 * Invoked with a composer, it calls BeautyTypeItem.content for variant 0 or
 * EditorOptionItem.content for any other variant, passing the stored label, icon, selection,
 * enabled state and action.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ItemRestartLambda implements BinaryLambda {
    // Selects which item composable is restarted
    public final byte variant;
    public final String label;
    public final EffectSettings icon;
    public final boolean selected;
    public final boolean enabled;
    public final UnaryLambda action;

    /**
     * The two constructors differ only in where enabled and action appear, and the one chosen
     * fixes the variant.
     */
    public ItemRestartLambda(String label, EffectSettings icon, boolean selected, UnaryLambda action, boolean enabled, int i) {
        this.variant = 0;
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.action = action;
        this.enabled = enabled;
    }

    public ItemRestartLambda(String label, EffectSettings icon, boolean selected, boolean enabled, UnaryLambda action, int i) {
        this.variant = 1;
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passing updateChangedFlags(1) sets bit 0, which makes the item run its body
                // instead of skipping.
                BeautyTypeItem.content(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.icon, this.label, this.selected, this.enabled);
                return unitValue;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The editor item is restarted with its own fixed change flags and the same stored
                // values.
                renrevik.ui.image.editor.ui.EditorOptionItem.content(RecomposeScopeImplKt.updateChangedFlags(24583), composer2, this.action, this.icon, this.label, this.selected, this.enabled);
                return unitValue;
        }
    }
}
