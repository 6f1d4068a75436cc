/*
 * Packs many small one-argument functions into one class: the kind byte fixed at construction
 * picks a switch case. Each case casts the argument to the type it expects and returns a result or
 * UnitValue.INSTANCE, so an argument of the wrong type throws ClassCastException. Kinds outside 0
 * to 28 take the default branch, which returns the argument as a String. Several cases format
 * numbers into labels; others build fade transitions, toggle state or restore saved values.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.TabIndicatorOffsetNode;
import androidx.compose.ui.layout.Placeable;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import renrevik.ui.image.clone.ui.components.TopActionBarKt;
import renrevik.ui.image.tyndall.engine.TyndallPresetConfig;
import kotlin.text.StringsKt;

public final class SwitchMapper implements UnaryFunction {
    public final byte kind;

    public SwitchMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                ((GridSpanScope) obj).getClass();
                // Kind 0 gives a grid item the full span.
                long span = CoroutineUtils.gridSpan(CounterHolder.fullSpan);
                return new GridItemSpan(span);
            case 1:
                ((Boolean) obj).getClass();
                return unitValue;
            case 2:
                String str = (String) obj;
                str.getClass();
                return str;
            case 3:
                String str2 = (String) obj;
                str2.getClass();
                // Non-blank text gets twelve leading spaces, so "abc" becomes twelve spaces
                // followed by "abc". Blank text shorter than 12 becomes exactly twelve spaces, and
                // longer blank text is returned as it is.
                String strConcat = "            ".concat(str2);
                if (!StringsKt.isBlank(str2)) {
                    return strConcat;
                }
                return str2.length() < 12 ? "            " : str2;
            case 4:
                // Kinds 4 and 5 both negate; Integer.MIN_VALUE stays MIN_VALUE through int
                // overflow.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 5:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 6:
                Dismissible dismissible = (Dismissible) obj;
                dismissible.dismiss();
                return unitValue;
            case 7:
                return TabIndicatorOffsetNode.anamorphicBlock((Placeable.PlacementScope) obj);
            case 8:
                PropertySetter receiver = (PropertySetter) obj;
                return unitValue;
            case 9:
                Expandable expandable = (Expandable) obj;
                // Kinds 9 and 10 both flip the expanded state; they only test it in opposite
                // order.
                if (expandable.isExpanded()) {
                    expandable.collapse();
                } else {
                    expandable.expand();
                }
                return unitValue;
            case 10:
                Expandable expandable2 = (Expandable) obj;
                if (!expandable2.isExpanded()) {
                    expandable2.expand();
                } else {
                    expandable2.collapse();
                }
                return unitValue;
            case 11:
                // Returns true only for a null rectangle.
                return Boolean.valueOf(((FloatRect2) obj) == null);
            case 12:
                // Converts a fraction to a truncated percent: 0.256 becomes 25 before it is joined
                // with "%".
                return InlineHelpers.join((int) (((Float) obj).floatValue() * 100.0f), "%");
            case 13:
                ((TransitionScope) obj).getClass();
                DelegatingWrapper enter = EnterExitTransitions.fadeIn(null, 0.0f, 3);
                DelegatingHolder2 exit = EnterExitTransitions.fadeOut(null, 0.0f, 3);
                return new ContentTransition(enter, exit);
            case 14:
                // Rounded through ThrowableFormatter.round, whereas kinds 25 to 27 truncate with
                // an int cast.
                return InlineHelpers.join(ThrowableFormatter.round(((Float) obj).floatValue()), "px");
            case 15:
                ((TransitionScope) obj).getClass();
                // Unlike kind 13, which uses the default fades, this case uses explicit tweens of
                // 220 in and 180 out.
                DelegatingWrapper enterTween = EnterExitTransitions.fadeIn(StreamCloser.tween(220, 0, null, 6), 0.0f, 2);
                DelegatingHolder2 exitTween = EnterExitTransitions.fadeOut(StreamCloser.tween(180, 0, null, 6), 0.0f, 2);
                return new ContentTransition(enterTween, exitTween);
            case 16:
                obj.getClass();
                // Restores a saved selection from a four-element list in this order: two ints, a
                // boolean, then a mode decoded by SavedMode.saver. A shorter list throws
                // IndexOutOfBoundsException.
                List list = (List) obj;
                Object obj2 = list.get(0);
                obj2.getClass();
                int iIntValue = ((Integer) obj2).intValue();
                Object obj3 = list.get(1);
                obj3.getClass();
                int iIntValue2 = ((Integer) obj3).intValue();
                Object obj4 = list.get(2);
                obj4.getClass();
                boolean zBooleanValue = ((Boolean) obj4).booleanValue();
                Object obj5 = list.get(3);
                obj5.getClass();
                SavedMode.Companion.getClass();
                Object objInvoke = ((UnaryFunction) SavedMode.saver.restore).invoke(obj5);
                objInvoke.getClass();
                return new SavedSelection((SavedMode) objInvoke, iIntValue, iIntValue2, zBooleanValue);
            case 17:
                Object[] objArr = new Object[1];
                Float f = (Float) obj;
                objArr[0] = f;
                f.floatValue();
                // Locale.ROOT keeps the dot as the decimal separator, so 1.5 gives "1.5x".
                return String.format(Locale.ROOT, "%.1fx", Arrays.copyOf(objArr, 1));
            case 18:
                return InlineHelpers.join(ThrowableFormatter.round(((Float) obj).floatValue()), "°");
            case 19:
                return InlineHelpers.join(ThrowableFormatter.round(((Float) obj).floatValue() * 100.0f), "%");
            case 20:
                PropertySetter setter = (PropertySetter) obj;
                ExposureHelpers.Companion.getClass();
                ExposureAdjuster.applyLevel(setter, 1);
                return unitValue;
            case 21:
                return TopActionBarKt.actionLabel((Integer) obj);
            case 22:
                return TopActionBarKt.actionIcon((Integer) obj);
            case 23:
                List list2 = (List) obj;
                // Expects at least three numbers, in the order ScrollDampener takes them.
                return new ScrollDampener(((Number) list2.get(0)).floatValue(), ((Number) list2.get(1)).floatValue(), ((Number) list2.get(2)).floatValue());
            case 24:
                ((Result3AStatus) obj).getClass();
                return unitValue;
            case 25:
                // Kinds 25 to 27 truncate toward zero, so 12.9 becomes 12 before the suffix is
                // added.
                return InlineHelpers.join((int) ((Float) obj).floatValue(), "px");
            case 26:
                return InlineHelpers.join((int) ((Float) obj).floatValue(), "%");
            case 27:
                return InlineHelpers.join((int) ((Float) obj).floatValue(), "%");
            case 28:
                TyndallPresetConfig tyndallPresetConfig = (TyndallPresetConfig) obj;
                tyndallPresetConfig.getClass();
                // Returns the enum constant name of the preset's type.
                return tyndallPresetConfig.getType().name();
            default:
                String str5 = (String) obj;
                str5.getClass();
                return str5;
        }
    }
}
