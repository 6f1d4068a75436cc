/*
 * Static helpers. One replaces a span over an identical range in a SpannableStringBuilder, two
 * wrap EdgeEffect calls across API levels, and one writes the app-locales string to a private XML
 * file under a shared lock.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.util.Xml;
import android.widget.EdgeEffect;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

public abstract class LocalesStorage implements Packet {
    /**
     * Serializes persist so that concurrent callers cannot interleave deletes and writes on the
     * same locales file.
     */
    public static final Object LOCK = new Object();

    public static void setSpanOnce(SpannableStringBuilder builder, Object span, int start, int end) {
        // Removes only spans of the same class that cover exactly start to end with flags 33, so
        // repeated calls leave one span there instead of stacking copies.
        for (Object existing : builder.getSpans(start, end, span.getClass())) {
            if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end && builder.getSpanFlags(existing) == 33) {
                builder.removeSpan(existing);
            }
        }
        builder.setSpan(span, start, end, 33);
    }

    public static float getDistance(EdgeEffect effect) {
        // getDistance exists only from API 31; older platforms report 0.
        if (Build.VERSION.SDK_INT >= 31) {
            return effect.getDistance();
        }
        return 0.0F;
    }

    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return effect.onPullDistance(deltaDistance, displacement);
        }
        // Before API 31 onPull returns nothing, so the whole requested delta is reported as
        // consumed.
        effect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    public static void persist(Context context, String appLocalesStr) {
        synchronized (LOCK) {
            // An empty string means there are no locales to record, so the file is deleted and
            // nothing is written.
            if (appLocalesStr.equals("")) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                return;
            }
            FileOutputStream fis;
            try {
                // Mode 0 is MODE_PRIVATE, which replaces any earlier content of the file.
                fis = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
            } catch (FileNotFoundException e) {
                Log.w("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ");
                return;
            }
            XmlSerializer serializer = Xml.newSerializer();
            try {
                try {
                    serializer.setOutput(fis, null);
                    serializer.startDocument("UTF-8", Boolean.TRUE);
                    serializer.startTag(null, "locales");
                    serializer.attribute(null, "application_locales", appLocalesStr);
                    serializer.endTag(null, "locales");
                    serializer.endDocument();
                } catch (Exception e) {
                    Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales in storage ", e);
                }
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }
}
