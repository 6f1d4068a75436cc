/*
 * Returns one of many fixed values, chosen by the byte given at construction, so one class acts as
 * a no-argument factory for icons, lists, serializers, composition locals and a main-thread
 * handler. Selector 0 serves as an empty click callback elsewhere, and selector 20 is the default
 * for the composition local built by selector 18. Any selector outside 0 to 28, including negative
 * bytes, falls through to the default branch.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import renrevik.ui.image.clone.ui.components.CloneOutlineIcons;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.DrawMaskType;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.graphics.Color;
import kotlin.collections.CollectionsKt;

public final class IconSupplier implements Supplier2 {
    /**
     * Fixed for the life of the object; it picks the branch that every call to invoke runs.
     */
    public final byte selector;

    public IconSupplier(byte selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            // Selectors 0, 17, 22 and 28 all return the Unit value, so objects built with them act
            // as callbacks that do nothing.
            case 0:
                return UnitValue.INSTANCE;
            // Selectors 1 to 8 each hand off to one builder of the outline icon set.
            case 1:
                return CloneOutlineIcons.buildSourceIcon();
            case 2:
                return CloneOutlineIcons.buildTargetIcon();
            case 3:
                return CloneOutlineIcons.buildBrushIcon();
            case 4:
                return CloneOutlineIcons.buildEraserIcon();
            case 5:
                return CloneOutlineIcons.buildUndoIcon();
            case 6:
                return CloneOutlineIcons.buildRedoIcon();
            case 7:
                return CloneOutlineIcons.buildCompareIcon();
            case 8:
                return CloneOutlineIcons.buildResetIcon();
            // The five panel singletons, in this order.
            case 9:
                return CollectionsKt.listOf(new PanelItem[]{FirstPanel.INSTANCE, SecondPanel.INSTANCE, ThirdPanel.INSTANCE, FourthPanel.INSTANCE, FifthPanel.INSTANCE});
            // A palette of 24 packed color values; its last four are the same values that selector
            // 16 appends.
            case 10:
                return CollectionsKt.listOf(new Color[]{ColorValue.box(-2230853258182656L), ColorValue.box(-20258445907197952L), ColorValue.box(-37717599634587648L), ColorValue.box(-33150275577446400L), ColorValue.box(-148434069749760L), ColorValue.box(-854178800861184L), ColorValue.box(-2006570065985536L), ColorValue.box(-17772402872156160L), ColorValue.box(-33533867696586752L), ColorValue.box(-69843439612592128L), ColorValue.box(-71599497121103872L), ColorValue.box(-46782089458089984L), ColorValue.box(-71952045216628736L), ColorValue.box(-1577932329844736L), ColorValue.box(-1037226012049408L), ColorValue.box(-11536720243720192L), ColorValue.box(-10250755495690240L), ColorValue.box(-22458658868690944L), ColorValue.box(-37387879290241024L), ColorValue.box(-71446896933076992L), ColorValue.box(-4294967296L), ColorValue.box(-38697844315521024L), ColorValue.box(-57646076089335808L), ColorValue.box(-72057594037927936L)});
            // Selectors 11 to 15 and 26 return serializers for mask, version and draw-mask state
            // types.
            case 11:
                return ColorProcessType.Mask.Adjust.NotSelected.createSerializer();
            case 12:
                return ColorProcessType.Mask.Adjust.Selected.createSerializer();
            case 13:
                return ColorProcessType.Mask.Gradient.createSerializer();
            case 14:
                return ColorProcessType.Mask.SegmentationDrawMask.createSerializer();
            case 15:
                return ColorProcessType.Versions.createSerializer();
            case 16:
                // Takes at most the first four base colors and appends four fixed colors, so four
                // or more base colors give eight entries and fewer give a shorter list.
                List tail = CollectionsKt.listOf(new Color[]{ColorValue.box(-4294967296L), ColorValue.box(-38697844315521024L), ColorValue.box(-57646076089335808L), ColorValue.box(-72057594037927936L)});
                return ListOps.concat(ListOps.take(ListOps.toList((List) PaletteColors.baseColors.getValue()), 4), tail);
            case 17:
                return UnitValue.INSTANCE;
            // The default factory is selector 20, so reading this local with no provider above it
            // yields null.
            case 18:
                return CompositionLocalKt.staticCompositionLocalOf(new IconSupplier((byte) 20));
            // Here the default value comes from DefaultValueProvider instead.
            case 19:
                return CompositionLocalKt.staticCompositionLocalOf(DefaultValueProvider.INSTANCE);
            case 20:
                return null;
            // A call with selector 21 throws rather than returning a value.
            case 21:
                throw SharedUtils.illegalState("Unexpected call to default provider");
            case 22:
                return UnitValue.INSTANCE;
            // Selectors 23 and 24 wrap every constant of an enum in a serializer under the given
            // serial name.
            case 23:
                OemBrand[] values = OemBrand.values();
                return new NamedEnumSerializer("renrevik.core.service.constants.Market", values);
            case 24:
                CurveChannel[] values2 = CurveChannel.values();
                return new NamedEnumSerializer("renrevik.ui.camera.colors.viewmodel.CurveChannel", values2);
            // 26 options: original, free, a round 1 by 1, then 23 fixed ratio pairs.
            case 25:
                return CollectionsKt.listOf(new AspectOption[]{OriginalAspect.INSTANCE, FreeAspect.INSTANCE, new RoundAspect(1.0f, 1.0f), new FixedAspect(1.0f, 1.0f), new FixedAspect(10.0f, 16.0f), new FixedAspect(9.0f, 16.0f), new FixedAspect(9.0f, 18.5f), new FixedAspect(9.0f, 20.0f), new FixedAspect(9.0f, 21.0f), new FixedAspect(1.0f, 1.91f), new FixedAspect(2.0f, 3.0f), new FixedAspect(1.0f, 2.0f), new FixedAspect(5.0f, 3.0f), new FixedAspect(5.0f, 4.0f), new FixedAspect(4.0f, 3.0f), new FixedAspect(21.0f, 9.0f), new FixedAspect(20.0f, 9.0f), new FixedAspect(18.5f, 9.0f), new FixedAspect(16.0f, 9.0f), new FixedAspect(16.0f, 10.0f), new FixedAspect(1.91f, 1.0f), new FixedAspect(3.0f, 2.0f), new FixedAspect(3.0f, 4.0f), new FixedAspect(4.0f, 5.0f), new FixedAspect(3.0f, 5.0f), new FixedAspect(2.0f, 1.0f)});
            case 26:
                return DrawMaskType.Line.createSerializer();
            // The handler is bound to the main looper, so work posted to it runs on the main
            // thread.
            case 27:
                return new Handler(Looper.getMainLooper());
            case 28:
                return UnitValue.INSTANCE;
            // Fifteen named entries, each with an empty list, followed by the entries of a list
            // built from FilterPresets.
            default:
                return ListOps.concat(CollectionsKt.listOf(new AssetResolver[]{new AssetResolver("质感人像", EmptyList.INSTANCE), new AssetResolver("光影胶圈", EmptyList.INSTANCE), new AssetResolver("百年银盐", EmptyList.INSTANCE), new AssetResolver("极简侘寂", EmptyList.INSTANCE), new AssetResolver("日系空气感", EmptyList.INSTANCE), new AssetResolver("新海诚梦境", EmptyList.INSTANCE), new AssetResolver("城市拾光", EmptyList.INSTANCE), new AssetResolver("自然物语", EmptyList.INSTANCE), new AssetResolver("霓虹都市", EmptyList.INSTANCE), new AssetResolver("午夜降临", EmptyList.INSTANCE), new AssetResolver("INS 网红", EmptyList.INSTANCE), new AssetResolver("美食日记", EmptyList.INSTANCE), new AssetResolver("阳光儿童", EmptyList.INSTANCE), new AssetResolver("纯白婚礼", EmptyList.INSTANCE), new AssetResolver("原厂 F-Log", EmptyList.INSTANCE)}), ListFactory.listOfOne(FilterPresets.INSTANCE));
        }
    }
}
