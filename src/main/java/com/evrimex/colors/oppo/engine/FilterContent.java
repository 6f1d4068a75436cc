package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;

import renrevik.ui.image.editor.core.model.AdjustFilter;

/**
 * One of two composable bodies chosen by classId. The first constructor stores a Bitmap and
 * FrameOption, the second an AdjustFilter and ValueSetter, and each branch casts primary and
 * secondary back to those types.
 */
public final class FilterContent implements GestureHandler {
    // Selects the body: 0 draws the filter label, 1 draws the image with its frame overlay.
    public final byte classId;
    public final Object primary;
    public final Object secondary;
    public final float value;

    public FilterContent(Bitmap bitmap, FrameOption frameOption, float value) {
        this.classId = 1;
        this.primary = bitmap;
        this.secondary = frameOption;
        this.value = value;
    }

    public FilterContent(AdjustFilter adjustFilter, float value, ValueSetter hintState) {
        this.classId = 0;
        this.primary = adjustFilter;
        this.value = value;
        this.secondary = hintState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                AdjustFilter adjustFilter = (AdjustFilter) this.primary;
                ValueState hintState = (ValueSetter) this.secondary;
                RenderContext composer = (RenderContext) obj2;
                int intValue = (Integer) obj3;
                RenderContextImpl composerImpl = (RenderContextImpl) composer;
                // The second argument is false only when bit 16 of the flags is set and bit 1 is
                // clear. If the call returns false, the whole label is skipped.
                if (composerImpl.shouldUpdate(intValue & 1, (intValue & 17) != 16)) {
                    RuntimeMarker marker = ComposeRuntime.marker;
                    Modifier.Companion companion = Modifier.Companion_2;
                    RoundedCornerShape shape = androidx.compose.foundation.shape.anamorphicBinder.anamorphic_2;
                    Modifier clipped = ClipModifiers.clip(companion, shape);
                    CompositionKey themeKey = ThemeLocals.THEME_KEY;
                    // Clip and border use the same rounded shape, so the 0.5 outline follows the
                    // clipped corners. The fill is the theme background at 90% alpha, the border
                    // is the theme border colour at 30% alpha, and the padding is 16 and 8.
                    Modifier padded = androidx.compose.foundation.layout.anamorphic.anamorphicGrid(SharedUtils.border(androidx.compose.foundation.anamorphicArray.anamorphicArray(clipped,
                            ColorUtils.withAlpha(0.9F,
                            ((ThemeValues) composerImpl.consume(themeKey)).colors.backgroundColor),
                            DefaultShapes.BACKGROUND), 0.5F,
                            ColorUtils.withAlpha(0.3F,
                            ((ThemeValues) composerImpl.consume(themeKey)).colors.borderColor), shape),
                            16.0F, 8.0F);
                    androidx.compose.ui.anamorphicBinder.Companion.getClass();
                    LayoutPolicy policy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicCell,
                            false);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalsMap locals = composerImpl.currentLocals();
                    Modifier materialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(padded, composerImpl);
                    UiNode.Companion.getClass();
                    Supplier2 constructor = UiNodeSetters.CONSTRUCTOR;
                    // A node is created only while inserting; on later passes the existing node is
                    // reused. The setters below then apply policy, locals, key hash and modifier
                    // to that node in this order.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.update(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, policy);
                    NodeUpdater.update(composerImpl, UiNodeSetters.SET_LOCALS, locals);
                    Integer keyHash = hashCode;
                    NodeUpdater.update(composerImpl, UiNodeSetters.SET_KEY_HASH, keyHash);
                    NodeUpdater.apply(composerImpl, UiNodeSetters.APPLY_KEY_HASH);
                    NodeUpdater.update(composerImpl, UiNodeSetters.SET_MODIFIER, materialized);
                    String name;
                    // A null filter or a null name both give an empty name, so the label never
                    // shows "null".
                    if (adjustFilter == null || (name = adjustFilter.getName()) == null) {
                        name = "";
                    }
                    float value = this.value;
                    UnaryFunction<Float, String> valueDisplay;
                    String display;
                    // Falls back to the value cast to int, which truncates toward zero: 12.7 shows
                    // "12" and -3.9 shows "-3".
                    if (adjustFilter == null || (valueDisplay = adjustFilter.getValueDisplay()) == null
                            || (display = (String) valueDisplay.invoke(value)) == null) {
                        display = String.valueOf((int) value);
                    }
                    // While the hint flag is true, the label shows the swipe hint followed by the
                    // name instead of "name value".
                    String str = ((Boolean) hintState.getValue()).booleanValue()
                            ? "左右滑动图片调节".concat(name)
                            : TextJoin.join(name, " ", display);
                    TextStyleSpec labelStyle = ((ThemeValues) composerImpl.consume(themeKey)).typography.labelStyle;
                    TextWeight.Companion.getClass();
                    // Copy of the theme label style with the EMPHASIS weight.
                    TextStyleSpec textStyle = TextStyleSpec.copy(labelStyle, 0L, 0L, TextWeight.EMPHASIS, null, 0L, null, null, 0L,
                            null, null, 16777211);
                    LabelText.show(str, null,
                            ((ThemeValues) composerImpl.consume(themeKey)).colors.contentColor, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);
                    // Closes the node opened by startNode; each startNode needs exactly one
                    // endBlock(true).
                    composerImpl.endBlock(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Bitmap bitmap = (Bitmap) this.primary;
                FrameOption frameOption = (FrameOption) this.secondary;
                ContentBuilderScope scope = (ContentBuilderScope) obj;
                RenderContext composer = (RenderContext) obj2;
                int intValue = (Integer) obj3;
                // When neither scope bit is set, records whether the scope changed: 4 means
                // changed, 2 means unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((RenderContextImpl) composer).changed(scope) ? 4 : 2;
                }
                RenderContextImpl composerImpl = (RenderContextImpl) composer;
                // False only when bit 18 is set and bits 1 and 19 allow skipping. A skip leaves
                // both image and frame untouched.
                if (composerImpl.shouldUpdate(intValue & 1, (intValue & 19) != 18)) {
                    RuntimeMarker marker = ComposeRuntime.marker;
                    if (bitmap != null) {
                        // Both the present and the absent case open a group with its own key. The
                        // two layouts then never share a slot, so these keys must stay distinct.
                        composerImpl.startGroup(-485014479);
                        Modifier modifier = Modifier.Companion_2.then(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder_2);
                        AndroidImageBitmap imageBitmap = new AndroidImageBitmap(bitmap);
                        ImageContent.Companion.getClass();
                        androidx.compose.foundation.anamorphicLookup.anamorphicArray(imageBitmap, "Image", modifier,
                                null, ImageDefaults.CONTENT_SCALE, null, composerImpl, 25008, 232);
                        composerImpl.endBlock(false);
                    } else {
                        composerImpl.startGroup(-484784490);
                        composerImpl.endBlock(false);
                    }
                    if (frameOption == null) {
                        composerImpl.startGroup(-484745059);
                        composerImpl.endBlock(false);
                    } else {
                        composerImpl.startGroup(-484745058);
                        int resId = frameOption.resId;
                        float value = this.value;
                        // This frame is sized from the larger constraint extent converted to dp.
                        // Every other frame uses the smaller of the two scope dimensions, so 300
                        // by 200 gives 200.
                        if (resId == com.evrimex.colors.R.drawable.imgly_frame_dia_thumb) {
                            composerImpl.startGroup(-311541913);
                            Modifier modifier = Modifier.Companion_2.then(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder_2);
                            // The scope must be this constraints scope type; any other scope fails
                            // with ClassCastException.
                            androidx.compose.foundation.layout.anamorphicCodec constraintsScope = (androidx.compose.foundation.layout.anamorphicCodec) scope;
                            FrameOverlays.fill(modifier, value,
                                    constraintsScope.anamorphic.toDp_u2uoSUM(ConstraintSizes.maxExtent(constraintsScope.anamorphicArray)),
                                    constraintsScope.anamorphicBinder(), frameOption, composerImpl, 6);
                            composerImpl.endBlock(false);
                        } else {
                            composerImpl.startGroup(-311269237);
                            Modifier.Companion companion = Modifier.Companion_2;
                            androidx.compose.foundation.layout.anamorphicCodec constraintsScope = (androidx.compose.foundation.layout.anamorphicCodec) scope;
                            FrameOverlays.square(companion,
                                    Math.min(constraintsScope.anamorphicBinder(), constraintsScope.anamorphicArray()), value,
                                    frameOption, composerImpl, 6);
                            composerImpl.endBlock(false);
                        }
                        // Closes the outer frame group opened for a non-null frameOption.
                        composerImpl.endBlock(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
