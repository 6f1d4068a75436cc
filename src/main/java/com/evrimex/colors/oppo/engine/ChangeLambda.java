/*
 * Gathers device facts into a map and caches two static probes: whether any of eight su paths
 * exists, and total memory from /proc/meminfo. collect asks the DeviceInfoProvider for each field
 * and adds only non-empty values under underscore-prefixed keys.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChangeLambda {
    public static final int processorCount = TimeUtils.cpuCount();
    /**
     * -1 means not yet read; any value of 0 or more, including the 0 from a failed read, is
     * returned without rereading.
     */
    public static volatile long memoryMb = -1;
    /**
     * null means the su scan has not run; concurrent first calls may each scan before the value is
     * stored.
     */
    public static volatile String rootedCache = null;
    public boolean enabled = true;
    public final ContextHooks hooks = new TaggedHooks((byte) 5);
    public final DeviceInfoProvider normalizer = new DeviceInfoProvider(this, (byte) 21);

    // Looks for an su binary in the usual locations; the result is cached as "true" or "false".
    public static String isRooted() {
        String str = rootedCache;
        if (str == null) {
            String[] strArr = {"/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su"};
            String str2 = "false";
            int i = 0;
            while (true) {
                if (i >= 8) {
                    break;
                }
                String str3 = strArr[i];
                // The scan stops at the first existing path, so later paths are not checked.
                if (new File(str3).exists()) {
                    str2 = "true";
                    break;
                }
                i++;
            }
            str = str2;
            rootedCache = str;
            return str;
        }
        return str;
    }

    // Reads the total memory in MB from the first line of /proc/meminfo; the result is cached.
    public static long totalMemoryMb() {
        long j = memoryMb;
        if (j < 0) {
            j = 0;
            try (BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/meminfo"))) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    // The last run of digits on the line wins: "MemTotal: 3891234 kB" yields
                    // 3891234, and 3891234 / 1024 = 3800 MB.
                    Matcher matcher = Pattern.compile("(\\d+)").matcher(readLine);
                    String str = "";
                    while (matcher.find()) {
                        str = matcher.group(1);
                    }
                    j = Long.parseLong(str) / 1024;
                }
            } catch (IOException | NumberFormatException unused) {
            }
            memoryMb = j;
            return j;
        }
        return j;
    }

    public static void putIfPresent(String str, String str2, Map map) {
        // ConcurrentHashMap rejects null values, so skipping null as well as empty strings keeps
        // put from throwing.
        if (str2 != null && !str2.isEmpty()) {
            map.put(str, str2);
        }
    }

    public final ConcurrentHashMap collect(Context context, Logger2 logger) {
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        DeviceInfoProvider provider = this.normalizer;
        putIfPresent("_device", provider.deviceName(), concurrentHashMap);
        putIfPresent("_os", provider.osName(), concurrentHashMap);
        putIfPresent("_os_version", provider.osVersion(), concurrentHashMap);
        putIfPresent("_resolution", provider.resolution(context), concurrentHashMap);
        putIfPresent("_app_version", provider.appVersion(context), concurrentHashMap);
        putIfPresent("_manufacturer", provider.manufacturer(), concurrentHashMap);
        putIfPresent("_has_hinge", provider.hasHinge(context), concurrentHashMap);
        return concurrentHashMap;
    }

    public final void disable() {
        this.enabled = false;
    }
}
