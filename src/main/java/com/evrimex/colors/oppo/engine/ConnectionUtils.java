/*
 * Reads device audio and network state through Android system services. getChannelConfigs turns
 * short audio descriptors into a sorted set of channel configurations. getNetworkType maps the
 * active network to a one-character code.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.media.AudioDescriptor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import androidx.core.content.ContextCompat;

public abstract class ConnectionUtils {
    public static EffectSettings settings;

    // Collects the channel configurations of the LPCM short audio descriptors, in reverse key order.
    public static CollectorHolder2 getChannelConfigs(List list) {
        // AudioDescriptor exists only from API 31, so older devices and a null list get
        // ImmutableObjectList.estimator.
        if (Build.VERSION.SDK_INT < 31 || list == null) {
            return ImmutableObjectList.estimator;
        }
        // The reversed comparator keeps configs in descending order, and the TreeSet drops
        // duplicate configs from descriptors with the same channel count.
        TreeSet treeSet = new TreeSet(Comparator.comparing(new SelectorFunction((byte) 0)).reversed());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AudioDescriptor sad = (AudioDescriptor) it.next();
            // Standard 1 is AudioDescriptor.STANDARD_EDID, whose three-byte descriptors are
            // decoded below.
            if (sad.getStandard() == 1) {
                byte[] descriptor = sad.getDescriptor();
                if (descriptor.length != 3) {
                    AppLog.warn("AudioDescriptorUtil", "Invalid SAD length: " + descriptor.length);
                } else {
                    // Bits 6 to 3 of byte 0 give the format code, and bits 2 to 0 give the channel
                    // count minus one; for example, 0x0F gives format 1 and 8 channels.
                    byte audioFormatCode = (byte) ((descriptor[0] >> 3) & 15);
                    int channelCount = (descriptor[0] & 7) + 1;
                    if (audioFormatCode == 1) {
                        treeSet.add(ArrayUtil.channelConfigFor(channelCount));
                    }
                }
            }
        }
        return CollectorHolder2.copyOf(treeSet);
    }

    // "0" offline, "1" mobile, "2" Wi-Fi, "3" Wi-Fi with a SIM, the permission and mobile data enabled.
    public static String getNetworkType(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                int type = activeNetworkInfo.getType();
                // Type 0 is TYPE_MOBILE and type 1 is TYPE_WIFI.
                if (type == 0) return "1";
                if (type == 1) {
                    try {
                        // SIM state 1 is SIM_STATE_ABSENT.
                        boolean hasSim = 1 != ((TelephonyManager) context.getSystemService("phone")).getSimState();
                        boolean hasPermission = ContextCompat.checkSelfPermission(context, "android.permission.CHANGE_NETWORK_STATE") == 0;
                        // getMobileDataEnabled is not public API, so it is called by reflection.
                        // Any failure, such as a missing method or a null Boolean, is reported and
                        // falls back to "2".
                        Method declaredMethod = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
                        declaredMethod.setAccessible(true);
                        Boolean bool = (Boolean) declaredMethod.invoke(connectivityManager);
                        if (hasSim && hasPermission && bool) {
                            return "3";
                        }
                    } catch (Throwable th) {
                        ErrorReporter.report(th);
                    }
                    return "2";
                }
            }
        }
        // Also covers a null context, no active network, and any other network type.
        return "0";
    }
}
