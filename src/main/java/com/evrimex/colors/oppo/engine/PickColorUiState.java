/*
 * Immutable snapshot of the color picker screen, holding a bitmap, a packed color, a touch point
 * and a display format. copy builds a new state, taking each field either from its argument or
 * from the old state according to a bit mask. colorText renders the color in the chosen format,
 * and equals, hashCode and toString cover all four fields.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Locale;

public final class PickColorUiState {
    public final Bitmap bitmap;
    public final long color;
    public final ColorFormat currentFormat;
    public final TouchPoint touchPosition;

    public PickColorUiState(Bitmap bitmap, long color, TouchPoint touchPosition, ColorFormat format) {
        // Throws NullPointerException for a null format, while bitmap and touchPosition may be
        // null.
        format.getClass();
        this.bitmap = bitmap;
        this.color = color;
        this.touchPosition = touchPosition;
        this.currentFormat = format;
    }

    /**
     * Each set mask bit keeps the old field instead of the argument: 1 bitmap, 2 color, 8
     * touchPosition, 16 format. For example, mask 17 keeps the bitmap and format and takes the new
     * color and touch point.
     */
    public static PickColorUiState copy(PickColorUiState pickColorUiState, Bitmap bitmap, long color, TouchPoint touchPosition, ColorFormat format, int mask) {
        if ((mask & 1) != 0) {
            bitmap = pickColorUiState.bitmap;
        }
        Bitmap bitmap2 = bitmap;
        if ((mask & 2) != 0) {
            color = pickColorUiState.color;
        }
        pickColorUiState.getClass();
        if ((mask & 8) != 0) {
            touchPosition = pickColorUiState.touchPosition;
        }
        if ((mask & 16) != 0) {
            format = pickColorUiState.currentFormat;
        }
        pickColorUiState.getClass();
        format.getClass();
        return new PickColorUiState(bitmap2, color, touchPosition, format);
    }

    public final String colorText() {
        ColorValue.Companion.getClass();
        long color = this.color;
        // An unspecified color has no text.
        if (!PackedLongs.equal(color, ColorDefaults.unspecified())) {
            // Format ordinals 0 to 3 select hex, RGB, HSL and CMYK text.
            int ordinal = this.currentFormat.ordinal();
            if (ordinal == 0) {
                int argb = ValueUtils.toArgb(color);
                int[] digitTable = HexTables.digitValues;
                HexStyle.Companion.getClass();
                HexStyle style = HexStyle.DEFAULT;
                style.getClass();
                String digits;
                if (style.upperCase) {
                    digits = "0123456789ABCDEF";
                } else {
                    digits = "0123456789abcdef";
                }
                String hex;
                // Both branches write eight digits from the highest nibble down, so 0xFF336699
                // becomes "FF336699".
                if (style.numberStyle.fixedWidth) {
                    char[] chars = {digits.charAt(argb >> 28 & 0xf), digits.charAt(argb >> 24 & 0xf),
                            digits.charAt(argb >> 20 & 0xf), digits.charAt(argb >> 16 & 0xf),
                            digits.charAt(argb >> 12 & 0xf), digits.charAt(argb >> 8 & 0xf),
                            digits.charAt(argb >> 4 & 0xf), digits.charAt(argb & 0xf)};
                    hex = new String(chars);
                } else {
                    // Emit the eight nibbles from the most significant one down.
                    long value = argb;
                    char[] chars = new char[8];
                    int shift = 32;
                    int index = 0;
                    int length = 0;
                    while (index < 8) {
                        shift -= 4;
                        chars[length] = digits.charAt((int) (value >> shift & 0xfL));
                        index++;
                        length++;
                    }
                    hex = length == 8 ? new String(chars) : CharArrays.toText(chars, 0, length);
                }
                // The digits are upper-cased whatever the style chose, so the result is always
                // like "#FF336699".
                String upperCase = hex.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                return "#".concat(upperCase);
            } else if (ordinal == 1) {
                // Each channel is multiplied by 255 and the three are joined with ", ".
                return NumberFormatting.format(ColorValue.red(color) * 255.0F) + ", " + NumberFormatting.format(ColorValue.green(color) * 255.0F) + ", " + NumberFormatting.format(ColorValue.blue(color) * 255.0F);
            } else if (ordinal == 2) {
                float[] hsl = {0.0F, 0.0F, 0.0F};
                int argb = ValueUtils.toArgb(color);
                ThreadLocal cache = HslConversion.threadBuffer;
                // rgbToHsl fills hsl in place. The hue is printed with a degree sign, and
                // saturation and lightness are multiplied by 100 and printed as percentages.
                HslConversion.rgbToHsl(Color.red(argb), Color.green(argb), Color.blue(argb), hsl);
                return NumberFormatting.format(hsl[0]) + "°, " + NumberFormatting.format(hsl[1] * 100.0F) + "%, " + NumberFormatting.format(hsl[2] * 100.0F) + "%";
            } else if (ordinal != 3) {
                BranchErrors.noMatch();
                return null;
            } else {
                float red = ColorValue.red(color);
                float green = ColorValue.green(color);
                float blue = ColorValue.blue(color);
                float max = Math.max(red, Math.max(green, blue));
                // Key (black) component of CMYK.
                float f = 1.0F - max;
                // f equals 1 only when every channel is 0 (black), and it returns early because f2
                // would be 0 and the divisions below would divide by zero.
                if (f == 1.0F) {
                    return "0, 0, 0, 100";
                }
                float f2 = 1.0F - f;
                float f3 = 100;
                // Each of C, M and Y is (1 - channel - K) / (1 - K) times 100. For red 1, green
                // 0.5 and blue 0, K is 0 and the values are 0, 50, 100 and 0.
                return NumberFormatting.format((((1.0F - red) - f) / f2) * f3) + ", " + NumberFormatting.format((((1.0F - green) - f) / f2) * f3) + ", " + NumberFormatting.format((((1.0F - blue) - f) / f2) * f3) + ", " + NumberFormatting.format(f * f3);
            }
        }
        return "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PickColorUiState) {
                PickColorUiState pickColorUiState = (PickColorUiState) obj;
                // The color is compared with PackedLongs.equal and the format by identity, and all
                // four fields must match.
                if (ValueUtils.areEqual(this.bitmap, pickColorUiState.bitmap) && PackedLongs.equal(this.color, pickColorUiState.color)) {
                    if (ValueUtils.areEqual(this.touchPosition, pickColorUiState.touchPosition) && this.currentFormat == pickColorUiState.currentFormat) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Bitmap bitmap = this.bitmap;
        // The hash folds bitmap, color, a constant false, the touch point's packed value and the
        // format, multiplying by 31 between steps. It uses the same fields as equals, so equal
        // states hash alike.
        int combined = BooleanHashing.combine(LongHashing.combine((bitmap == null ? 0 : bitmap.hashCode()) * 31, 31, this.color), 31, false);
        TouchPoint touchPosition = this.touchPosition;
        int result = (combined + (touchPosition != null ? Long.hashCode(touchPosition.packedValue) : 0)) * 31;
        return this.currentFormat.hashCode() + result;
    }

    @Override
    public final String toString() {
        Bitmap bitmap = this.bitmap;
        String colorDescription = ColorValue.describe(this.color);
        TouchPoint touchPosition = this.touchPosition;
        ColorFormat format = this.currentFormat;
        StringBuilder sb = new StringBuilder();
        sb.append("PickColorUiState(bitmap=");
        sb.append(bitmap);
        sb.append(", color=");
        sb.append(colorDescription);
        sb.append(", panEnable=");
        // panEnable has no field here and is always printed as false.
        sb.append(false);
        sb.append(", touchPosition=");
        sb.append(touchPosition);
        sb.append(", currentFormat=");
        sb.append(format);
        sb.append(")");
        return sb.toString();
    }
}
