/*
 * Builds the caption data for a photo watermark from a picture's EXIF tags. fromUri opens the
 * image through the content resolver and passes an ExifInterface to fromExif. When the stream is
 * missing or any step throws, fromUri falls back to defaultMetadata. fromExif turns each tag into
 * display text, using a default per field when the tag is absent, blank or unparsable, then joins
 * the lens and exposure parts.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Result;
import kotlin.ResultKt;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.exifinterface.media.ExifInterface;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import renrevik.ui.image.liquidglass.model.WatermarkMetadata;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public abstract class WatermarkMetadataFactory {

    /**
     * Locale.US makes the EXIF pattern parse the same way on any device. The display format uses
     * the default locale in effect when the class loads.
     */
    public static final SimpleDateFormat EXIF_DATE_FORMAT = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
    public static final SimpleDateFormat DISPLAY_DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());

    // Reads the image's EXIF data; any failure falls back to the default metadata.
    public static WatermarkMetadata fromUri(Context context, Uri uri) {
        Object result;
        try {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            // A provider that yields no stream leaves result null, which the final check turns
            // into default metadata.
            if (stream == null) {
                result = null;
            } else {
                Object parsed;
                try {
                    try {
                        // Failures from the ExifInterface constructor or from fromExif are wrapped
                        // as a Failure and replaced by defaultMetadata. The stream is then still
                        // closed normally below.
                        parsed = fromExif(new ExifInterface(stream));
                    } catch (Throwable throwable) {
                        parsed = ResultKt.createFailure(throwable);
                    }
                    result = parsed instanceof Result.Failure ? defaultMetadata() : parsed;
                } catch (Throwable throwable) {
                    // Anything thrown after parsing closes the stream, with any close error
                    // attached as suppressed. It is then rethrown to the outer catch, which turns
                    // it into a Failure.
                    try {
                        throw throwable;
                    } catch (Throwable throwable2) {
                        StreamCloser.closeSuppressed(stream, throwable);
                        throw throwable2;
                    }
                }
                stream.close();
            }
        } catch (Throwable throwable) {
            // Errors from openInputStream itself, for example a uri that cannot be opened, also
            // end up here.
            result = ResultKt.createFailure(throwable);
        }
        // A Failure and a null result both fall back to defaultMetadata, so the method never
        // returns null.
        WatermarkMetadata data = (WatermarkMetadata) (result instanceof Result.Failure ? null : result);
        return data == null ? defaultMetadata() : data;
    }

    public static WatermarkMetadata defaultMetadata() {
        WatermarkMetadata.Companion companion = WatermarkMetadata.Companion;
        String string2 = DISPLAY_DATE_FORMAT.format(new Date());
        // Uses placeholder text with the current time as the date, and all six booleans are false.
        return new WatermarkMetadata("LIQUID GLASS CAMERA", "24mm f/1.4", "1/250s ISO 100 f/1.4", string2, "", "SHOT ON LIQUID GLASS", false, false, false, false, false, false, 4032, null);
    }

    public static WatermarkMetadata fromExif(ExifInterface exif) {
        // Make and Model are trimmed, and a missing tag becomes an empty string, so the naming
        // below only has to test lengths.
        String make = exif.getAttribute("Make");
        String name = null;
        String trimmedMake;
        if (make != null) {
            trimmedMake = StringsKt.trim(make).toString();
        } else {
            trimmedMake = null;
        }
        String location = "";
        if (trimmedMake == null) {
            trimmedMake = "";
        }
        String model = exif.getAttribute("Model");
        String trimmedModel;
        if (model != null) {
            trimmedModel = StringsKt.trim(model).toString();
        } else {
            trimmedModel = null;
        }
        String modelText = trimmedModel == null ? "" : trimmedModel;
        String makeName = StringsKt.trim(trimmedMake).toString();
        String modelName = StringsKt.trim(modelText).toString();
        // The camera name comes from the device when EXIF has neither tag. It comes from make and
        // model when the make is present, and from the model alone otherwise.
        if (makeName.length() == 0 && modelName.length() == 0) {
            // No camera info in EXIF: use the device's own manufacturer and model
            String manufacturer = Build.MANUFACTURER;
            String strippedManufacturer;
            String deviceMake;
            // Device values are upper-cased with Locale.US so the result does not depend on
            // locale-specific case rules.
            if (manufacturer != null && (strippedManufacturer = StringsKt.trim(manufacturer).toString()) != null) {
                deviceMake = strippedManufacturer.toUpperCase(Locale.US);
            } else {
                deviceMake = null;
            }
            if (deviceMake == null) {
                deviceMake = "";
            }
            String deviceModel = Build.MODEL;
            if (deviceModel != null) {
                String strippedModel = StringsKt.trim(deviceModel).toString();
                if (strippedModel != null) {
                    name = strippedModel.toUpperCase(Locale.US);
                }
            }
            if (name == null) {
                name = "";
            }
            // The make is added in front only when the model does not already start with it,
            // ignoring case. For example, MAKER with X1 gives MAKER X1, while MAKER with MAKER X1
            // stays MAKER X1. A missing model gives the fixed fallback name even when the make is
            // known.
            if (deviceMake.length() > 0 && name.length() > 0) {
                if (!StringsKt.startsWith(name, deviceMake, true)) {
                    name = EngineHelpers.concat3(deviceMake, " ", name);
                }
            } else if (name.length() <= 0) {
                name = "LIQUID GLASS CAMERA";
            }
        } else if (makeName.length() != 0) {
            // The same prefix rule applies to EXIF values, which keep their original case. The
            // make alone is used when the model is empty.
            if (modelName.length() == 0) {
                name = makeName;
            } else if (!StringsKt.startsWith(modelName, makeName, true)) {
                name = EngineHelpers.concat3(makeName, " ", modelName);
            } else {
                name = modelName;
            }
        } else {
            name = modelName;
        }
        String focalLength = exif.getAttribute("FocalLength");
        // The 35mm-equivalent tag replaces FocalLength whenever it is present. If it is present
        // but blank, the 24mm default is kept.
        String string4 = exif.getAttribute("FocalLengthIn35mmFilm");
        if (string4 != null) {
            focalLength = string4;
        }
        String string5 = "24mm";
        if (focalLength != null && !StringsKt.isBlank(focalLength)) {
            String string6 = StringsKt.trim(focalLength).toString();
            // A rational value needs exactly two parseable parts and a non-zero denominator, or
            // the default stays. For example, 4730/1000 gives 4.73, which rounds to 5 millimetres.
            if (StringsKt.contains(string6, "/", false)) {
                List parts = TextUtils2.split(string6, new String[]{"/"});
                if (parts.size() == 2) {
                    Double numerator = NumericStrings.parseDoubleOrNull((String) parts.get(0));
                    Double denominator = NumericStrings.parseDoubleOrNull((String) parts.get(1));
                    if (numerator != null && denominator != null && !ObjectEquality.isZero(denominator)) {
                        int millimeters = MathKt.roundToInt(numerator / denominator);
                        string5 = ValueFormatter.withUnit(millimeters, "mm");
                    }
                }
            } else {
                // A trailing mm in any case is cut and the rest trimmed, so 26.6 mm becomes 26.6
                // and rounds to 27.
                Double d = NumericStrings.parseDoubleOrNull(StringsKt.endsWith(string6, "mm", true)
                        ? StringsKt.trim(string6.substring(0, string6.length() - 2)).toString() : string6);
                if (d != null) {
                    int millimeters = MathKt.roundToInt(d);
                    string5 = ValueFormatter.withUnit(millimeters, "mm");
                }
            }
        }
        String fNumber = exif.getAttribute("FNumber");
        String string3 = "f/1.8";
        if (fNumber != null && !StringsKt.isBlank(fNumber)) {
            String string8 = StringsKt.trim(fNumber).toString();
            // An f/ prefix in either case is stripped before parsing. Whole numbers lose their
            // decimals and others keep one, so 2.0 passes 2 and 2.8 passes 2.8 to withPrefix.
            Double d2 = NumericStrings.parseDoubleOrNull(StringsKt.startsWith(string8, "f/", true)
                    || StringsKt.startsWith(string8, "F/", true) ? StringsKt.trim(string8.substring(2)).toString() : string8);
            if (d2 != null) {
                string3 = ValueFormatter.withPrefix("f/",
                        d2.doubleValue() % 1.0 == 0.0 ? String.valueOf((int) d2.doubleValue())
                        : String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{d2}, 1)));
            }
        }
        String exposureTime = exif.getAttribute("ExposureTime");
        String string11 = "1/250s";
        if (exposureTime != null && !StringsKt.isBlank(exposureTime)) {
            String string10 = StringsKt.trim(exposureTime).toString();
            String seconds;
            // Exposures strictly between 0 and 1 second are shown as a rounded reciprocal, so
            // 1/125 gives 0.008 and then 125. Longer, zero or negative values print as seconds,
            // whole or to one decimal, so 5/2 gives 2.5.
            if (StringsKt.contains(string10, "/", false)) {
                List parts = TextUtils2.split(string10, new String[]{"/"});
                if (parts.size() == 2) {
                    Double numerator = NumericStrings.parseDoubleOrNull((String) parts.get(0));
                    Double denominator = NumericStrings.parseDoubleOrNull((String) parts.get(1));
                    if (numerator != null && denominator != null && !ObjectEquality.isZero(denominator)) {
                        double d = numerator / denominator;
                        if (d < 1.0 && d > 0.0) {
                            int n2 = MathKt.roundToInt(1.0 / d);
                            string11 = EngineHelpers.inverseFraction(n2, "1/", "s");
                        } else {
                            seconds = d % 1.0 == 0.0 ? String.valueOf((int) d)
                                    : String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
                            string11 = UnitFormatter.withUnit(seconds, "s");
                        }
                    }
                }
            } else {
                // The decimal form accepts an optional trailing s in any case and follows the same
                // rule. For example, 0.004 gives a reciprocal of 250, while 2 stays 2.
                Double value = NumericStrings.parseDoubleOrNull(StringsKt.endsWith(string10, "s", true)
                        ? StringsKt.trim(string10.substring(0, string10.length() - 1)).toString() : string10);
                if (value != null) {
                    double sec = value;
                    if (sec < 1.0 && sec > 0.0) {
                        int n2 = MathKt.roundToInt(1.0 / sec);
                        string11 = EngineHelpers.inverseFraction(n2, "1/", "s");
                    } else {
                        seconds = sec % 1.0 == 0.0 ? String.valueOf((int) sec)
                                : String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{value}, 1));
                        string11 = UnitFormatter.withUnit(seconds, "s");
                    }
                }
            }
        }
        String sensitivity = exif.getAttribute("PhotographicSensitivity");
        String isoText = "ISO 100";
        if (sensitivity != null && !StringsKt.isBlank(sensitivity)) {
            String string12 = StringsKt.trim(sensitivity).toString();
            // An ISO prefix in any case is stripped, and only a whole number replaces the default.
            // So ISO 400 stays ISO 400, while 100.5 keeps ISO 100.
            Integer string14 = StringsKt.toIntOrNull(StringsKt.startsWith(string12, "ISO", true)
                    ? StringsKt.trim(string12.substring(3)).toString() : string12);
            if (string14 != null) {
                isoText = "ISO " + string14;
            }
        }
        String original = exif.getAttribute("DateTimeOriginal");
        // DateTime is used only when DateTimeOriginal is missing. A present but blank
        // DateTimeOriginal leads to the current time.
        String dateText = original == null ? exif.getAttribute("DateTime") : original;
        DateFormat displayFormat = DISPLAY_DATE_FORMAT;
        String formattedDate;
        if (dateText != null && !StringsKt.isBlank(dateText)) {
            Object parsed;
            try {
                // Text that matches the EXIF pattern is reformatted for display. If parsing
                // throws, the trimmed raw text is shown instead.
                Date date = EXIF_DATE_FORMAT.parse(StringsKt.trim(dateText).toString());
                if (date != null) {
                    parsed = displayFormat.format(date);
                } else {
                    parsed = StringsKt.trim(dateText).toString();
                }
            } catch (Throwable throwable) {
                parsed = ResultKt.createFailure(throwable);
            }
            String strippedDate = StringsKt.trim(dateText).toString();
            formattedDate = (String) (parsed instanceof Result.Failure ? strippedDate : parsed);
        } else {
            formattedDate = displayFormat.format(new Date());
        }
        double[] latLong = exif.getLatLong();
        // Coordinates print to two decimals with a degree sign, so 12.3456 and -7.891 give 12.35°
        // and -7.89°. With no coordinates, location stays empty.
        if (latLong != null && latLong.length >= 2) {
            Locale locale = Locale.US;
            location = EngineHelpers.concat3(String.format(locale, "%.2f\u00b0",
                    Arrays.copyOf(new Object[]{Double.valueOf(latLong[0])}, 1)), ", ",
                    String.format(locale, "%.2f\u00b0", Arrays.copyOf(new Object[]{Double.valueOf(latLong[1])}, 1)));
        }
        // The f-number text appears twice: after the focal length here, and at the end of the
        // exposure text after shutter and ISO.
        String lensText = EngineHelpers.concat3(string5, " ", string3);
        String exposureText = EngineHelpers.concat5(string11, " ", isoText, " ", string3);
        // Five of the six booleans are always true. The fifth is true only when a location string
        // was built.
        return new WatermarkMetadata(name, lensText, exposureText, formattedDate, location, "SHOT ON LIQUID GLASS", true, true, true, true, location.length() > 0, true);
    }
}
