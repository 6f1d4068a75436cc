/*
 * Implements a one-argument function whose action is picked by a byte code fixed at construction,
 * so one class serves many small callbacks. Each branch casts the argument to the type its code
 * expects. It then either configures that object and returns the shared unit value, or maps it to
 * a result such as an adjust filter, an id, a length or a fade transition pair. Codes 0 to 28 have
 * their own branches, and any other code takes the default transition branch.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.core.Easing;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.tooling.animation.AnimationSearch$AnimateContentSizeSearch;
import androidx.compose.ui.tooling.animation.AnimationSearch$TriggerSearch;

import renrevik.core.aigc.service.AImageService;
import renrevik.ui.image.atmosphere.model.AtmosphereFilterType;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.image.editor.core.model.AdjustFilter;
import renrevik.ui.motion.editor.cinemagraph.domain.model.AmbientSoundAsset;
import androidx.compose.ui.graphics.Color;

/** Single-argument function whose behaviour is selected by {@link #code}. */
public final class LookupFunction implements UnaryFunction {
    /**
     * Chooses the branch in invoke; a wrong argument type for the chosen code fails with
     * ClassCastException.
     */
    public final byte code;

    public LookupFunction(byte b) {
        this.code = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.code;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                // Sets the request and read timeouts to 180000 ms (three minutes) and the connect
                // timeout to 15000 ms (fifteen seconds), passing each value through checkTimeout
                // before assigning it.
                TimeoutConfig timeoutConfig = (TimeoutConfig) obj;
                AImageService service = AImageService.INSTANCE;
                timeoutConfig.getClass();
                Long longTimeout = 180000L;
                TimeoutConfig.checkTimeout(longTimeout);
                timeoutConfig.requestTimeoutMillis = longTimeout;
                TimeoutConfig.checkTimeout(longTimeout);
                timeoutConfig.readTimeoutMillis = longTimeout;
                Long shortTimeout = 15000L;
                TimeoutConfig.checkTimeout(shortTimeout);
                timeoutConfig.connectTimeoutMillis = shortTimeout;
                return unitValue;
            case 1:
                FrameConfig frameConfig = (FrameConfig) obj;
                AImageService frameService = AImageService.INSTANCE;
                frameConfig.getClass();
                FilterRegistry.register(frameConfig);
                return unitValue;
            case 2:
                // Codes 2 and 3 only cast the argument before returning unit.
                PropertyReceiver receiver = (PropertyReceiver) obj;
                return unitValue;
            case 3:
                PropertyReceiver receiver2 = (PropertyReceiver) obj;
                return unitValue;
            case 4:
                // Codes 4 to 11 turn a Float into an adjust filter: code 4 through fromValue, and
                // codes 5 to 11 into brightness, contrast, exposure, gamma, saturation, shadow and
                // sharpen in that order.
                return AdjustFilter.fromValue((Float) obj);
            case 5:
                return AdjustFilter.Brightness.ofValue((Float) obj);
            case 6:
                return AdjustFilter.Contrast.ofValue((Float) obj);
            case 7:
                return AdjustFilter.Exposure.ofValue((Float) obj);
            case 8:
                return AdjustFilter.Gamma.ofValue((Float) obj);
            case 9:
                return AdjustFilter.Saturation.ofValue((Float) obj);
            case 10:
                return AdjustFilter.Shadow.ofValue((Float) obj);
            case 11:
                return AdjustFilter.Sharpen.ofValue((Float) obj);
            // Codes 12, 16, 18 and 19 only null-check the argument through getClass and then
            // return unit.
            case 12:
                ((WorkerConfig) obj).getClass();
                return unitValue;
            case 13:
                ((TintState) obj).getClass();
                // alpha holds a boxed Number, which is read back as a float.
                return ((Number) ((TintState) obj).alpha.getValue()).floatValue();
            case 14:
                ((TintState) obj).getClass();
                // Returns a two-element list: the tint color with alpha 0, then the same color
                // with alpha 1.
                long j = ColorValue.unbox(((TintState) obj).color.getValue());
                return ListUtils.asList(new Color[]{ColorValue.box(ColorValue.withAlpha(0.0f, j)), ColorValue.box(ColorValue.withAlpha(1.0f, j))});
            case 15:
                ((AmbientSoundAsset) obj).getClass();
                return ((AmbientSoundAsset) obj).getId();
            case 16:
                ((Long) obj).getClass();
                return unitValue;
            case 17:
                PropertyReceiver receiver3 = (PropertyReceiver) obj;
                ArrayProvider[] providers = ExposureAdjuster.delegatedProperties;
                // Marks the receiver by storing unit under markerKey.
                receiver3.set(KeyNames.markerKey, unitValue);
                return unitValue;
            case 18:
                ((Long) obj).getClass();
                return unitValue;
            case 19:
                ((Long) obj).getClass();
                return unitValue;
            case 20:
                return AnimationSearch$AnimateContentSizeSearch.anamorphic((Modifier.Element) obj);
            case 21:
                return AnimationSearch$TriggerSearch.anamorphic(obj);
            case 22:
                ((CharSequence) obj).getClass();
                // Returns the character count boxed as an Integer, so "abc" gives 3.
                return Integer.valueOf(((CharSequence) obj).length());
            case 23:
                ((AtmosphereFilterType) obj).getClass();
                return Integer.valueOf(((AtmosphereFilterType) obj).getId());
            case 24:
                ((TransitionScope) obj).getClass();
                // Pairs a fade-in with a fade-out, both built from the same tween(180, 0, null, 6)
                // spec.
                return new ContentSwap(EnterExitTransitions.fadeIn(TweenFactory.tween(180, 0, null, 6), 0.0f, 2), EnterExitTransitions.fadeOut(TweenFactory.tween(180, 0, null, 6), 0.0f, 2));
            case 25:
                RulerScope rulerScope = (RulerScope) obj;
                // The size is a packed long with the width in its upper 32 bits, so shifting right
                // by 32 and casting to int yields the width; width 1080 and height 1920 pack as
                // (1080 << 32) | 1920, which gives 1080.
                rulerScope.provides(RulerKeys.widthRuler, (int) (rulerScope.getCoordinates().getSize_YbymL2g() >> 32));
                rulerScope.provides(RulerKeys.startRuler, 0.0f);
                return unitValue;
            case 26:
                GraphItem graphItem = (GraphItem) obj;
                graphItem.getClass();
                return graphItem.getId();
            case 27:
                ((TransitionScope) obj).getClass();
                Easing easing = EasingPresets.standard;
                // Fades in over IndexedKey(250, 0, easing) and out over tween(150, 0, easing, 2),
                // both with the standard easing, and attaches a sizing transform built from
                // BinaryLookupFunction code 3.
                return ((TransitionScope) obj).withSizing(new ContentSwap(EnterExitTransitions.fadeIn(new IndexedKey(250, 0, easing), 0.0f, 2), EnterExitTransitions.fadeOut(TweenFactory.tween(150, 0, easing, 2), 0.0f, 2)), androidx.compose.animation.anamorphicArray.anamorphicBlock(new BinaryLookupFunction((byte) 3), 1));
            case 28:
                BeautyProcessType beautyProcessType = (BeautyProcessType) obj;
                beautyProcessType.getClass();
                // Passes the runtime class of the value to forClass, not its declared type.
                return annotationTypeRegistry.INSTANCE.forClass(beautyProcessType.getClass());
            default:
                ((TransitionScope) obj).getClass();
                // Reached by any code above 28 or below 0, and requires a TransitionScope
                // argument.
                return new ContentSwap(EnterExitTransitions.fadeIn(null, 0.0f, 3), EnterExitTransitions.fadeOut(null, 0.0f, 3));
        }
    }
}
