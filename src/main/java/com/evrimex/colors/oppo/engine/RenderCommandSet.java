/*
 * A four-argument Compose callback whose captured values feed one of two item bodies. Mode 0
 * renders the story media at the given index, working out its selection and looking up its remote
 * asset and progress. Any other mode renders a markup layer row. Both bodies fold the caller's
 * change bits, skip when nothing changed, and rebuild cached actions only when their inputs
 * change.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import java.util.Map;

import renrevik.core.remote.resource.model.RemoteAsset;
import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

public final class RenderCommandSet implements Function4 {
    // Selects which of the two bodies invoke runs.
    public final byte mode;
    /**
     * Holds a list of StoryMedia in mode 0 and a UiMarkupLayer otherwise.
     */
    public final Object data;
    public final String expectedId;
    /**
     * The captured slots change type with the mode, and invoke casts each one for its branch, so
     * values of the wrong type throw ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object filterMap;
    public final Object frame;

    public RenderCommandSet(Object obj, String str, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.mode = b;
        this.data = obj;
        this.expectedId = str;
        this.primary = obj2;
        this.secondary = obj3;
        this.tertiary = obj4;
        this.filterMap = obj5;
        this.frame = obj6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        UnitValue unitValue = UnitValue.INSTANCE;
        byte b = this.mode;
        Object obj5 = this.frame;
        Object obj6 = this.filterMap;
        String str = this.expectedId;
        Object obj7 = this.data;
        Object empty = Slots.EMPTY;
        Object obj8 = this.primary;
        Object obj9 = this.secondary;
        Object obj10 = this.tertiary;
        switch (b) {
            case 0:
                MediaBundle mediaBundle = (MediaBundle) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                BinaryLambda binaryLambda = (BinaryLambda) obj5;
                Map map = (Map) obj10;
                String str2 = (String) obj8;
                Map map2 = (Map) obj6;
                // Bits 2 and 4 describe the first argument. When the caller left them at 0, the
                // composer is asked and stores 4 for changed or 2 for unchanged.
                int i = (intValue2 & 6) == 0 ? (composer.changed(mediaBundle) ? 4 : 2) | intValue2 : intValue2;
                // The second argument gets the same treatment, with 32 for changed and 16 for
                // unchanged.
                if ((intValue2 & 48) == 0) {
                    i |= composer.changed(intValue) ? 32 : 16;
                }
                // Skips only when the bits under mask 147 equal 146. Example: caller bits 0 and
                // nothing changed give i = 2|16 = 18, and 18 & 147 = 18, not 146, so the body
                // still runs.
                if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    // The index must lie within the data list, or get throws.
                    StoryMedia storyMedia = (StoryMedia) ((List) obj7).get(intValue);
                    composer.startReplaceGroup(-1541685696);
                    String str3 = storyMedia.id;
                    // Selected if the raw id equals the expected id, if the normalized or raw id
                    // equals the parsed primary string, or if the normalized id equals the
                    // secondary string.
                    boolean matches = Intrinsics.areEqual(str3, str)
                            || IdNormalizer.normalize(str3).equals(TextUtils2.parse(str2).toString())
                            || IdNormalizer.normalize(str3).equals((String) obj9)
                            || str3.equals(TextUtils2.parse(str2).toString());
                    String normalizedId = IdNormalizer.normalize(str3);
                    // Tries the raw id first and falls back to the normalized id.
                    RemoteAsset remoteAsset = (RemoteAsset) map.get(str3);
                    if (remoteAsset == null) {
                        remoteAsset = (RemoteAsset) map.get(normalizedId);
                    }
                    boolean z = remoteAsset instanceof RemoteAsset.Cloud;
                    boolean z2 = false;
                    Float f = (Float) map2.get(str3);
                    // Adds a third fallback, the asset's name, which is reached only when both id
                    // keys miss and an asset was found.
                    if (f == null && (f = (Float) map2.get(normalizedId)) == null && remoteAsset != null) {
                        f = (Float) map2.get(remoteAsset.getName());
                    }
                    if (f != null) {
                        z2 = true;
                    }
                    // The non-short-circuit or keeps every changed call running, so the composer
                    // reads the same slots on each recomposition.
                    boolean changed = composer.changed(binaryLambda) | composer.changed(storyMedia) | composer.changedInstance(remoteAsset);
                    Object remembered = composer.rememberedValue();
                    // Builds a new action only when an input changed or the slot is still empty,
                    // and otherwise reuses the cached one.
                    if (changed || remembered == empty) {
                        remembered = new MediaAssetAction(binaryLambda, storyMedia, remoteAsset, (byte) 2);
                        composer.updateRememberedValue(remembered);
                    }
                    FlowRunner.render(storyMedia, normalizedId, matches, z, z2, (Supplier2) remembered, null, composer, 0);
                    // Closes the group opened by startReplaceGroup and must stay paired with it.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                CinemagraphMarker cinemagraphMarker = (CinemagraphMarker) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Composer composer2 = (Composer) obj3;
                int intValue3 = ((Number) obj4).intValue();
                UnaryFunction unaryFunction = (UnaryFunction) obj10;
                UnaryFunction unaryFunction2 = (UnaryFunction) obj9;
                UnaryFunction unaryFunction3 = (UnaryFunction) obj8;
                UiMarkupLayer uiMarkupLayer = (UiMarkupLayer) obj7;
                // The same change-bit folding as mode 0, applied to the marker and the Boolean
                // flag.
                int i2 = (intValue3 & 6) == 0 ? (composer2.changed(cinemagraphMarker) ? 4 : 2) | intValue3 : intValue3;
                if ((intValue3 & 48) == 0) {
                    i2 |= composer2.changed(booleanValue) ? 32 : 16;
                }
                if (composer2.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    boolean stringKey2 = ComposerKt.isTraceInProgress();
                    boolean matches2 = Intrinsics.areEqual(uiMarkupLayer.getId(), str);
                    // Three actions are cached in consecutive slots, keyed on the primary,
                    // secondary and tertiary function plus the layer, and built with modes 0, 1
                    // and 2.
                    boolean changed2 = composer2.changed(unaryFunction3) | composer2.changedInstance(uiMarkupLayer);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new MarkupLayerAction(unaryFunction3, uiMarkupLayer, (byte) 0);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Supplier2 supplier2 = (Supplier2) remembered2;
                    boolean changed3 = composer2.changed(unaryFunction2) | composer2.changedInstance(uiMarkupLayer);
                    Object remembered3 = composer2.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new MarkupLayerAction(unaryFunction2, uiMarkupLayer, (byte) 1);
                        composer2.updateRememberedValue(remembered3);
                    }
                    Supplier2 supplier22 = (Supplier2) remembered3;
                    boolean changed4 = composer2.changed(unaryFunction) | composer2.changedInstance(uiMarkupLayer);
                    Object remembered4 = composer2.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new MarkupLayerAction(unaryFunction, uiMarkupLayer, (byte) 2);
                        composer2.updateRememberedValue(remembered4);
                    }
                    // The flags keep the marker's bits (mask 14) and add the layer's stability
                    // shifted by 3. The flag's bits 16, 32 and 64 move left by 6 to 1024, 2048 and
                    // 4096, matching its position as the fourth parameter.
                    LayerListComposables.layerItem(cinemagraphMarker, uiMarkupLayer, matches2, booleanValue, supplier2, supplier22, (Supplier2) remembered4, (UnaryFunction) obj6, (CacheKeyPurger) obj5, composer2, (i2 & 14) | (UiMarkupLayer.$stable << 3) | ((i2 << 6) & 7168) | 134217728);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
