/*
 * Implements UnaryFunction as one class whose invoke behaviour is picked by a byte fixed at
 * construction. Modes range from number formatting (percent, degree, two decimals) and integer
 * negation or quartering, through building enter and exit transition pairs as PairHolder values,
 * to creating and tearing down surface views and rendering parameter and Uri text. Mode 13 nests
 * two further instances of this class, in modes 11 and 12, inside its slide transition, so those
 * cases are shared. The constructor taking a TextSource always yields mode 3, the parameter
 * printer.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import androidx.compose.material3.WideNavigationRailKt$WideNavigationRailLayout$1$2;
import androidx.compose.ui.layout.Placeable;

import java.util.Arrays;

import renrevik.ui.image.colors.core.model.state.ImageImageColorsSnapshot;

/**
 * One function type whose body is chosen by mode. Cases listed together return the same result,
 * and any mode not listed treats the argument as a Uri.
 */
public final class ModeSwitchFunction implements UnaryFunction {
    // Selects which of the bodies below this instance runs.
    public final byte mode;

    /**
     * The source argument is not stored; this constructor always selects mode 3.
     */
    public ModeSwitchFunction(TextSource source) {
        this.mode = 3;
    }

    /**
     * Each branch casts obj to the one type its mode accepts, so an argument meant for another
     * mode fails with ClassCastException. The numeric modes unbox directly and throw
     * NullPointerException on null.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
            case 24:
                // Fraction to percent, truncated toward zero: 0.456f gives 45 before the suffix is
                // added.
                return ValueFormatter.withSuffix((int) (((Float) obj).floatValue() * 100.0f), "%");
            case 1:
            case 19:
                // intValue truncates, so 12.9f is shown as 12.
                return ValueFormatter.withSuffix(((Float) obj).intValue(), "°");
            case 2:
            case 18:
                ((ValueWrapper) obj).getClass();
                // Unlike modes 6, 10, 13 and 14, no tween is given and the last argument is 3
                // rather than 2, so the fades use whatever fadeIn and fadeOut choose for a null
                // spec.
                DelegatingWrapper defaultEnter = EnterExitTransitions.fadeIn(null, 0.0f, 3);
                DelegatingHolder2 defaultExit = EnterExitTransitions.fadeOut(null, 0.0f, 3);
                return new PairHolder(defaultEnter, defaultExit);
            case 3:
                ParamSpec parameter = (ParamSpec) obj;
                // getClass() here throws NullPointerException for a null parameter before any
                // field is read; the same idiom guards modes 4, 5 and the default branch.
                parameter.getClass();
                VarianceKind2 variance = parameter.variance;
                // A parameter without a variance prints as "*" and its type is not read.
                if (variance == null) {
                    return "*";
                }
                CallSpec paramType = parameter.type;
                // Types that are not TextSource fall back to String.valueOf, which prints "null"
                // for a null type.
                TextSource kTypeImpl = paramType instanceof TextSource ? (TextSource) paramType : null;
                String typeText = kTypeImpl != null ? kTypeImpl.asString(true) : String.valueOf(paramType);
                // Ordinal 0 prints the type alone, 1 adds "in ", and 2 adds "out ". Any other
                // ordinal is treated as unreachable.
                int ordinal = variance.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        return "in ".concat(typeText);
                    }
                    if (ordinal != 2) {
                        Checks.unreachable();
                        return null;
                    }
                    return "out ".concat(typeText);
                }
                return typeText;
            case 4:
                // Returns the holder's value field as is, so a null value passes through.
                ViewHolderState state = (ViewHolderState) obj;
                state.getClass();
                return state.value;
            case 5:
                ImageImageColorsSnapshot imageColor = (ImageImageColorsSnapshot) obj;
                imageColor.getClass();
                // Returns whatever getId gives; the snapshot is not otherwise read.
                return imageColor.getId();
            case 6:
                ((ValueWrapper) obj).getClass();
                // Modes 6 and 10 build the same pair: tweens of 220 for enter and 180 for exit,
                // each combined with a 0.94 factor.
                ChannelFilter scaledEnter = EnterExitTransitions.fadeIn(AnimationSpecFactory.tween(220, 0, null, 6), 0.0f, 2).plus(EnterExitTransitions.scaleIn(AnimationSpecFactory.tween(220, 0, null, 6), 0.94f, 0L, 4));
                // Exit mirrors enter with a shorter tween, 180 against 220, so in modes 6 and 10
                // the exit runs 40 shorter than the enter.
                CodecFilter scaledExit = EnterExitTransitions.fadeOut(AnimationSpecFactory.tween(180, 0, null, 6), 0.0f, 2).plus(EnterExitTransitions.scaleOut(AnimationSpecFactory.tween(180, 0, null, 6), 0.94f, 0L, 4));
                return new PairHolder(scaledEnter, scaledExit);
            case 7:
                // Modes 7 and 8 both negate. Integer.MIN_VALUE overflows and is returned
                // unchanged.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 8:
                return Integer.valueOf(-((Integer) obj).intValue());
            // Mode 9 only rejects a null Surface and returns the shared unit instance; the surface
            // itself is not touched.
            case 9:
                ((Surface) obj).getClass();
                return UnitValue.INSTANCE;
            case 10:
                ((ValueWrapper) obj).getClass();
                ChannelFilter scaledEnter2 = EnterExitTransitions.fadeIn(AnimationSpecFactory.tween(220, 0, null, 6), 0.0f, 2).plus(EnterExitTransitions.scaleIn(AnimationSpecFactory.tween(220, 0, null, 6), 0.94f, 0L, 4));
                CodecFilter scaledExit2 = EnterExitTransitions.fadeOut(AnimationSpecFactory.tween(180, 0, null, 6), 0.0f, 2).plus(EnterExitTransitions.scaleOut(AnimationSpecFactory.tween(180, 0, null, 6), 0.94f, 0L, 4));
                return new PairHolder(scaledEnter2, scaledExit2);
            case 11:
            case 12:
                // Integer division truncates toward zero, so 10 gives 2 and -10 gives -2. Mode 13
                // relies on these two modes.
                return Integer.valueOf(((Integer) obj).intValue() / 4);
            case 13:
                ((ValueWrapper) obj).getClass();
                // The nested functions use modes 11 and 12, so changing those cases changes this
                // transition.
                ChannelFilter slidingEnter = EnterExitTransitions.fadeIn(AnimationSpecFactory.tween(300, 0, null, 6), 0.0f, 2).plus(androidx.compose.animation.anamorphicEngine.anamorphicFilter(AnimationSpecFactory.tween(300, 0, null, 6), new ModeSwitchFunction((byte) 11)));
                // The exit runs on a 200 tween against 300 for enter. Its nested mode-12 function
                // maps, for example, 100 to 25, just as mode 11 does for enter.
                CodecFilter slidingExit = EnterExitTransitions.fadeOut(AnimationSpecFactory.tween(200, 0, null, 6), 0.0f, 2).plus(androidx.compose.animation.anamorphicEngine.anamorphicIndex(AnimationSpecFactory.tween(200, 0, null, 6), new ModeSwitchFunction((byte) 12)));
                return new PairHolder(slidingEnter, slidingExit);
            case 14:
                ((ValueWrapper) obj).getClass();
                // A plain fade both ways with equal 150 tweens, the shortest of the tweened modes.
                DelegatingWrapper timedEnter = EnterExitTransitions.fadeIn(AnimationSpecFactory.tween(150, 0, null, 6), 0.0f, 2);
                DelegatingHolder2 timedExit = EnterExitTransitions.fadeOut(AnimationSpecFactory.tween(150, 0, null, 6), 0.0f, 2);
                return new PairHolder(timedEnter, timedExit);
            case 15:
                // Modes 15 and 16 create a new view for the given Context on every call; nothing
                // is cached.
                Context it = (Context) obj;
                return new SurfaceHost(it);
            case 16:
                Context it2 = (Context) obj;
                return new CallbackSurfaceView(it2);
            case 17:
                ExternalSurfaceHolder externalSurfaceHolder;
                CallbackSurfaceView it3 = (CallbackSurfaceView) obj;
                RememberedValue attachedLogSurface = it3.getAttachedState();
                // The released flag makes teardown run at most once per holder. The attached state
                // is cleared whether or not it ran.
                if (attachedLogSurface != null && (externalSurfaceHolder = attachedLogSurface.holder) != null && !externalSurfaceHolder.released) {
                    ((DetachableSurface) externalSurfaceHolder.surface).detach();
                    // The controller is released after the surface is detached, and released is
                    // set only once both calls return. If either call throws, the attached state
                    // is also left in place, so a later call tries again.
                    externalSurfaceHolder.controller.release();
                    externalSurfaceHolder.released = true;
                }
                it3.setAttachedState(null);
                return UnitValue.INSTANCE;
            case 20:
            case 21:
            case 22:
            case 23:
                // Boxes the value into a one-element array for the varargs call; a null Float
                // prints as "null" rather than failing.
                Object[] objArr = {(Float) obj};
                // The default locale is used, so 3.14159f may format as "3.14" or "3,14".
                return String.format("%.2f", Arrays.copyOf(objArr, 1));
            case 25:
                Placeable.PlacementScope result = (Placeable.PlacementScope) obj;
                // The placement scope is handed on unchecked, and the callee's result is returned.
                return WideNavigationRailKt$WideNavigationRailLayout$1$2.anamorphicArray(result);
            case 26:
                ((RequestDescriptor) obj).getClass();
                // Any non-null RequestDescriptor gives true; none of its content is read.
                return Boolean.TRUE;
            // Modes not listed above, including negative bytes and values above 26, cast to Uri
            // and throw ClassCastException for anything else.
            default:
                Uri it4 = (Uri) obj;
                it4.getClass();
                // The second getClass() rejects a null from toString, so this branch never returns
                // null.
                String uri = it4.toString();
                uri.getClass();
                return uri;
        }
    }

    /**
     * The byte is used as the mode with no range check.
     */
    public ModeSwitchFunction(byte b) {
        // Mode 13 uses this constructor with 11 and 12. The byte 3 set by the other constructor
        // can also be given here.
        this.mode = b;
    }
}
